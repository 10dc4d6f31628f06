package com.i.scanner.utils

import android.content.Context
import com.i.scanner.base.i18n.MccCountryMap
import com.i.scanner.base.util.DeviceUtil

/**
 * Locale store resolution helpers.
 *
 * Determines the appropriate eBay domain and country code based on device MCC.
 */
object SearchStoreUtils {

    /** Source mode types. */
    object SourceType {

        /**
         * These values are plain strings compared by equality, so renaming one changes what any
         * caller matching on it will see.
         */
        const val EBAY = "ebay"
        const val AMAZON_KEEPA = "amazon_keepa"
        const val OPEN_FOOD = "open_food"
        const val CUSTOM = "custom"
        const val SERP_WALMART = "serp_walmart"
    }

    /** MCC -> eBay domain mapping. */
    private val mccToEbayDomain = HashMap<String, String>().apply {
        // Keys are three-digit MCC strings matched exactly. Several MCCs share one domain. This
        // map and mccToCountryCode are independent: for example "232" gives "EBAY-AT" here but
        // "US" from getEbayCountryCode, and "440" gives "JP" there but falls back to "EBAY-US"
        // here.
        put("310", "EBAY-US")
        put("311", "EBAY-US")
        put("313", "EBAY-US")
        put("316", "EBAY-US")
        put("208", "EBAY-FR")
        put("308", "EBAY-FR")
        put("340", "EBAY-FR")
        put("546", "EBAY-FR")
        put("547", "EBAY-FR")
        put("647", "EBAY-FR")
        put("206", "EBAY-FRBE")
        put("262", "EBAY-DE")
        put("232", "EBAY-AT")
        put("228", "EBAY-CH")
        put("234", "EBAY-GB")
        put("235", "EBAY-GB")
        put("266", "EBAY-GB")
        put("346", "EBAY-GB")
        put("404", "EBAY-IN")
        put("405", "EBAY-IN")
        put("222", "EBAY-IT")
        put("505", "EBAY-AU")
        put("302", "EBAY-ENCA")
        put("454", "EBAY-HK")
        put("204", "EBAY-NL")
        put("362", "EBAY-NL")
        put("363", "EBAY-NL")
        put("214", "EBAY-ES")
        put("272", "EBAY-IE")
        put("502", "EBAY-MY")
        put("515", "EBAY-PH")
        put("260", "EBAY-PL")
        put("525", "EBAY-SG")
    }

    /** MCC -> country code mapping. */
    private val mccToCountryCode: Map<String, String> = HashMap<String, String>().apply {
        // Covers a different set of MCCs than mccToEbayDomain. An MCC missing here falls back to
        // "US" even when it has a non-US eBay domain.
        put("310", "US")
        put("311", "US")
        put("313", "US")
        put("316", "US")
        put("234", "GB")
        put("235", "GB")
        put("266", "GB")
        put("346", "GB")
        put("262", "DE")
        put("208", "FR")
        put("308", "FR")
        put("340", "FR")
        put("546", "FR")
        put("547", "FR")
        put("647", "FR")
        put("440", "JP")
        put("302", "CA")
        put("460", "CN")
        put("222", "IT")
        put("214", "ES")
        put("404", "IN")
        put("405", "IN")
        put("334", "MX")
    }

    /**
     * Returns the value that [MccCountryMap] gives for the device MCC,
     * or an empty string when there is none.
     */
    fun getCountryName(context: Context): String {

        val mcc = DeviceUtil.getMcc(context)
        // Callers get an empty string, not null, when the MCC has no mapped name.
        return MccCountryMap.getCountryCode(mcc) ?: ""
    }

    /**
     * Returns the preferred eBay domain (e.g. "EBAY-US") based on device MCC.
     * Defaults to "EBAY-US" when the MCC is unknown.
     */
    fun getEbayDomain(context: Context): String {
        val mcc = DeviceUtil.getMcc(context)
        // An empty MCC gets the same "EBAY-US" default as an unmapped one. Only a non-empty string
        // is looked up.
        if (mcc.isNotEmpty()) {
            return mccToEbayDomain[mcc] ?: "EBAY-US"
        }
        return "EBAY-US"
    }

    /**
     * Returns a two-letter country code (e.g. "US") based on device MCC.
     * Defaults to "US" when the MCC is unknown.
     */
    fun getEbayCountryCode(context: Context): String {
        val mcc = DeviceUtil.getMcc(context)
        // Same rule as getEbayDomain: an empty or unmapped MCC both yield "US".
        if (mcc.isNotEmpty()) {
            return mccToCountryCode[mcc] ?: "US"
        }
        return "US"
    }
}
