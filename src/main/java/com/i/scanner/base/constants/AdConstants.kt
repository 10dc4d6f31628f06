/*
 * Every id here is a computed getter that reads AdIds on each access, so no value is copied when
 * the class loads. The tiers map the units in order: unit1 high, unit2 mid, unit3 low.
 */
package com.i.scanner.base.constants

/**
 * Ad settings of the app for the ad library: debug mode and the ad unit ids by format and tier
 * (high, mid, low), taken from [AdIds].
 */
object AdConstants {

    /**
     * Debug mode follows the test-unit switch of [AdIds].
     */
    val debugMode: Boolean
        get() = AdIds.testMode

    /**
     * The attribution id a debug build runs with; a release build has none.
     */
    val debugAttId: String
        get() = ""

    object RewardIds {
        val highId: String get() = AdIds.RewardedAdUnits.unit1
        val midId: String get() = AdIds.RewardedAdUnits.unit2
        val lowId: String get() = AdIds.RewardedAdUnits.unit3
    }

    object InterstitialIds {
        @JvmStatic val highId: String get() = AdIds.InterstitialAdUnits.unit1
        @JvmStatic val midId: String get() = AdIds.InterstitialAdUnits.unit2
        @JvmStatic val lowId: String get() = AdIds.InterstitialAdUnits.unit3
    }

    object NativeIds {
        @JvmStatic val resultHighId: String get() = AdIds.NativeAdUnits.unit1
    }
}
