/*
 * Shows a blank full-screen page while it waits for an ad, then shows the hot-start ad scene and
 * closes. onCreate sets up the status bar and starts a polling loop on the main handler. Each
 * tryAdvance call counts one attempt in tickCount and either posts itself again or ends in
 * showStartAdAndFinish.
 */
package com.i.scanner.common

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.i.scanner.R
import com.i.scanner.base.base.BaseActivity
import com.i.scanner.base.util.StatusBarUtils
import com.telsavio.handler.handler.AdManager
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.HandlerUtils

class HotAppActivity : BaseActivity() {

    /**
     * Counts tryAdvance calls and is never reset, because the activity finishes after a single
     * pass.
     */
    private var tickCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot)
        setupWindow()
        scheduleNextCheck()
    }

    private fun setupWindow() {
        // A translucent, transparent status bar with dark icons lets the layout draw beneath it.
        StatusBarUtils.setTranslucentStatus(window, true)
        StatusBarUtils.setDarkStatusIcon(window, true)
        StatusBarUtils.setStatusBarColor(window,
            ContextCompat.getColor(BaseApplication.getInstance(), android.R.color.transparent), false)
    }

    private fun scheduleNextCheck() {
        HandlerUtils.getMainHandler().postDelayed(::tryAdvance, 1000)
    }

    // Polls once a second; shows the ad as soon as it is ready, or after five attempts at the latest.
    private fun tryAdvance() {
        // Calls 1 to 4 repost while no ad is ready; call 5, about five seconds after onCreate,
        // shows the ad anyway.
        tickCount++
        if (AdManager.hasAdCache(BaseApplication.getInstance()) && AdManager.isSdkInitialized()) {
            showStartAdAndFinish()
        } else if (tickCount < 5) {
            scheduleNextCheck()
        } else {
            showStartAdAndFinish()
        }
    }

    private fun showStartAdAndFinish() {
        AdManager.showAd(this, "ad_scenes_hot_start_app", null)
        // Finishes right after handing the ad to AdManager, so the screen is left whether or not
        // an ad actually shows.
        finish()
    }

    /**
     * Left empty so the back key cannot close the screen while it waits.
     */
    override fun onBackPressed() {}
}
