/*
 * Reports banner ad events for Java and Kotlin callers through static entry points on a stateless
 * object. Each method takes its own subset of ad identifiers and timing values, reorders them into
 * reportRequest's positional argument list, and fills the slots it doesn't take with 0, 0L or
 * null. @JvmStatic lets Java code call these as static methods rather than through INSTANCE, and
 * nothing is kept between calls.
 */
package com.veltania.code.qrscanner.ad.utils

import android.content.Context
import com.telsavio.telsavio.ad.report.AdEventReporter
import kotlin.jvm.JvmStatic

/**
 * Each loader forwards to AdEventReporter.reportRequest with a fixed type code and the same "banner" and
 * "telsavio" labels. Only the code and the values passed through differ.
 */
object AdLoadReporter {

         /**
          * Same parameter list as loadError, with interval taken after closeCallback although the
          * reporter expects it before.
          */
         @JvmStatic
        fun noFill(adSource : String,
                             context : Context,
                             unitId : String,
                             unitName : String,
                             adId : String,
                             cacheId : String,
                             integralWall : String?,
                             closeCallback : String?,
                             interval : Int,
                             completedCallback : String?,
                             indicatorCallback : String?,
                             cancelTime : Long) {

            // Arguments are positional: interval moves ahead of closeCallback to match the
            // reporter's order, and because closeCallback, completedCallback and indicatorCallback
            // all share the type String?, swapping any two of them would still compile.
            AdEventReporter.reportRequest(
                context,
                13,
                "banner",
                    "telsavio",
                adSource,
                unitId,
                unitName,
                adId,
                cacheId,
                0L,
                integralWall,
                interval,
                closeCallback,
                completedCallback,
                indicatorCallback,
                cancelTime
            )
        }

        /**
         * No close callback, interval or cancel time is taken here, so the interval, close and
         * final Long slots receive 0, null and 0L.
         */
        @JvmStatic
        fun requestLoad(adSource : String,
                             context : Context,
                             unitId : String,
                             unitName : String,
                             adId : String,
                             cacheId : String,
                             integralWall : String?,
                             completedCallback : String?,
                             indicatorCallback : String?) {
            return AdEventReporter.reportRequest(
                context,
                10,
                "banner",
                    "telsavio",
                adSource,
                unitId,
                unitName,
                adId,
                cacheId,
                0L,
                integralWall,
                0,
                null,
                completedCallback,
                indicatorCallback,
                0L
            )
        }

        /**
         * dismissDelay fills the Long slot that the other three methods set to 0L, and the Int
         * slot gets 0 because no interval is taken.
         */
        @JvmStatic
        fun loadSuccess(adSource : String,
                             context : Context,
                             unitId : String,
                             unitName : String,
                             adId : String,
                             cacheId : String,
                             integralWall : String?,
                             dismissDelay : Long,
                             closeCallback : String?,
                             completedCallback : String?,
                             cancelTime : Long) {
            return AdEventReporter.reportRequest(
                context,
                11,
                "banner",
                    "telsavio",
                adSource,
                unitId,
                unitName,
                adId,
                cacheId,
                dismissDelay,
                integralWall,
                0,
                null,
                closeCallback,
                completedCallback,
                cancelTime
            )
        }


        /**
         * Takes the same parameters as noFill and sends them to the same slots, so only the type
         * code tells the two events apart.
         */
        @JvmStatic
        fun loadError(adSource : String,
                             context : Context,
                             unitId : String,
                             unitName : String,
                             adId : String,
                             cacheId : String,
                             integralWall : String?,
                             closeCallback : String?,
                             interval : Int,
                             completedCallback : String?,
                             indicatorCallback : String?,
                             cancelTime : Long) {
           return AdEventReporter.reportRequest(
               context,
               12,
               "banner",
                   "telsavio",
               adSource,
               unitId,
               unitName,
               adId,
               cacheId,
               0L,
               integralWall,
               interval,
               closeCallback,
               completedCallback,
               indicatorCallback,
               cancelTime
           )
        }
}
