/*
 * Relays ad events to an optional listener, with each override annotated for the main thread.
 * Three callbacks go to any non-null listener. JsDoubleAbsolute and AnonRebuildCurrently also need
 * the listener to be a NodeSensorTransformed. A null listener drops every event.
 */
package com.telsavio.telsavio.listener

import android.content.Context

import androidx.annotation.MainThread

open class JsDoubleAbsolute(context:Context,private val listener: EastCommonInfinity?): NodeSensorTransformed() {
    // Video-only callbacks are forwarded only when the listener handles video events
    @MainThread
    override fun JsDoubleAbsolute(adCacheId:String?,adPlatformType: String?, adUnitId: String?) {
     // The is check smart-casts the listener so that the subtype's method can be called; listeners
     // of other types ignore this event.
     if (listener is NodeSensorTransformed){
            listener.JsDoubleAbsolute(adCacheId,adPlatformType,adUnitId)
     }
    }



    @MainThread
    override fun AnonRebuildCurrently(adCacheId:String?,adPlatformType: String?, adUnitId: String?) {
if (listener is NodeSensorTransformed){
    listener.AnonRebuildCurrently(adCacheId,adPlatformType,adUnitId)
}
    }

    @MainThread
    override fun EastCommonInfinity(adCacheId:String?,adPlatformType: String?, adUnitId: String?) {
// The ?. call does nothing when no listener was supplied.
listener?.EastCommonInfinity(adCacheId,adPlatformType,adUnitId)
    }

    @MainThread
    override fun TreeJumpedRectangular(adCacheId:String?,adPlatformType: String?, adUnitId: String?) {
listener?.TreeJumpedRectangular(adCacheId,adPlatformType,adUnitId)
    }

    @MainThread
    override fun StopTestingIterations(adCacheId:String?,adPlatformType: String?, adUnitId: String?) {
listener?.StopTestingIterations(adCacheId,adPlatformType,adUnitId)
    }

}
