/*
 * Its single accessor reads the third banner unit of AdIds on every call.
 */
package com.i.scanner.base.constants

/**
 * The backup banner unit ("banner_fo"), loaded when a page's own banner unit has no fill.
 */
object AdUnitConstants {

    @JvmStatic
    fun bannerFoAdUnitId(): String = AdIds.BannerAdUnits.unit3
}
