/*
 * Shows the splash layout for a fixed delay and then replaces itself with HomeActivity. The
 * delayed task sits on the shared main handler, so onDestroy removes it to keep a destroyed splash
 * from opening home later.
 */
package com.i.scanner

import android.content.Intent
import android.os.Bundle
import com.i.scanner.base.base.BaseActivity
import com.i.scanner.common.AppEventHelper
import com.i.scanner.home.HomeActivity
import com.telsavio.telsavio.util.ActivityStarter
import com.bribeza.base.util.HandlerUtils
import com.bribeza.chat.access.ChatAccessManager

class SplashActivity : BaseActivity() {
    /**
     * Kept as a single field so that onDestroy removes the same instance that was posted; a fresh
     * lambda would not match and the callback would stay queued.
     */
    private val openHomeRunnable = Runnable { openHome() }

    private fun scheduleHome() {
        // Home opens after a fixed 7000 ms, unless the splash is destroyed in the meantime.
        HandlerUtils.getMainHandler().postDelayed(openHomeRunnable, 7000)
    }
    /**
     * finish takes the splash off the back stack, so pressing Back from home does not return to
     * it.
     */
    private fun openHome() {
        val mainActivityIntent = Intent(this, HomeActivity::class.java)
        ActivityStarter.start(this, mainActivityIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Chat access preparation and the splash event both run before the layout is set and
        // before the delay starts.
        ChatAccessManager.getInstance().prepare()
        AppEventHelper.onSplashCreate(application)
        setContentView(R.layout.activity_splash)
        scheduleHome()
    }

    override fun onDestroy() {
        HandlerUtils.getMainHandler().removeCallbacks(openHomeRunnable)
        super.onDestroy()
    }
}
