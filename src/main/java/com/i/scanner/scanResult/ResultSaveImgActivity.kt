/*
 * Saves a code picture as a JPG or PNG file on the user's choice. The picture comes from the
 * shared BitmapHolder, the two format rows switch a single flag that the save button reads, and
 * the icons follow that flag. A banner ad is shown only while the user is not VIP.
 */
package com.i.scanner.scanResult

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.syderix.skin.utils.setSkinColorFilter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.constants.BitmapHolder
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.ImageSaver
import com.bribeza.base.app.BaseApplication
import com.telsavio.handler.helper.AdSizeHelper
import databinding.ActivityResultSaveImgBinding

class ResultSaveImgActivity : ToolbarCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultSaveImgBinding.inflate(layoutInflater)
        setupTitle()
        setContentView(binding.root)

        initUI()
        setupExtras()

        AdShowManager.showAd(this, "ad_scenes_result_save_pic")
    }

    companion object {
        fun start(activity: Activity) {
            // Any Throwable from startActivity is printed and dropped, so the caller keeps running
            // even if the page cannot open.
            try {
                activity.startActivity(Intent(activity, ResultSaveImgActivity::class.java))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private lateinit var binding: ActivityResultSaveImgBinding

    private var isJpg = true

    /**
     * Read once when the activity is constructed, before onCreate. The holder must therefore hold
     * the picture before start is called, a later change to the holder is not seen, and a null
     * here makes the save button do nothing.
     */
    private var previewBitmap: Bitmap? = BitmapHolder.getBitmap()




    private fun setupTitle() {
        val title = getString(R.string.generate_qrcode_save)
        super.setTitle(title)
    }

    private fun setupExtras() {

    }

    private fun initUI() {
        // The observer runs again on each VIP change. Becoming VIP hides the ad container, and a
        // non-VIP state requests a banner only while the container is not already visible.
        VipInfoManager.instance.vipState().observe(this) { isVip ->
            if (isVip) {
                binding.adViewContainer.visibility = View.GONE
            } else {
                if (binding.adViewContainer.visibility != View.VISIBLE) {
                    loadBannerAd()
                }
            }
        }

        // The flag starts as JPG, so only the JPG icon is tinted here, matching that default
        // before any row is tapped.
        tintJpgIcon()

        binding.pngOption.setOnClickListener {
            isJpg = false
            updateOptionUi()
        }
        binding.jpgOption.setOnClickListener {
            isJpg = true
            updateOptionUi()
        }
        binding.saveButton.setOnClickListener {
            // The file type follows the last tapped row: with no tap it is JPG, and after tapping
            // PNG then JPG it is JPG again.
            previewBitmap?.let {
                if (isJpg) {
                    ImageSaver.saveAsJpg(this, it)
                } else {
                    ImageSaver.saveAsPng(this, it)
                }
            }
        }
    }

    private fun tintJpgIcon() {
        binding.ivJpgIcon.setSkinColorFilter(R.color.color_theme)
    }

    /**
     * Both icons are set on each call, so tapping the row that is already selected only redraws
     * the same state.
     */
    private fun updateOptionUi() {
        if (isJpg) {
            // JPG selected: tint with the theme color
            binding.ivJpgIcon.setImageResource(R.mipmap.iscanner_ic_selected)
            binding.ivJpgIcon.setSkinColorFilter(R.color.color_theme)

            binding.ivPngIcon.setImageResource(R.mipmap.qrcode_ic_language_unselected)
            // PNG unselected: grey filter
            binding.ivPngIcon.setColorFilter(
                ContextCompat.getColor(this, R.color.color_DDDDDD)
            )
        } else {
            // PNG selected: tint with the theme color
            binding.ivPngIcon.setImageResource(R.mipmap.iscanner_ic_selected)
            binding.ivPngIcon.setSkinColorFilter(R.color.color_theme)

            binding.ivJpgIcon.setImageResource(R.mipmap.qrcode_ic_language_unselected)
            // JPG unselected: grey filter
            binding.ivJpgIcon.setColorFilter(
                ContextCompat.getColor(this, R.color.color_DDDDDD)
            )
        }
    }

    private fun loadBannerAd() {
        val adContainer = binding.adViewContainer
        // The ad view is built on the application context rather than this activity.
        val adView = AdView(BaseApplication.appContext)
        val adSize: AdSize = AdSizeHelper.getInlineAdSize(this)
        BannerAds.loadBanner(
            adView,adContainer,adSize,
            AdIds.BannerAdUnits.unit1,
            "banner_big",
            "ad_scenes_save_pic_page"
        )
    }

}
