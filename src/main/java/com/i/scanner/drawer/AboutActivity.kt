/*
 * Shows the about screen: a version label, a QR code image that can be saved or shared as a
 * bitmap, and a privacy policy link opened in an in-app browser page. A back press first asks
 * AdShowManager to show the quit-scene ad. Each tap on the version label is timed in a fixed array
 * of recent tap times, and the current user's uid is toasted once enough taps fall within the time
 * window.
 */
package com.i.scanner.drawer

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import databinding.ActivityAboutBinding
import com.blankj.utilcode.util.ToastUtils
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AppConstants
import com.i.scanner.base.report.ClickReporter
import com.i.scanner.base.util.WindowUtils
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.ImageUtils
import com.bribeza.base.auth.BaseAuthManager

class AboutActivity : ToolbarCommonActivity() {
    private lateinit var binding: ActivityAboutBinding
    /**
     * The number of taps that must land within clickWindowMillis before the uid is shown.
     */
    private val clickHistorySize = 10
    private val clickWindowMillis = 5000L
    /**
     * Holds the oldest tap time first and the newest last; zero slots mean no tap has been
     * recorded there yet.
     */
    private var clickTimestamps = LongArray(clickHistorySize)

    override fun onBackPressed() {
        AdShowManager.showAd(this, "ad_scenes_feature_page_quit")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTitle()
        setupViews()
    }

    private fun setupTitle() {
        val drawerAbout = getString(R.string.drawer_about)
        title = drawerAbout
    }

    private fun setupViews() {
        WindowUtils.setWindowStyle(window, false)
        // Builds the label from a fixed version string, adding " debug" only in debug builds.
        binding.tvVersion.text = "V6.1.38" + if (AppConstants.isDebug()) " debug" else ""
        binding.tvVersion.setOnClickListener { recordClick() }
        // One shared click handler tells the three views apart by identity.
        arrayOf<View?>(binding.btnSave, binding.btnShare, binding.tvPrivacyPolicy).forEach {
            it?.setOnClickListener { v ->
                if (v == binding.btnSave) {
                    val drawable = binding.ivQrCode.drawable
                    ImageUtils.saveBitmap(this, drawable.toBitmap())
                } else if (v == binding.btnShare) {
                    val drawable = binding.ivQrCode.drawable
                    ImageUtils.shareBitmap(this, drawable.toBitmap())
                } else if (v == binding.tvPrivacyPolicy) {
                    v.context?.let { ClickReporter.clickWithAction(it, "click_privacy_policy") }
                    BrowserToolbarActivity.start(
                        this@AboutActivity,
                        getString(R.string.privacy_policy_activity_title),
                        "https://app.example/static/privacy-policy.html"
                    )
                }
            }
        }
    }

    // Shows the user id after enough taps on the version label within the time window.
    private fun recordClick() {
        // Moves every timestamp one slot toward the front and drops the oldest, which frees the
        // last slot for this tap.
        System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.size - 1)
        clickTimestamps[clickTimestamps.size - 1] = SystemClock.uptimeMillis()
        // Passes when the oldest of the last ten taps is at most 5000 ms older than the newest.
        // For example, with the oldest at 1000 and the newest at 5500, 1000 >= 500 holds; with the
        // oldest at 0 and the newest at 5500, it fails.
        if (clickTimestamps[0] >= clickTimestamps[clickTimestamps.size - 1] - clickWindowMillis) {
            // Clearing the history means the next toast needs ten new taps.
            clickTimestamps = LongArray(clickHistorySize)
            BaseAuthManager.getCurrentUser()?.let { ToastUtils.showShort(it.uid) }
        }
    }

}
