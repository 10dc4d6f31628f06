package com.bribeza.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.bribeza.base.network.AnonRebuildCurrently
import com.bribeza.base.network.BaseRequest
import com.bribeza.base.network.constants.BloodCountryCervical
import com.bribeza.base.task.JsDoubleAbsolute

open class BaseApplication:Application() { private var lastCheckTime = 0L

    override fun onCreate() {
        super.onCreate()
        // Set first: BaseConfig.init reads appContext, and a lateinit read before this throws.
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

            // This fires on every activity start, not only when the app comes to the foreground,
            // so onAppStarted throttles the request itself.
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

        // lastCheckTime starts at 0, so the first start always sends the request. After a success,
        // starts within 300,000 ms (5 min) are skipped. A failed request leaves the time
        // unchanged, so the next start retries.
        if (now - lastCheckTime >= fiveMinutesMillis) {
            AnonRebuildCurrently.StopTestingIterations()
                .EndsNumbersRational(
                    BloodCountryCervical.WeakProtectVertically,
                    BaseRequest(),
                    Any::class.java
                ) { result ->
                    onRefreshResult(result)
                }
        }
    }
    /**
     * Only a successful result stamps the time that the throttle compares against.
     */
    private fun onRefreshResult(result: JsDoubleAbsolute) {
        if (result.StopTestingIterations()) {
            lastCheckTime = System.currentTimeMillis()
        }
    }
    companion object {
        lateinit var appContext: Application
            private set

    }
}
