/*
 * Turns scan, album, continuous-scan, detector-result, crash and product-action events into
 * analytics calls. Each function builds a fresh Bundle, fills in its keys and passes it with a
 * fixed event name to ReportUtils.logEvent. Several functions share one event name and tell their
 * records apart by an action field such as scan_action, cont_scan_action, album_action or
 * e_action. Functions that take a Context log through it; the rest use the application context.
 * The object keeps no state, so calls may come in any order, and only reportScanEnd also advances
 * the CallbackTracker funnel.
 */
package com.i.scanner.base.report

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.bribeza.base.util.NetworkUtils
import com.bribeza.base.app.BaseApplication
import java.util.Locale

object ScanReporter {
    @Retention(AnnotationRetention.SOURCE)
    annotation class EventName

    // 点击显示详情页
    const val CLICK_SHOW_INFO = "click_show_info"

    // 点击更多信息
    const val CLICK_MORE_INFO = "click_more_info"

    // 保存结果分享
    const val CLICK_EXPORT = "click_export"

    // 点击结果码页面
    const val CLICK_SHOW_CODE = "click_show_code"

    /**
     * All continuous-scan reports go to ud_cont_scan_info and differ only in cont_scan_action: 20
     * here, 30 with an amount, 40 for restart and for stop, and 0 or 50 from reportContinuousScan.
     */
    fun reportContinuousScanStart() {
        val b = Bundle()
        b.putInt("cont_scan_action", 20)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_cont_scan_info", b)
        // text is not used
        b.toString()
    }

    /**
     * The amount is passed through unchecked, so zero or negative counts are logged exactly as
     * given.
     */
    fun reportContinuousScanAmount(amount: Int) {
        val b = Bundle()
        b.putInt("cont_scan_action", 30)
        b.putInt("cont_scan_amount", amount)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_cont_scan_info", b)
        // text is not used
        b.toString()
    }

    fun reportContinuousScanRestart() {
        val b = Bundle()
        b.putInt("cont_scan_action", 40)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_cont_scan_info", b)
        // text is not used
        b.toString()
    }

    fun reportContinuousScanStop() {
        val b = Bundle()
        b.putInt("cont_scan_action", 40)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_cont_scan_info", b)
        // text is not used
        b.toString()
    }

    /**
     * The Bundle is logged through the caller's context, while the network status is read from the
     * application context.
     */
    fun reportScanStart(context: Context) {
        val b = Bundle()
        b.putInt("scan_action", 10)
        b.putInt("net_status",
                NetworkUtils.getNetworkStatus(BaseApplication.getAppContext()))
        ReportUtils.logEvent(context, "ud_scan_info", b)
    }

    /**
     * Scan-end record with scan_action 21; code defaults to -1 when the caller passes none, so
     * scan_error_code is present in every record.
     */
    fun reportScanEnd(context: Context, duration: Long, previous_detected: Int, code: Int = -1) {
        val b = Bundle()
        b.putInt("scan_action", 21)
        b.putLong("scan_duration", duration)
        b.putInt("previous_detected_count", previous_detected)
        b.putInt("scan_error_code", code)
        b.putInt("net_status",
                NetworkUtils.getNetworkStatus(BaseApplication.getAppContext()))
        ReportUtils.logEvent(context, "ud_scan_info", b)
        // Runs after the event is logged and tracks the ON_SCAN funnel step once per call, with
        // null as the second argument.
        CallbackTracker.trackFunnel(CallbackTracker.FunnelEvents.ON_SCAN, null)
    }

    /**
     * The progress record uses scan_action 20 and carries the detecting count, not the detected
     * count.
     */
    fun reportScanProgress(context: Context, duration: Long, previous_detecting: Int) {
        val b = Bundle()
        b.putInt("scan_action", 20)
        b.putLong("scan_duration", duration)
        b.putInt("previous_detecting_count", previous_detecting)
        b.putInt("net_status",
                NetworkUtils.getNetworkStatus(BaseApplication.getAppContext()))
        ReportUtils.logEvent(context, "ud_scan_info", b)
    }

    /**
     * Interrupt (30) and stop (40) records carry the same fields, namely duration, both counts and
     * network status, and differ only in scan_action.
     */
    fun reportScanInterrupt(context: Context, duration: Long, previous_detected: Int,
                            previous_detecting: Int) {
        val b = Bundle()
        b.putInt("scan_action", 30)
        b.putLong("scan_duration", duration)
        b.putInt("previous_detected_count", previous_detected)
        b.putInt("previous_detecting_count", previous_detecting)
        b.putInt("net_status",
                NetworkUtils.getNetworkStatus(BaseApplication.getAppContext()))
        ReportUtils.logEvent(context, "ud_scan_info", b)
    }

    fun reportScanStop(context: Context, duration: Long, previous_detected: Int,
                       previous_detecting: Int) {
        val b = Bundle()
        b.putInt("scan_action", 40)
        b.putLong("scan_duration", duration)
        b.putInt("previous_detected_count", previous_detected)
        b.putInt("previous_detecting_count", previous_detecting)
        b.putInt("net_status",
                NetworkUtils.getNetworkStatus(BaseApplication.getAppContext()))
        ReportUtils.logEvent(context, "ud_scan_info", b)
    }

    /**
     * This function and reportAlbumType both send album_action 41 to ud_album_info; they are told
     * apart by album_result, which is 1 here and 0 there along with album_type.
     */
    fun reportAlbumOpened() {
        val b = Bundle()
        b.putInt("album_action", 41)
        b.putInt("album_result", 1)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_album_info", b)
    }

    /**
     * Sends only album_action, with no album_result, so the caller supplies the whole meaning
     * through the code.
     */
    fun reportAlbumAction(action: Int) {
        val b = Bundle()
        b.putInt("album_action", action)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_album_info", b)
    }

    fun reportAlbumType(type: String) {
        val b = Bundle()
        b.putInt("album_action", 41)
        b.putInt("album_result", 0)
        b.putString("album_type", type)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_album_info", b)
    }

    /**
     * When start is true, cont_scan_action is 0; when it is false, it is 50.
     */
    fun reportContinuousScan(start: Boolean) {
        val b = Bundle()
        b.putInt("cont_scan_action",
                if (start) 0 else 50)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_cont_scan_info", b)
        // text is not used
        b.toString()
    }

    /**
     * The three detector reports share "qrcode_detector_result" and differ only in the fields they
     * add. Text values go through ReportUtils.truncate first.
     */
    fun reportQrResult(context: Context, raw: String, format: Int) {
        // The smallest detector record, holding only the raw text and the format, with no ml_type.
        val b = Bundle()
        b.putString("raw", ReportUtils.truncate(raw))
        b.putInt("format", format)
        ReportUtils.logEvent(context, "qrcode_detector_result", b)
    }

    /**
     * The same fields as reportQrResult, plus ml_type.
     */
    fun reportQrDetected(context: Context, raw: String, ml_type: Int, format: Int) {
        val b = Bundle()
        b.putString("raw", ReportUtils.truncate(raw))
        b.putInt("format", format)
        b.putInt("ml_type", ml_type)
        ReportUtils.logEvent(context, "qrcode_detector_result", b)
    }

    /**
     * raw, path and host are each passed through ReportUtils.truncate on their own before they are
     * stored.
     */
    fun reportUrlResult(context: Context, raw: String, ml_type: Int, format: Int,
                        host: String, path: String) {
        val b = Bundle()
        b.putString("raw", ReportUtils.truncate(raw))
        b.putInt("ml_type", ml_type)
        b.putString("url_path", ReportUtils.truncate(path))
        b.putInt("format", format)
        b.putString("url_host", ReportUtils.truncate(host))
        ReportUtils.logEvent(context, "qrcode_detector_result", b)
    }

    /**
     * Crash details go to their own event, room_report_crash; the nullable message and the stack
     * trace are both truncated before logging.
     */
    fun reportCrash(context: Context, message: String?, stackTrace: String) {
        val b = Bundle()
        b.putString("message", ReportUtils.truncate(message))
        b.putString("stackTrace", ReportUtils.truncate(stackTrace))
        ReportUtils.logEvent(context, "room_report_crash", b)
    }

    /**
     * Generic core action: e_action is always set, and e_category is optional.
     */
    fun reportEvent(action: String, category: String = "") {
        val b = Bundle()
        b.putString("e_action", action)
        // An empty category leaves e_category out of the Bundle entirely instead of logging an
        // empty value.
        if (category.length > 0) {
            // Locale.ROOT keeps lowercasing independent of the device language, so "INPUT" becomes
            // "input" even on a Turkish-locale device instead of getting a dotless i.
            b.putString("e_category", category.lowercase(Locale.ROOT))
        }
        ReportUtils.logEvent(
                BaseApplication.getAppContext(), "e_qr_core_action", b
        )
    }

    /**
     * Fixed-action shortcuts with no category: input_code here and gallery below, both under
     * e_qr_core_action.
     */
    fun reportInputCode() {
        val b = Bundle()
        b.putString("e_action", "input_code")
        ReportUtils.logEvent(
            BaseApplication.getAppContext(), "e_qr_core_action", b
        )
    }

    fun reportGalleryClick() {
        val b = Bundle()
        b.putString("e_action", "gallery")
        ReportUtils.logEvent(
            BaseApplication.getAppContext(), "e_qr_core_action", b
        )
    }

    /**
     * Unlike reportEvent, this always writes e_category, even when category is empty.
     */
    fun reportAction(category: String, action_code: Int) {
        var action = ""
        // Only codes 10, 12 and 15 map to names; any other code, such as 11, leaves action as ""
        // and logs an empty e_action.
        when (action_code) {
            10 -> action = "scan_success"
            12 -> action = "gallery_success"
            15 -> action = "input_success"
        }
        val b = Bundle()
        b.putString("e_action", action)
        b.putString("e_category", category.lowercase(Locale.ROOT))
        ReportUtils.logEvent(
            BaseApplication.getAppContext(), "e_qr_core_action", b
        )
    }

    /**
     * Uses the same action mapping and always-written category as reportAction, plus an optional
     * e_label listing the price sources that are flagged.
     */
    fun reportPriceResult(category: String, action_code: Int, amazon: Int, ebay: Int, walmart: Int,
                          googlebook: Int) {
        var action = ""
        when (action_code) {
            10 -> action = "scan_success"
            12 -> action = "gallery_success"
            15 -> action = "input_success"
        }
        val b = Bundle()
        b.putString("e_action", action)
        b.putString("e_category", category.lowercase(Locale.ROOT))
        // Labels are added in a fixed order: amazon, ebay, walmart, then googlebook.
        val labels = ArrayList<String>()
        // A flag counts only when it equals exactly 1; values such as 0, 2 or -1 are all treated
        // as not set.
        if (amazon == 1) {
            labels.add("price_amazon")
        }
        if (ebay == 1) {
            labels.add("price_ebay")
        }
        if (walmart == 1) {
            labels.add("price_walmart")
        }
        if (googlebook == 1) {
            labels.add("price_googlebook")
        }
        // When no flag equals 1, e_label is left out.
        if (labels.size > 0) {
            // Gson writes the list as a JSON array string; for example, amazon=1 and walmart=1
            // give ["price_amazon","price_walmart"].
            b.putString("e_label", Gson().toJson(labels))
        }
        ReportUtils.logEvent(
            BaseApplication.getAppContext(), "e_qr_core_action", b
        )
    }

    /**
     * Unlike the detector reports, id and type are logged as given, without truncation.
     */
    fun reportScanResultType(id: String, type: String) {
        val b = Bundle()
        b.putString("product_type_id", id)
        b.putString("product_type_name", type)
        ReportUtils.logEvent(BaseApplication.getAppContext(),
                "ud_scan_result_type", b)
    }
}
