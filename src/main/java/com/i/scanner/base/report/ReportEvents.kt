/*
 * Builds parameter bundles for scan, price, category, product type, click and crash events and
 * hands them to ReportUtils.logEvent. The scan-lifecycle methods share the SCAN_INFO event and
 * tell stages apart by scan_action: 10 start, 20 done, 21 error, 30 identify success and 40
 * duration. Each of them also carries the current network status. The click-style methods share
 * E_QR_CORE_ACTION, with e_action naming what happened and e_category added where relevant.
 */
package com.i.scanner.base.report

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.NetworkUtils

object ReportEvents {

    const val SCAN = "scan"
    const val CLICK_EXPORT = "click_export"
    const val CLICK_SHOW_CODE = "click_show_code"
    const val CLICK_MORE_INFO = "click_more_info"

    fun reportPriceSources(category: String,code:Int, amazon:Int, ebay:Int, walmart:Int, googlebook:Int) {
        // Turns the source code into an action name, for example 12 gives "gallery_success". Any
        // other code yields an empty string, and the event is still logged.
        val action: String = when (code) {
            10 -> "scan_success"
            12 -> "gallery_success"
            15 -> "input_success"
            else -> ""
        }

        val params = Bundle()
        params.run {
            putString("e_action", action)
            // Kotlin's lowercase() is locale-independent, so the category value does not vary with
            // the device language.
            putString("e_category", category.lowercase())
        }

        // A source counts only when its flag is exactly 1, and the list order is fixed as amazon,
        // ebay, walmart, googlebook. For example, amazon=1 and walmart=1 give the label
        // ["price_amazon","price_walmart"] as a JSON string.
        val sources = ArrayList<String>()
        if(amazon==1){
            sources.add("price_amazon")
        }
        if(ebay==1){
            sources.add("price_ebay")
        }
        if(walmart==1){
            sources.add("price_walmart")
        }
        if(googlebook==1){
            sources.add("price_googlebook")
        }

        // When no flag is set, the e_label key is left out entirely.
        if(sources.size>0){
            val json = Gson().toJson(sources)
            params.putString("e_label", json)
        }

        ReportUtils.logEvent(BaseApplication.appContext, ReportUtils.E_QR_CORE_ACTION, params)
    }

    /**
     * Sends the same action and category as reportPriceSources, but never adds e_label.
     */
    fun reportCategory(category: String, code:Int){
        val action: String = when (code) {
            10 -> "scan_success"
            12 -> "gallery_success"
            15 -> "input_success"
            else -> ""
        }

        val params = Bundle()
        params.run {
            putString("e_action", action)
            putString("e_category", category.lowercase())
        }

        ReportUtils.logEvent(BaseApplication.appContext, ReportUtils.E_QR_CORE_ACTION, params)
    }

    fun productType(id:String,type:String){
        val params = Bundle().apply {
            putString("product_type_id", id)
            putString("product_type_name", type)
        }
        ReportUtils.logEvent(BaseApplication.appContext, ReportUtils.SCAN_RESULT_TYPE, params)
    }

    fun reportUrl(
        context: Context,
        raw: String,
        mlType: Int,
        format: Int,
        host: String,
        path: String,
    ) {

        val params = Bundle()
        params.run {
            putString("raw", ReportUtils.truncate(raw))
            putInt("ml_type", mlType)
            putString("url_path", ReportUtils.truncate(path))
            putInt("format", format)
            putString("url_host", ReportUtils.truncate(host))
        }

    }

    // 扫描相机
    fun reportScanStart(context: Context) {
        // The network status is read from the application context, not from the context passed in.
        val params = Bundle()
        params.run {
            putInt("scan_action", 10)
            putInt("net_status", NetworkUtils.getNetworkStatus(BaseApplication.appContext))
        }
        ReportUtils.logEvent(context, ReportUtils.SCAN_INFO, params)
    }

    /**
     * 扫描结束
     */
    fun reportScanDone(context: Context, duration: Long) {
        val params = Bundle()
        params.run {
            putInt("scan_action", 20)
            putLong("scan_duration", duration)
            putInt("net_status", NetworkUtils.getNetworkStatus(BaseApplication.appContext))
        }
        ReportUtils.logEvent(context, ReportUtils.SCAN_INFO, params)
    }

    /**
     * 扫描失败
     */
    fun reportScanError(context: Context, duration: Long, errorCode: Int = -1) {
        val params = Bundle()
        params.run {
            putInt("scan_action", 21)
            putLong("scan_duration", duration)
            putInt("scan_error_code", errorCode)
            putInt("net_status", NetworkUtils.getNetworkStatus(BaseApplication.appContext))
        }
        ReportUtils.logEvent(context, ReportUtils.SCAN_INFO, params)
        // Also records the ON_DETECTED_CODE funnel step, with no entrance.
        FunnelReport.reportEvent(FunnelReport.FunnelEvents.ON_DETECTED_CODE)
    }

    fun reportScanDuration(context: Context, duration: Long) {

        val params = Bundle()
        params.run {
            putInt("scan_action", 40)
            putLong("scan_duration", duration)
            putInt("net_status", NetworkUtils.getNetworkStatus(BaseApplication.appContext))
        }
        ReportUtils.logEvent(context, ReportUtils.SCAN_INFO, params)
    }


    fun reportIdentifySuccess(context: Context, duration: Long) {

        val params = Bundle()
        params.run {
            putInt("scan_action", 30)
            putLong("scan_duration", duration)
            putInt("net_status", NetworkUtils.getNetworkStatus(BaseApplication.appContext))
        }
        ReportUtils.logEvent(context, ReportUtils.SCAN_INFO, params)
        // The funnel step always tags the camera entrance, whatever the source.
        FunnelReport.reportEvent(FunnelReport.FunnelEvents.ON_IDENTIFY_SUCCESS, FunnelReport.Entrance.EN_CAMERA_IDENTIFY)
    }

    fun inputCodeClicked() {
        val params = Bundle()
        params.run {
            putString("e_action", "input_code")
        }
        ReportUtils.logEvent(BaseApplication.appContext, ReportUtils.E_QR_CORE_ACTION, params)
    }

    fun galleryClicked() {
        val params = Bundle()
        params.run {
            putString("e_action", "gallery")
        }
        ReportUtils.logEvent(BaseApplication.appContext, ReportUtils.E_QR_CORE_ACTION, params)
    }

    /**
     * Both fields are cut to 100 characters by truncate, and a null message becomes an empty
     * string.
     */
    fun reportCrash(context: Context, message: String?, stackTrace: String) {
        val params = Bundle()
        params.run {
            putString("message", ReportUtils.truncate(message))
            putString("stackTrace", ReportUtils.truncate(stackTrace))
        }
        ReportUtils.logEvent(context, ReportUtils.ROOM_REPORT_CRASH, params)
    }

    /**
     * category is lowercased and omitted when empty.
     */
    fun reportClick(action: String, category: String = "") {
        val params = Bundle()
        params.run {
            putString("e_action", action)
            if (category.isNotEmpty()) {
                putString("e_category", category.lowercase())
            }
        }
        ReportUtils.logEvent(BaseApplication.appContext, ReportUtils.E_QR_CORE_ACTION, params)
    }

    fun albumAction(action: Int) {
        val params = Bundle()
        params.run {
            putInt("album_action", action)
        }
    }

    fun albumResult() {
        val params = Bundle()
        params.run {
            putInt("album_action", 41)
            putInt("album_result", 1)
        }
    }

    /**
     * SOURCE retention drops this annotation at compile time, so it is never visible at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventMarker

}
