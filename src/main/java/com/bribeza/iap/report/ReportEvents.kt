/*
 * Holds the event names used by the reporting code, plus a mutable map of per-event strings.
 * PurchaseReport reads the ud_purchase_flow entry of that map and passes it as the suffix when
 * logging.
 */
package com.bribeza.iap.report

object ReportEvents {
    const val UD_IAP: String = "ud_iap"
    const val UD_PURCHASE_PAGE: String = "ud_purchase_page"
    const val UD_PURCHASE_FLOW: String = "ud_purchase_flow"
    const val UD_FUNNEL: String = "ud_funnel"
    const val UD_SUB: String = "ud_sub"
    const val UAC_PAY: String = "uac_pay"
    const val UAC_REAL_PURCHASE: String = "uac_real_purchase"
    const val UAC_PURCHASE: String = "uac_purchase"
    const val UAC_LAUNCH_PURCHASE_FLOW: String = "uac_launch_purchase_flow"
    const val UAC_SHOW_PURCHASE_2: String = "uac_show_purchase_2"

    // Extra value passed along with events, keyed by event name
    var globalParams: MutableMap<String, String> = mutableMapOf()
}
