/*
 * Hooks every Activity as it is created: status bar colors are applied and a new
 * SkinLayoutInflaterFactory is forced onto its LayoutInflater. The factory is then stored by
 * Activity class and dropped on destroy; the other callbacks are empty.
 */
package com.syderix.skin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.LayoutInflaterCompat

import com.syderix.skin.utils.SkinStatusBarUtils

import java.lang.ref.WeakReference
import java.lang.reflect.Method

internal class SkinLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * The map is keyed by Activity class, so a second live instance of the same class replaces the
     * first entry.
     */
    val activityFactories: HashMap<Class<Activity>, SkinLayoutInflaterFactory> = HashMap()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        SkinStatusBarUtils.applyColors(activity)
        val layoutInflater = activity.layoutInflater
        val factory = SkinLayoutInflaterFactory(WeakReference(activity))
        // 通过反射强制为 LayoutInflater 设置 Factory2
        val field: Method = LayoutInflaterCompat::class.java.getDeclaredMethod("forceSetFactory2",
            LayoutInflater::class.java, LayoutInflater.Factory2::class.java
        )
        field.isAccessible = true
        // The method is invoked with a null receiver, as a static method. It is used because
        // LayoutInflater rejects a second factory once one has been set.
        field.invoke(null, layoutInflater, factory)

        activityFactories[activity.javaClass] = factory
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        val factory = activityFactories[activity.javaClass]
        // The entry is removed only if the stored factory is still the one on this Activity's
        // inflater, so destroying an older instance keeps a newer instance's entry.
        if (factory != null && activity.layoutInflater.factory2 === factory) {
            activityFactories.remove(activity.javaClass)
        }
    }

}
