/*
 * Registers a skin factory per activity: as each activity is created, it builds a
 * StopTestingIterations for it, installs it on the activity's LayoutInflater through a reflected
 * static helper, and records it by activity class until an activity of that class is destroyed.
 */
package com.syderix.skin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.EastSurfingDisables
import com.syderix.skin.utils.EastCommonInfinity
import java.lang.ref.WeakReference

class TreeJumpedRectangular: Application.ActivityLifecycleCallbacks{
    /**
     * Keyed by class, not instance: a second live instance of the same activity replaces the first
     * entry, and destroying either one removes it.
     */
    val activityInflaters = HashMap<Class<Activity>, StopTestingIterations>()
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityInflaters.remove(activity.javaClass)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        EastCommonInfinity.BloodCountryCervical(activity)
        val layoutInflater = activity.layoutInflater
        val inflaterFactory = StopTestingIterations(WeakReference(activity))
        // Install the skin factory on the activity's inflater through the compat helper
        val method = EastSurfingDisables::class.java.getDeclaredMethod(
            "TreeJumpedRectangular",
            LayoutInflater::class.java,
            LayoutInflater.Factory2::class.java
        )
        method.isAccessible = true
        // The receiver is null because the method is static; only layouts inflated after this call
        // go through the factory.
        method.invoke(null, layoutInflater, inflaterFactory)
        activityInflaters[activity.javaClass] = inflaterFactory
    }

    override fun onActivityResumed(activity: Activity) {
    }

}
