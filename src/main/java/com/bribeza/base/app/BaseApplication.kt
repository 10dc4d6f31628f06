/*
 * Keeps a process-wide reference to the running Application and posts a config request when an
 * activity starts, at most once per five minutes counted from the last successful reply. onCreate
 * stores the instance first, then registers lifecycle callbacks in which only onActivityStarted
 * does work, by calling onAppStarted. onRefreshResult moves lastCheckTime forward only on success,
 * so a failed request leaves the window open and the next activity start tries again. Every
 * companion accessor returns the same lateinit value and throws if it is read before onCreate.
 */
package com.bribeza.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.task.RequestResult
import com.i.scanner.base.constants.ApiUrls

/**
 * Zero until the first successful refresh, so the first activity start always passes the
 * five-minute check.
 */
open class BaseApplication:Application() { private var lastCheckTime = 0L

    override fun onCreate() {
        super.onCreate()
        // Set before the callbacks are registered so that companion readers, including
        // BaseConfig.init, can reach the application.
        appContext = this
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
                onAppStarted()
            }

            override fun onActivityStopped(activity: Activity) {
            }

        })

    }
    private fun onAppStarted() {
        val now = System.currentTimeMillis()
        val fiveMinutesMillis = 5 * 60 * 1000L

        // Example: with lastCheckTime at 1000000, starts are skipped until now reaches 1300000,
        // where the difference equals 300000 ms and the request is sent.
        if (now - lastCheckTime >= fiveMinutesMillis) {
            RequestClient.getInstance()
                .post(
                    ApiUrls.configUrl,
                    BaseRequest(),
                    Any::class.java
                ) { result: RequestResult<Any> ->
                    onRefreshResult(result)
                }
        }
    }
    private fun onRefreshResult(result: RequestResult<Any>) {
        if (result.isSuccess) {
            lastCheckTime = System.currentTimeMillis()
        }
    }
    companion object {
        lateinit var appContext: Application
            /**
             * Renamed on the JVM so that this getter does not clash with getAppContext() declared
             * below; instanceValue and contextValue exist for the same reason.
             */
            @JvmName("appContextValue") get
            private set

        // The same application under the other names callers use.
        @JvmStatic
        fun getAppContext(): Application = appContext

        @JvmStatic
        fun appContext(): Application = appContext

        @JvmStatic
        fun getInstance(): Application = appContext

        val instance: Application
            @JvmName("instanceValue") get() = appContext

        @JvmStatic
        fun instance(): Application = appContext

        @JvmStatic
        fun getContext(): Application = appContext

        val context: Application
            @JvmName("contextValue") get() = appContext

        @JvmStatic
        fun context(): Application = appContext

        @JvmStatic
        fun getApplication(): Application = appContext

        val app: Application
            get() = appContext

        val ctx: Application
            get() = appContext
    }
}
