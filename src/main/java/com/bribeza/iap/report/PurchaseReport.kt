/*
 * Turns purchase lifecycle callbacks into numbered purchase_action events. Each reporting method
 * picks an action code from PurchaseAction, usually a 2xx code when purchaseType is exactly "new"
 * and a 3xx code for any other value. It passes that code with the product, token and order fields
 * to reportPurchase, which builds the Bundle and logs it as ud_purchase_flow through
 * AnalyticsReporter, so it reaches both Firebase and AppsFlyer. reportGooglePlayError builds the
 * same Bundle itself but logs it under its own event name. The methods declared as = Unit log
 * nothing.
 */
package com.bribeza.iap.report

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.StringUtils

object PurchaseReport {

    /**
     * These keys are shared by reportPurchase and reportGooglePlayError. They also become
     * AppsFlyer map keys unchanged, so renaming one changes the parameter name seen in both
     * services.
     */
    object BundleKeys {
        const val PURCHASE_ACTION: String = "purchase_action"
        const val PRODUCT_TYPE: String = "product_type"
        const val PRODUCT_ID: String = "product_id"
        const val PURCHASE_TOKEN_1: String = "purchase_token_1"
        const val PURCHASE_TOKEN_2: String = "purchase_token_2"
        const val ORDER_ID: String = "order_id"
        const val PURCHASE_ERROR: String = "purchase_error"
        const val PURCHASE_ERROR_MSG: String = "purchase_error_msg"
    }

    /**
     * Codes sent, with the "new" code first: start 230/310, product purchase 231/311, Google Play
     * error 232/312, complete 240/320, success 241/321, purchase error 242/322, cancel 250/330,
     * restore 251/331, restore error 252/332 and flow 221/302. Attempt always sends 300 and
     * failure always sends 222.
     */
    object PurchaseAction {
        const val ACTION_110: Int = 110
        const val ACTION_120: Int = 120
        const val ACTION_111: Int = 111
        const val ACTION_112: Int = 112

        const val ACTION_240: Int = 240
        const val ACTION_241: Int = 241
        const val ACTION_242: Int = 242
        const val ACTION_230: Int = 230
        const val ACTION_231: Int = 231
        const val ACTION_232: Int = 232
        const val ACTION_221: Int = 221
        const val ACTION_223: Int = 223
        const val ACTION_222: Int = 222
        const val ACTION_250: Int = 250
        const val ACTION_251: Int = 251
        const val ACTION_252: Int = 252
        const val ACTION_200: Int = 200
        const val ACTION_210: Int = 210
        const val ACTION_211: Int = 211
        const val ACTION_212: Int = 212
        const val ACTION_201: Int = 201
        const val ACTION_202: Int = 202

        const val ACTION_320: Int = 320
        const val ACTION_321: Int = 321
        const val ACTION_322: Int = 322
        const val ACTION_310: Int = 310
        const val ACTION_311: Int = 311
        const val ACTION_312: Int = 312
        const val ACTION_302: Int = 302
        const val ACTION_303: Int = 303
        const val ACTION_304: Int = 304
        const val ACTION_300: Int = 300
        const val ACTION_330: Int = 330
        const val ACTION_331: Int = 331
        const val ACTION_332: Int = 332
        const val ACTION_301: Int = 301
    }

    /**
     * Every method that reports ud_purchase_flow goes through here. The suffix argument is the
     * ReportEvents.globalParams entry for ud_purchase_flow, or "" when that entry is absent.
     */
    private fun reportPurchase(
        context: Context,
        purchase_action: Int,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        code: Int,
        errorMsg: String?
    ) {
        val bundle = Bundle()
        bundle.putInt(BundleKeys.PURCHASE_ACTION, purchase_action)
        bundle.putString(BundleKeys.PRODUCT_TYPE, productType)
        bundle.putString(BundleKeys.PRODUCT_ID, productId)
        // The token is reported split in two halves
        if (!StringUtils.isEmpty(purchaseToken)) {
            // The token is split at length / 2, so an odd length puts the extra character in the
            // second half. For example, a 7-character token yields 3 then 4 characters. A null or
            // empty token adds neither key.
            bundle.putString(
                BundleKeys.PURCHASE_TOKEN_1,
                purchaseToken?.substring(0, purchaseToken.length / 2)
            )
            bundle.putString(
                BundleKeys.PURCHASE_TOKEN_2,
                purchaseToken?.substring(purchaseToken.length / 2)
            )
        }
        bundle.putString(BundleKeys.ORDER_ID, orderId)
        // The code and message are always written, so non-error events carry purchase_error 0 and
        // an empty purchase_error_msg.
        bundle.putInt(BundleKeys.PURCHASE_ERROR, code)
        bundle.putString(BundleKeys.PURCHASE_ERROR_MSG, errorMsg)
        AnalyticsReporter.report(
            context,
            ReportEvents.UD_PURCHASE_FLOW,
            bundle,
            ReportEvents.globalParams.get(ReportEvents.UD_PURCHASE_FLOW) ?: ""
        )
    }

    /**
     * Only the "new" branch passes errorCode and errorMsg on. Any other purchaseType sends code 0
     * and an empty message with ACTION_322.
     */
    fun reportPurchaseWithError(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {
        // The comparison is exact and case-sensitive, so "New" or an empty string takes the 3xx
        // branch.
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_242,
                productType,
                productId,
                purchaseToken,
                orderId,
                errorCode,
                errorMsg
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_322,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }

    /**
     * This mirrors reportPurchaseWithError with the restore codes 252 and 332. Again, only the
     * "new" branch carries the error code and message.
     */
    fun reportRestoreWithError(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_252,
                productType,
                productId,
                purchaseToken,
                orderId,
                errorCode,
                errorMsg
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_332,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }

    /**
     * Reports 230 for "new" and 310 for any other purchaseType, with no error code.
     */
    fun reportPurchaseStart(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_230,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_310,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }

    /**
     * Reports 241 for "new" and 321 otherwise.
     */
    fun reportPurchaseSuccess(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_241,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_321,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }

    /**
     * Reports 221 for "new" and 302 otherwise.
     */
    fun reportPurchaseFlow(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_221,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_302,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }

    /**
     * Always sends ACTION_300, whatever the purchase type. Product id, token and order id go as
     * empty strings, so the token keys are left out and product_id and order_id are empty.
     */
    fun reportPurchaseAttempt(context: Context, productType: String) {
        reportPurchase(
            context,
            PurchaseAction.ACTION_300,
            productType,
            "",
            "",
            "",
            0,
            ""
        )
    }

    /**
     * This method and every other member declared as = Unit ignores its arguments and logs
     * nothing. Calling any of them has no effect until a body is written.
     */
    fun reportBillingInit(context: Context) = Unit

    fun reportBillingReady(context: Context) = Unit

    fun reportBillingSetupError(
        context: Context,
        code: Int,
        purchaseErrorMsg: String
    ) = Unit

    fun reportBillingServiceError(
        context: Context,
        code: Int,
        purchaseErrorMsg: String
    ) = Unit

    fun reportPurchasePageShow(
        context: Context,
        productType: String,
        productId: String?
    ) = Unit

    fun reportPurchaseClick(
        context: Context,
        productType: String,
        productId: String?
    ) = Unit

    fun reportPurchasePageView(
        context: Context,
        productType: String
    ) = Unit

    fun reportProductQuery(
        context: Context,
        productType: String,
        productId: String?
    ) = Unit

    fun reportConsumeResult(
        context: Context,
        code: Int,
        productType: String?,
        purchaseToken: String?
    ) = Unit

    fun reportQueryError(
        context: Context,
        productType: String,
        productId: String?,
        errorCode: Int,
        errorMsg: String?
    ) = Unit

    fun reportAcknowledgeError(
        context: Context,
        productType: String,
        productId: String?,
        errorCode: Int,
        errorMsg: String?
    ) = Unit

    fun reportProductSelected(
        context: Context,
        productType: String,
        productId: String
    ) = Unit

    /**
     * Builds the same Bundle as reportPurchase, but logs it as "ud_pay_gp_error_info" rather than
     * ud_purchase_flow. It always carries the given errorCode and errorMsg, whatever the
     * purchaseType. productType may be null here.
     */
    fun reportGooglePlayError(
        context: Context,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?,
        purchaseType: String
    ) {
        // The action starts as the non-"new" code 312 and is replaced with 232 only when
        // purchaseType is "new".
        var action = PurchaseAction.ACTION_312
        if (purchaseType == "new") {
            action = PurchaseAction.ACTION_232
        }
        val bundle = Bundle()
        bundle.putInt(BundleKeys.PURCHASE_ACTION, action)
        bundle.putString(BundleKeys.PRODUCT_TYPE, productType)
        bundle.putString(BundleKeys.PRODUCT_ID, productId)
        // The token is reported split in two halves
        if (!StringUtils.isEmpty(purchaseToken)) {
            bundle.putString(
                BundleKeys.PURCHASE_TOKEN_1,
                purchaseToken?.substring(0, purchaseToken.length / 2)
            )
            bundle.putString(
                BundleKeys.PURCHASE_TOKEN_2,
                purchaseToken?.substring(purchaseToken.length / 2)
            )
        }
        bundle.putString(BundleKeys.ORDER_ID, orderId)
        bundle.putInt(BundleKeys.PURCHASE_ERROR, errorCode)
        bundle.putString(BundleKeys.PURCHASE_ERROR_MSG, errorMsg)
        // The suffix here is always "" rather than the globalParams entry that reportPurchase
        // looks up.
        AnalyticsReporter.report(context, "ud_pay_gp_error_info", bundle, "")
    }

    /**
     * Pending purchases produce no event, like the other = Unit methods.
     */
    fun reportPurchasePending(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) = Unit

    /**
     * Reports 250 for "new" and 330 otherwise.
     */
    fun reportPurchaseCancel(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_250,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_330,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }

    /**
     * Reports 251 for "new" and 331 otherwise.
     */
    fun reportPurchaseRestore(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_251,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_331,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }

    /**
     * There is no purchaseType parameter, so every call sends 222 and passes the error code and
     * message through.
     */
    fun reportPurchaseFailure(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        reportPurchase(
            context,
            PurchaseAction.ACTION_222,
            productType,
            productId,
            purchaseToken,
            orderId,
            errorCode,
            errorMsg
        )
    }

    fun reportPurchaseComplete(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // The action starts as 320 and switches to 240 only for "new", the same choice the if/else
        // methods make.
        var action = PurchaseAction.ACTION_320
        if (purchaseType == "new") {
            action = PurchaseAction.ACTION_240
        }
        reportPurchase(
            context,
            action,
            productType,
            productId,
            purchaseToken,
            orderId,
            0,
            ""
        )
    }

    /**
     * Reports 231 for "new" and 311 otherwise. productType is nullable here, and a null is put
     * into the Bundle as is.
     */
    fun reportProductPurchase(
        context: Context,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchase(
                context,
                PurchaseAction.ACTION_231,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        } else {
            reportPurchase(
                context,
                PurchaseAction.ACTION_311,
                productType,
                productId,
                purchaseToken,
                orderId,
                0,
                ""
            )
        }
    }
}
