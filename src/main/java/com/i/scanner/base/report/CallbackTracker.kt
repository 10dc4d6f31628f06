/*
 * Reports funnel steps to Adjust. trackFunnel sends every step as the same Adjust event, under one
 * fixed token, and puts the step name and an optional entrance into callback parameters. Callers
 * pass one of the FunnelEvents strings, or any other string, as the step name. Each call builds
 * its own event and keeps no shared state, so calls can come in any order.
 */
package com.i.scanner.base.report

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.blankj.utilcode.util.GsonUtils
import java.net.URLEncoder

object CallbackTracker {

    /**
     * Every trackFunnel call uses EVENT_TOKEN, so funnel steps are told apart only by the callback
     * parameters under NAME_KEY and PARAMS_KEY, not by the token.
     */
    object AdjustKeys {
        const val EVENT_TOKEN = "3ozv1w"
        const val NAME_KEY = "callback_event_name"
        const val PARAMS_KEY = "callback_event_params"
        const val FUNNEL = "funnel"
    }

    object EnglishEvents {
        const val EN_PHOTO_SCAN = "en_photo_scan"
        const val EN_BARCODE_CREATE = "en_barcode_create"
        const val EN_CODE_CREATE = "en_code_create"
        const val EN_DECORATE = "en_decorate"
        const val EN_SCAN = "en_scan"
    }

    object FunnelEvents {
        const val SHOW_OPEN_APP_AD = "show_open_app_ad"
        const val SHOW_PHOTO_AD = "show_photo_ad"
        const val SHOW_CREATE_CODE_AD = "show_create_code_ad"
        const val SHOW_SCAN_SUCCESS_AD = "show_scan_success_ad"
        const val SHOW_BARCODE_AD = "show_barcode_ad"
        const val OPEN_APP = "open_app"
        const val SCAN_PAGE = "scan_page"
        const val CAMERA_PER_ALLOW = "camera_per_allow"
        const val CAMERA_ON = "camera_on"
        const val CAMERA_ON_DETECTING = "camera_on_detecting"
        const val PER_POPUP_SHOW = "per_popup_show"
        const val PER_POPUP_PH = "per_popup_PH"
        const val PER_POPUP1 = "per_popup1"
        const val ON_SCAN = "on_scan"
        const val SCAN_SUCCESS = "scan_success"
        const val QR_CODE_RESULT = "qr_code_result"
        const val BARCODE_EDIT = "barcode_edit"
        const val BARCODE_CREATE ="barcode_create"
        const val EDIT_CODE = "edit_code"
        const val CREATE_CODE = "create_code"
        const val TPL_DECORATE = "tpl_decorate"
        const val PHOTO_PAGE = "photo_page"
        const val PHOTO_SCAN = "photo_scan"
        const val MESSAGE_RESULT = "message_result"
        const val OPEN_SCAN_PAGE = "open_scan_page"
        const val GENERATE_PAGE = "generate_page"
        const val CREATE_DECORATE_TEMPLATES = "create_decorate_templates"
        const val PREVIEW_DECORATE = "preview_decorate"
        const val EDIT_DECORATE = "edit_decorate"
    }

    fun trackFunnel(eventString: String, entrance: String? = null) {
        val adjustEvent = AdjustEvent(AdjustKeys.EVENT_TOKEN)

        // LinkedHashMap keeps insertion order, so the serialized JSON always lists callback_event
        // before callback_entrance.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["callback_event"] = eventString
        // A null entrance leaves the key out instead of writing a null value. For example,
        // trackFunnel("scan_page") yields {"callback_event":"scan_page"}.
        if (entrance != null) {
            params["callback_entrance"] = entrance
        }

        // The name parameter is always the constant "funnel". The actual step name travels inside
        // the encoded params.
        adjustEvent.addCallbackParameter(AdjustKeys.NAME_KEY, AdjustKeys.FUNNEL)
        val encodeString = GsonUtils.toJson(params)

        // The JSON is URL-encoded as UTF-8 before it is attached, so {"callback_event":"on_scan"}
        // is sent as %7B%22callback_event%22%3A%22on_scan%22%7D.
        adjustEvent.addCallbackParameter(AdjustKeys.PARAMS_KEY, URLEncoder.encode(encodeString, "UTF-8"))
        Adjust.trackEvent(adjustEvent)
    }
}
