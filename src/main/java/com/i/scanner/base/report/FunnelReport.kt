/*
 * Records funnel steps as analytics events, all under the single event name "funnel". The step
 * name and an optional entry point travel as parameters. Callers pick a step from FunnelEvents and
 * an entry point from Entrance, and entranceOf turns the numeric source codes 10, 12 and 15 into
 * those entrance strings.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object FunnelReport {

    fun reportEvent(eventString: String, entrance: String? = null) {
        val params = Bundle().apply {
            putString("callback_event", eventString)
            // When no entrance is given, the key is still put, with a null value.
            putString("callback_entrance", entrance)
        }
        ReportUtils.logEvent(BaseApplication.appContext.applicationContext, FunnelName.FUNNEL, params)
    }

    /**
     * Maps source codes to entrances, for example 12 gives "en_photo_identify". Any code other
     * than 10, 12 or 15 falls back to "en_other". These are the same codes that ReportEvents maps
     * to its action names.
     */
    fun entranceOf(code: Int): String {
        val entrance = when (code) {
            10 -> Entrance.EN_CAMERA_IDENTIFY
            12 -> Entrance.EN_PHOTO_IDENTIFY
            15 -> Entrance.EN_INPUT_BARCODE
            else -> Entrance.EN_OTHER
        }
        return entrance
    }

    object FunnelName {
        const val FUNNEL = "funnel"
    }

    object FunnelEvents {

        const val ENTER_APP = "enter_app"

        const val SHOW_HOME_PAGE = "show_home_page"
        const val CLICK_PHOTO_SCAN = "click_photo_scan"
        const val CLICK_INPUT_BARCODE = "click_input_barcode"
        const val ON_CAMERA_PERMISSION_SUCCESS = "on_camera_permission_success"
        const val SHOW_CAMERA_PERMISSION_DIALOG = "show_camera_permission_dialog"
        const val SHOW_SCAN_PAGE = "show_scan_page"

        const val ON_DETECTED_CODE = "on_detected_code"

        const val ON_IDENTIFY_SUCCESS = "on_identify_success"

        const val ON_BITMAP_GENERATE_SUCCESS = "on_bitmap_generate_success"

        const val ON_INPUT_BARCODE_CONFIRM = "on_input_barcode_confirm"

        const val SHOW_RESULT_INFO = "show_result_info"

        const val SHOW_RESULT_INFO_PRICE = "show_result_info_price"

        const val ENTER_RESULT_PAGE = "enter_result_page"

        const val SHOW_PHOTO_SECONDARY_PAGE = "show_photo_secondary_page"

        const val REQUEST_FIND_ITEM = "request_find_item"

        const val OBTAIN_INFO_SUCCESS = "obtain_info_success"
    }

    object Entrance {
        const val EN_OTHER = "en_other"
        const val EN_CAMERA_IDENTIFY = "en_camera_identify"
        const val EN_PHOTO_IDENTIFY = "en_photo_identify"
        const val EN_INPUT_BARCODE = "en_input_barcode"
    }
}
