/*
 * Wraps one Google Play BillingClient for the app. init builds the client once and connects it.
 * Each connect reads subscriptions and one-time purchases, acknowledges any purchased item that
 * needs it, posts each one to the server's pay/gp, and hands the combined list to
 * IapVipStatusHelper. launchPurchase looks up the product details and starts the store flow. It
 * parks the product and callback in pendingFlow and flowCallback so the purchases listener can
 * report and answer that flow. Purchase events, errors and cancels all go to PurchaseReport.
 */
package com.bribeza.iap

import android.app.Activity
import android.app.Application
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.bribeza.iap.listener.IapResultListener
import com.bribeza.iap.report.PurchaseReport
import com.bribeza.iap.server.request.PayGpRequest
import com.bribeza.iap.server.response.VipStatusResponse
import com.bribeza.iap.server.response.purchase.PurchaseListResponse
import com.bribeza.iap.server.response.purchase.PurchaseItem
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.task.RequestCallback
import com.i.scanner.base.constants.ApiUrls

/**
 * The app's side of Google Play Billing: one billing client, the user's purchases (turned into
 * the VIP status by IapVipStatusHelper), the product list of the server and the purchase flow.
 */
object IapManager {

    /**
     * Set by init; the listener and the report calls read it, so init must run before any billing
     * event.
     */
    lateinit var context: Context

    /**
     * Built once by init and then reused; null means init has not run yet.
     */
    private var billingClient: BillingClient? = null
    private var debug = false

    // the purchase the running flow is for: (product type, product id, "new" or "restore")
    private var pendingFlow: Triple<String, String, String>? = null
    /**
     * Set together with pendingFlow just before launchBillingFlow, and cleared together with it.
     */
    private var flowCallback: IapResultListener<Boolean>? = null

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        val flow = pendingFlow
        val callback = flowCallback
        // The pending flow is taken and cleared first, so each flow is answered at most once, and
        // an update with no flow falls back to subscription and "new".
        pendingFlow = null
        flowCallback = null
        val type = flow?.first ?: BillingClient.ProductType.SUBS
        val purchaseType = flow?.third ?: "new"
        when {
            // A store OK with an empty purchase list does not match here and goes to the last
            // branch as an error.
            result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty() -> {
                purchases.forEach { handlePurchase(type, it, purchaseType) }
                callback?.onResult(arrayOf(true))
            }
            result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                PurchaseReport.reportPurchaseCancel(context, type, flow?.second, null, null, purchaseType)
                callback?.onResult(arrayOf(false))
            }
            else -> {
                PurchaseReport.reportGooglePlayError(
                    context, type, flow?.second, null, null,
                    result.responseCode, result.debugMessage, purchaseType
                )
                callback?.onResult(arrayOf(false))
            }
        }
    }

    fun init(app: Application, debug: Boolean) {
        context = app
        this.debug = debug
        // The client is built only once; later calls only update the context and the debug flag
        // and connect again, which rereads the purchases.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(app)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            PurchaseReport.reportBillingInit(app)
        }
        connect { queryAllPurchases() }
    }

    /**
     * Asks the billing client for the user's subscriptions and one-time products; the VIP status
     * follows what it answers.
     */
    fun queryPurchases(app: Application, debug: Boolean) {
        // Without a client, init connects and queries by itself, so returning here avoids a second
        // query.
        if (billingClient == null) {
            init(app, debug)
            return
        }
        connect { queryAllPurchases() }
    }

    private fun connect(onReady: () -> Unit) {
        val client = billingClient ?: return
        // A ready client runs onReady at once, without a new connection.
        if (client.isReady) {
            onReady()
            return
        }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // onReady runs only after a successful setup; a failed setup or a later disconnect
                // is only reported, nothing here reconnects, and onReady is not run.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    PurchaseReport.reportBillingReady(context)
                    onReady()
                } else {
                    PurchaseReport.reportBillingSetupError(context, billingResult.responseCode, billingResult.debugMessage)
                }
            }

            override fun onBillingServiceDisconnected() {
                PurchaseReport.reportBillingServiceError(context, BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "")
            }
        })
    }

    private fun queryAllPurchases() {
        val client = billingClient ?: return
        // The two queries answer separately; the shared count makes IapVipStatusHelper receive the
        // purchases once, after both have answered, and a failed type adds nothing to the list.
        val all = ArrayList<Purchase>()
        val types = listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)
        var answered = 0
        for (type in types) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Purchases read back from the store are handled as "restore".
                    purchases.forEach { handlePurchase(type, it, "restore") }
                    all.addAll(purchases)
                } else {
                    PurchaseReport.reportQueryError(context, type, null, result.responseCode, result.debugMessage)
                }
                answered++
                if (answered == types.size) {
                    IapVipStatusHelper.onPurchases(all)
                }
            }
        }
    }

    private fun handlePurchase(type: String, purchase: Purchase, purchaseType: String) {
        val productId = purchase.products.firstOrNull()
        // Pending purchases are only reported: they are not acknowledged or sent to the server.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            PurchaseReport.reportPurchasePending(context, type, productId, purchase.purchaseToken, purchase.orderId, purchaseType)
            return
        }
        // Only unacknowledged purchases are acknowledged and reported as a success, so restoring
        // an already acknowledged one reports nothing but still posts it to the server.
        if (!purchase.isAcknowledged) {
            billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { result ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    PurchaseReport.reportAcknowledgeError(context, type, productId, result.responseCode, result.debugMessage)
                }
            }
            PurchaseReport.reportPurchaseSuccess(context, type, productId, purchase.purchaseToken, purchase.orderId, purchaseType)
        }
        // the server verifies and records the purchase; its vip/status follows from it
        if (productId != null) {
            // Sent for every purchased item, new or restored; the callback is empty, so the answer
            // is ignored here.
            RequestClient.getInstance().post(
                "${ApiUrls.apiBaseUrl}/pay/gp",
                PayGpRequest(productId, purchase.purchaseToken, purchase.purchaseTime),
                VipStatusResponse::class.java,
                RequestCallback<VipStatusResponse> { }
            )
        }
    }

    /**
     * The products the server offers (pay/products); the callback gets an empty list on failure.
     */
    fun queryProducts(callback: (List<PurchaseItem>) -> Unit) {
        // Any non-zero code, or a missing product list, reaches the callback as an empty list.
        RequestClient.getInstance().post(
            "${ApiUrls.apiBaseUrl}/pay/products",
            BaseRequest(),
            PurchaseListResponse::class.java,
            RequestCallback<PurchaseListResponse> { result ->
                callback(if (result.code == 0) result.data?.products.orEmpty() else emptyList())
            }
        )
    }

    /**
     * Starts the store's purchase flow for the item; the callback gets true only when the store
     * reports the purchase.
     */
    fun launchPurchase(activity: Activity, item: PurchaseItem, callback: IapResultListener<Boolean>) {
        // Builds the client if needed, reusing the debug flag that init last saved.
        if (billingClient == null) init(activity.application, debug)
        // An empty product type is treated as a subscription.
        val type = item.productType.ifEmpty { BillingClient.ProductType.SUBS }
        PurchaseReport.reportPurchaseAttempt(activity, type)
        connect {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(item.productId)
                .setProductType(type)
                .build()
            billingClient?.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            ) { result, details ->
                val detail = details.firstOrNull()
                if (result.responseCode != BillingClient.BillingResponseCode.OK || detail == null) {
                    PurchaseReport.reportQueryError(activity, type, item.productId, result.responseCode, result.debugMessage)
                    callback.onResult(arrayOf(false))
                    return@queryProductDetailsAsync
                }
                val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(detail)
                // Subscriptions need an offer token, so the first offer is used; one-time products
                // have no offer details, so no token is set for them.
                detail.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
                // Set before launching so the purchases listener can match its answer to this item
                // and callback.
                pendingFlow = Triple(type, item.productId, "new")
                flowCallback = callback
                PurchaseReport.reportPurchaseStart(activity, type, item.productId, null, null, "new")
                val launch = billingClient?.launchBillingFlow(
                    activity,
                    BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
                )
                if (launch == null || launch.responseCode != BillingClient.BillingResponseCode.OK) {
                    // the listener above reports the failed flow when the store calls it
                    if (flowCallback === callback && launch?.responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED) {
                        // Only when the service has disconnected and the listener has not already
                        // taken this callback is the flow cleared and answered false here; other
                        // launch errors are left to the listener.
                        pendingFlow = null
                        flowCallback = null
                        callback.onResult(arrayOf(false))
                    }
                }
            }
        }
    }
}
