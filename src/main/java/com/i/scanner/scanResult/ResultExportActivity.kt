/*
 * Lets the user export one scan record as a CSV or plain-text file. onCreate attaches the
 * observers before readIntent, so a record loaded by database id replaces the composer field,
 * while product info comes from the ScanViewModel instance. The two option containers flip isCsv
 * and redraw both icons. The export button hands ScanTextExporter a map or share text built from
 * the current composer and productInfo. A banner ad is shown to non-VIP users, and the vipState
 * observer hides it or reloads it.
 */
package com.i.scanner.scanResult

import databinding.ActivityResultExportBinding
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.syderix.skin.utils.setSkinColorFilter
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scan.viewmodel.ScanViewModel
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.ScanTextExporter
import com.telsavio.handler.helper.getInlineAdSize
import com.bribeza.base.app.BaseApplication

class ResultExportActivity : ToolbarCommonActivity() {
    companion object {
        const val EXTRA_RESULT_TYPE: String = "cur_result_type"
        const val EXTRA_DB_ID: String = "cur_db_id"
        const val EXTRA_RECORD: String = "cur_record"
    }


    private lateinit var binding: ActivityResultExportBinding
    private var productInfo: ProductInfoResponse? = null
    private var isCsv = true
    private var resultType: String = ""
    private var dbId = -1
    private val dbViewModel: DBViewModel by viewModels()

    /**
     * The record handed over (a result that is not saved); else the default composer until the
     * database load delivers a record, or for good when no id was passed.
     */
    private var composer = ScanResult()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultExportBinding.inflate(layoutInflater)
        initTitle()
        setContentView(binding.root)
        // Observers are attached before readIntent starts the database lookup, so a record
        // delivered by that lookup replaces any record taken from the intent extra.
        initObservers()
        readIntent()
        initUi()
        loadBannerAd()

        AdShowManager.showAd(this, "ad_scenes_result_export")
    }

    private fun initTitle() {
        setTitle(getString(R.string.result_export))
    }

    private fun readIntent() {
        resultType = intent?.getStringExtra(EXTRA_RESULT_TYPE) ?: ""
        // -1 means no saved record, and both a missing extra and a null intent fall back to it.
        dbId = intent?.getIntExtra(EXTRA_DB_ID, -1) ?: -1
        (intent?.getSerializableExtra(EXTRA_RECORD) as? ScanResult)?.let { composer = it }
        // The lookup runs only for a real id; otherwise composer keeps the passed record or stays
        // the default.
        if (dbId != -1) {
            dbViewModel.getResultById(dbId)
        }
    }

    private fun initObservers() {
        // Each emission replaces the whole record used by the next export.
        dbViewModel.getScanResult().observe(this) { newComposer ->
            composer = newComposer
        }
        // Product info is not read from the intent, so it stays null until this LiveData holds a
        // value.
        ScanViewModel.getInstance().getProductInfo().observe(this) { info ->
            productInfo = info
        }
    }

    //init and listener
    private fun initUi() {
        // The starting visibility comes from the current VIP flag, and the observer below keeps it
        // in step with later changes.
        binding.adViewContainer.visibility =
            if (VipInfoManager.instance.isVip) View.GONE else View.VISIBLE
        VipInfoManager.instance.vipState().observe(this) { isVip ->
            if (isVip) {
                binding.adViewContainer.visibility = View.GONE
            } else {
                // A non-VIP state reloads the banner only when the container is not already
                // visible, so an emission while the banner shows does not load a second one.
                if (binding.adViewContainer.visibility != View.VISIBLE) {
                    loadBannerAd()
                }
            }
        }

        // isCsv starts true, so only the CSV icon gets the theme tint before the user picks an
        // option.
        tintCsvIcon()

        binding.txtContainer.setOnClickListener {
            isCsv = false
            updateExportIcons()
        }
        binding.csvContainer.setOnClickListener {
            isCsv = true
            updateExportIcons()
        }
        // The file name joins the record's type and id with an underscore, e.g. type "WiFi" and
        // id 7 give "WiFi_7". Export uses whatever composer and productInfo hold at
        // click time, and productInfo may still be null.
        binding.exportButton.setOnClickListener {
            if (isCsv) {
                ScanTextExporter.saveCsvFile(
                    this,
                    "${composer.format}_${composer.id}",
                    ScanTextExporter.buildHistoryMap(composer, productInfo)
                )
            } else {
                ScanTextExporter.saveTextFile(
                    this,
                    "${composer.format}_${composer.id}",
                    ScanTextExporter.buildShareText(composer, productInfo)
                )
            }
        }
    }

    private fun tintCsvIcon() {
        binding.ivCsvIcon.setSkinColorFilter(R.color.color_theme)
    }

    private fun updateExportIcons() {
        // The chosen option gets the selected image tinted with the skin theme color, and the
        // other gets the unselected image with a fixed grey filter.
        if (isCsv) {
            binding.ivCsvIcon.setImageResource(R.mipmap.iscanner_ic_selected)
            binding.ivCsvIcon.setSkinColorFilter(R.color.color_theme)
            binding.ivTxtIcon.setImageResource(R.mipmap.qrcode_ic_language_unselected)
            binding.ivTxtIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_DDDDDD))
        } else {
            binding.ivTxtIcon.setImageResource(R.mipmap.iscanner_ic_selected)
            binding.ivTxtIcon.setSkinColorFilter(R.color.color_theme)
            binding.ivCsvIcon.setImageResource(R.mipmap.qrcode_ic_language_unselected)
            binding.ivCsvIcon.setColorFilter(ContextCompat.getColor(this, R.color.color_DDDDDD))
        }
    }

    /**
     * Each call builds a new AdView on the application context and loads it into the container
     * with an inline size computed for this activity.
     */
    fun loadBannerAd() {
        BannerAds.loadBanner(
            AdView(BaseApplication.appContext),
            binding.adViewContainer,
            getInlineAdSize(this),
            AdIds.BannerAdUnits.unit1,
            "banner_big",
            "ad_scenes_export_page"
        )
    }
}
