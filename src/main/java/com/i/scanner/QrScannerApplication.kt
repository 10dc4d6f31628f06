/*
 * Sets up the application differently in each process. AppStartup's tasks run in every process and
 * crash reporting runs only in the main process. Cache, skin handling and notification channels
 * are set up in every process except ":light". onCreate calls runTasks before this
 * process-specific setup and runLateTasks after it. In the main process, a front/back listener
 * watches for returns from the background. On such a return it opens HotAppActivity over the
 * returning activity, but only when ads are enabled and HotSplashState is not blocked. The
 * companion flag canShowHotSplash is shared state that can skip exactly one of these hot splashes.
 */
package com.i.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.startup.AppInitializer
import com.syderix.skin.SkinManager
import com.syderix.skin.utils.SkinResourceHelper
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.appstartup.AppStartup
import com.i.scanner.base.constants.AppConstants
import com.i.scanner.base.notify.NotificationHelper
import com.i.scanner.common.AppEventHelper
import com.i.scanner.common.HotAppActivity
import com.i.scanner.ui.SwitchButton
import com.telsavio.handler.ConnectState
import com.telsavio.handler.hotsplash.AppFrontBackHelper
import com.telsavio.handler.hotsplash.HotSplashState
import com.telsavio.telsavio.AdManager
import com.telsavio.telsavio.util.ActivityStarter
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.LogUtil
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.chat.access.ChatAccessConfig
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer

class QrScannerApplication: BaseApplication() {

    companion object{
        /**
         * Setting this to false suppresses the next hot splash; onFront sets it back to true after
         * skipping once, so one clear skips exactly one return from background.
         */
        var canShowHotSplash: Boolean = true
    }
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached, which is before onCreate and before any
        // of the startup tasks below.
        AppStartup.onAttachBaseContext()
    }

    override fun onCreate() {
        super.onCreate()

        // The HTTP repository initializer is run directly through AppInitializer, before the
        // process name is known and before any startup task runs.
        AppInitializer.getInstance(this).initializeComponent(YoloRepositoryHttpInitializer::class.java)

        // A process counts as main when its name equals the package name, e.g. "com.i.scanner"; a
        // secondary process such as "com.i.scanner:light" carries a suffix and fails this test.
        val processName = ProcessUtils.getCurrentProcessName()
        val mainProcessName = Utils.getApp().packageName
        val isMainProcess = mainProcessName == processName
        val lightProcess = isLightProcess()

        AppStartup.setProcessName(processName)
        AppStartup.runTasks()
        if (isMainProcess) {
            // crashlytics
            FirebaseApp.initializeApp(applicationContext)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
        // Everything in this block is skipped in the light process, so it gets no cache, no skin
        // attributes and no notification channels.
        if (!lightProcess) {
            // 缓存
            CacheStorage.init(this)
            // Front/back tracking and the event helper are registered only in the main process, so
            // the hot splash logic runs once per app and not once per process.
            if (ProcessUtils.isMainProcess()) {
                initAppFrontBack()
                AppEventHelper.init(this)
            }
            // When a skin applies sb_checked_color to a SwitchButton, its checked color is
            // replaced and the view redrawn; any other view carrying the attribute is left
            // unchanged. The attribute is registered before SkinManager.init is called.
            SkinManager.registerAttrs(
                listOf("sb_checked_color"),
                { attrName, view, resource, _ ->
                    if (attrName == "sb_checked_color" && view is SwitchButton) {
                        view.checkedColor =
                            SkinResourceHelper.getColor(resource)
                        view.invalidate()
                    }
                }
            )
            SkinManager.init(
                this,
                AppConstants.isDebug()
            )
            NotificationHelper.createNotificationChannels(this)

        }

        // Runs in every process, light included, after the process-specific setup above.
        AppStartup.runLateTasks()

        ChatAccessConfig.isAppDebug = true
        ConnectState.setConnected(true)
    }

    /**
     * Returns quietly when ads are disabled or HotSplashState reports blocked; otherwise it
     * launches HotAppActivity from the activity that just came to the front.
     */
    private fun startHotAppIfAllowed(fallbackActivity: Activity) {
        if (!AdManager.isAdEnabled()) {
            return
        }
        if (HotSplashState.isBlocked()) {
            return
        }
        val hotSplashIntent = Intent(fallbackActivity, HotAppActivity::class.java)
        ActivityStarter.start(fallbackActivity, hotSplashIntent)
    }

    /**
     * Called only from the main process; it sets debug logging from the build constant and
     * initializes the utility library before registering the listener.
     */
    private fun initAppFrontBack() {
        LogUtil.setDebug(AppConstants.isDebug())
        initSdks()

        AppFrontBackHelper.register(
            this,
            object : AppFrontBackHelper.OnAppStatusListener {
                // Set only by onBack, so the first foreground after launch, which arrives without
                // a prior onBack, is ignored and shows no hot splash.
                private var wentToBack = false
                override fun onBack() {
                    wentToBack = true
                    LogUtil.d(
                        "TikVpnApplication", "AppFrontBackHelper onBack"
                    )
                    HotSplashState.onBackground()
                }

                override fun onFront(fallbackActivity: Activity) {
                    if (!wentToBack) {
                        return
                    }
                    wentToBack = false
                    AppEventHelper.onForeground(fallbackActivity)
                    // A disabled hot splash is skipped once and then enabled again
                    if (!canShowHotSplash) {
                        canShowHotSplash = true
                        return
                    }
                    startHotAppIfAllowed(fallbackActivity)
                }
            })
    }

    private fun initSdks() {
        Utils.init(this)
        LogUtils.getConfig().setLogSwitch(AppConstants.isDebug())
    }

    /**
     * Compares against the fixed light-process name; every other process, including the main one,
     * is treated as a full process.
     */
    private fun isLightProcess(): Boolean {
        return ProcessUtils.getCurrentProcessName() == "com.i.scanner:light"
    }
}
