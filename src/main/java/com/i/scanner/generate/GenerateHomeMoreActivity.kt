/*
 * Lists the code types a user can create and opens GenerateContainerActivity for the tapped row.
 * The "is_barcode" extra picks the list: barcode formats, or extra QR content categories. onCreate
 * must read the extras before initView builds the adapter, and initEvent then hooks click
 * callbacks onto that adapter. A banner is loaded for non-VIP users and hidden when the VIP state
 * turns true. onResume rereads the cached VIP flag into the adapter each time the screen returns,
 * and backing out of the barcode list reports a click and shows an ad.
 */
package com.i.scanner.generate

import databinding.ActivityGenerateHomeMoreBinding
import model.BarcodeType
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdView
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.generate.adapter.GenerateMoreAdapter
import com.i.scanner.generate.bean.GenerateTypeBean
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.ui.ToolbarCommonActivity
import com.bribeza.base.app.BaseApplication
import com.bribeza.cache.storage.CacheStorage
import com.blankj.utilcode.util.ActivityUtils

class GenerateHomeMoreActivity :  ToolbarCommonActivity() {

    private lateinit var binding : ActivityGenerateHomeMoreBinding
    /**
     * Set from the intent in onCreate; it decides the title, the adapter list, the banner scene
     * name and the back-press behaviour.
     */
    private var isBarcode = false
    /**
     * Read from the cache at construction and again in every onResume, but pushed into the adapter
     * only in onResume.
     */
    private var isVip = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip",false)
    /**
     * Stays 1 when the launching intent has no "generate_source" extra, and is forwarded unchanged
     * to the next screen.
     */
    private var generateSource = 1
    /**
     * Row position maps straight to an index here: the label becomes the next screen's title and
     * the format's ordinal is passed on, so reordering entries changes what each row opens.
     */
    private val barcodeTypes = arrayListOf(
        BarcodeType(
            label = "EAN 13",
            format = BarcodeFormat.EAN_13,
            type = "EAN13",
        ),
        BarcodeType(
            label = "EAN 8",
            format = BarcodeFormat.EAN_8,
            type = "EAN8"
        ),
        BarcodeType(
            label = "UPC E",
            format = BarcodeFormat.UPC_E,
            type = "UPCE"

        ),
        BarcodeType(
            label = "UPC A",
            format = BarcodeFormat.UPC_A,
            type = "UPCA"

        ),
        BarcodeType(
            label = "Code 128",
            format = BarcodeFormat.CODE_128,
            type = "CODE128"

        ),
        BarcodeType(
            label = "Code 93",
            format = BarcodeFormat.CODE_93,
            type = "CODE93"

        ),
        BarcodeType(
            label = "Code 39",
            format = BarcodeFormat.CODE_39,
            type = "CODE39"
        ),
        BarcodeType(
            label = "Codabar",
            format = BarcodeFormat.CODABAR,
            type = "CODABAR"
        ),
        BarcodeType(
            label = "ITF",
            format = BarcodeFormat.ITF,
            type = "IFT"
        ),
    )

    /**
     * Null until initView runs; initEvent uses safe calls, so its callbacks are silently skipped
     * if it runs first.
     */
    private var adapter : GenerateMoreAdapter ?= null
    /**
     * Built while the activity is being constructed, so titles come through getAppString and the
     * application context, since the activity has no base context attached yet.
     */
    private var typeItems = arrayListOf<GenerateTypeBean>(
        GenerateTypeBean(
            title = getAppString(R.string.generate_home_type_email),
            iconRes = R.mipmap.qrcode_ic_type_email,
            category = "Email"
        ),
        GenerateTypeBean(
            title = getAppString(R.string.generate_home_type_event),
            iconRes = R.mipmap.qrcode_ic_type_event,
            category = "Event"
        ),
        GenerateTypeBean(
            title = getAppString(R.string.generate_home_type_sms),
            iconRes = R.mipmap.qrcode_ic_type_sms,
            category = "SMS"
        ),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenerateHomeMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before initView, which branches on isBarcode.
        generateSource = intent.getIntExtra("generate_source",1)
        isBarcode = intent.getBooleanExtra(IS_BARCODE,false)
        initView()
        initEvent()

        initAd()
        AdShowManager.showEnterAd(this,"ad_scenes_create_barcode_into_type")
    }

    private fun initView() {
        if (isBarcode) {
            title = getString(R.string.generate_home_type_barcode)
            adapter = GenerateMoreAdapter(this, barCodes = barcodeTypes)
        } else {
            title = getString(R.string.generate_home_type_more)
            adapter = GenerateMoreAdapter(this, homeTypes = typeItems)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The initial visibility comes from VipInfoManager, not from the cached isVip field.
        binding.adViewContainer.visibility = if (!VipInfoManager.instance.isVip) View.VISIBLE else View.GONE
        // Hide the banner for VIP users, reload it when it is hidden for others
        VipInfoManager.instance.vipState().observe(this) { _isVip ->
            if (_isVip) {
                binding.adViewContainer.visibility = View.GONE
            } else {
                // Only a hidden container triggers a reload on a non-VIP emission; if it is
                // already visible, nothing reloads.
                if (binding.adViewContainer.visibility != View.VISIBLE) {
                    initAd()
                }
            }
        }
    }

    private fun initEvent() {
        // Position indexes typeItems, so this callback only matches the adapter built with
        // homeTypes in non-barcode mode.
        adapter?.onItemClick = { position ->
            ActivityUtils.startActivity(
                this, Intent(this, GenerateContainerActivity::class.java)
                    .putExtra("generate_source", generateSource)
                    .putExtra("generate_type_title", typeItems[position].title)
                    .putExtra("generate_type", typeItems[position].category)
            )
        }
        // Position indexes barcodeTypes and the second argument is unused. The extra carries the
        // enum ordinal, e.g. row 0 sends BarcodeFormat.EAN_13.ordinal.
        adapter?.onResidueTimeSelected = { position, type ->
            ActivityUtils.startActivity(
                this, Intent(this, GenerateContainerActivity::class.java)
                    .putExtra("generate_source", generateSource)
                    .putExtra("generate_type_title", barcodeTypes[position].label)
                    .putExtra("generate_barcode_source", barcodeTypes[position].format.ordinal)
            )
        }
    }

    /**
     * Creates a new AdView on each call, built on the application context; the two branches differ
     * only in the scene name.
     */
    private fun initAd() {
        val adContainer = binding.adViewContainer
        val adView = AdView(BaseApplication.appContext)
        if (isBarcode) {
            BannerAds.loadBanner(
                adView,
                adContainer,
                BannerAds.adSizeFor(this),
                AdIds.BannerAdUnits.unit2,
                "banner_secondary_page", "ad_scenes_generate_barcode_list_page"
            )
        } else {
            BannerAds.loadBanner(
                adView,
                adContainer,
                BannerAds.adSizeFor(this),
                AdIds.BannerAdUnits.unit2,
                "banner_secondary_page", "ad_scenes_generate_more_list_page"
            )
        }
    }

    /**
     * Uses the application context so that it also works during field initialisation, before
     * onCreate.
     */
    fun getAppString(@StringRes resId: Int) : String{
        return BaseApplication.appContext.getString(resId)
    }

    companion object {
        const val IS_BARCODE = "is_barcode"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed has already started closing the activity.
        if (isBarcode) {
            ClickReporter.clickWithAction(this, "click_barcode_back")
            AdShowManager.showBackAd(this, "ad_scenes_create_barcode_back")
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereading on each resume picks up a purchase made on another screen;
        // notifyDataSetChanged then rebinds every row with the new flag.
        isVip = CacheStorage.getBoolean("sp_key_purchase_purchase_sub_vip", false)
        adapter?.isVip = isVip
        adapter?.notifyDataSetChanged()
    }
}
