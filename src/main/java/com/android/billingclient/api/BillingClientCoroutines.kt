/*
 * Wraps callback-based BillingClient queries and actions as suspend extension functions. Each one
 * creates a CompletableDeferred and starts the listener-taking call. Its listener completes the
 * deferred with the callback's arguments packed into a result holder, while the caller suspends in
 * await until that happens. The functions share no state, and the deprecated ones forward to
 * deprecated BillingClient overloads that take a product type string.
 */
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

/**
 * @deprecated Use [BillingClient.queryPurchasesAsync(QueryPurchasesParams)] instead
 */
@Deprecated("Use [BillingClient.queryPurchasesAsync(QueryPurchasesParams)] instead")
@Suppress("DEPRECATION")
suspend fun BillingClient.queryPurchases(productType: String): PurchasesResult {
    // A fresh deferred for each call carries the single result from the listener back to the
    // suspended caller, and any later complete call on it is ignored.
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(
        productType
    ) { billingResult, purchases ->
        deferred.complete(PurchasesResult(billingResult, purchases))
    }
    // Suspends until the listener fires; if it never fires, this waits until the calling coroutine
    // is cancelled, and that cancellation does not stop the underlying request.
    return deferred.await()
}

suspend fun BillingClient.consumePurchase(consumeParams: ConsumeParams): ConsumeResult {
    val deferred = CompletableDeferred<ConsumeResult>()
    // The listener's second argument goes into ConsumeResult unchanged, so the result mirrors
    // exactly what the callback reported.
    consumeAsync(consumeParams) { billingResult, str ->
        deferred.complete(ConsumeResult(billingResult, str))
    }
    return deferred.await()
}

suspend fun BillingClient.queryProductDetails(productType: QueryProductDetailsParams): ProductDetailsResult {
    val deferred = CompletableDeferred<ProductDetailsResult>()
    // Whatever list the callback supplies, null included, is stored as is, since
    // ProductDetailsResult accepts a null list.
    queryProductDetailsAsync(productType) { billingResult, details ->
        deferred.complete(ProductDetailsResult(billingResult, details))
    }
    return deferred.await()
}

/**
 * @deprecated Use [BillingClient.queryProductDetails] instead
 */
@Deprecated("Use [BillingClient.queryProductDetails] instead")
suspend fun BillingClient.querySkuDetails(skuDetailsParams: SkuDetailsParams): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(
        skuDetailsParams
    ) { billingResult, skuDetailsList ->
        deferred.complete(
            SkuDetailsResult(
                billingResult,
                skuDetailsList
            )
        )
    }
    return deferred.await()
}

suspend fun BillingClient.queryPurchasesAsync(
    queryPurchasesParams: QueryPurchasesParams
): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    // With the listener as a second argument, this call resolves to the BillingClient member
    // rather than this one-parameter extension, so it does not recurse.
    queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
        deferred.complete(PurchasesResult(billingResult, purchases))
    }
    return deferred.await()
}

/**
 * @deprecated Use [BillingClient.queryPurchaseHistory(QueryPurchaseHistoryParams)] instead
 */
@Deprecated("Use [BillingClient.queryPurchaseHistory(QueryPurchaseHistoryParams)] instead")
@Suppress("DEPRECATION")
suspend fun BillingClient.queryPurchaseHistory(productType: String): PurchaseHistoryResult {
    val deferred = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(productType) { billingResult, purchaseHistoryRecordList ->
        deferred.complete(
            PurchaseHistoryResult(
                billingResult,
                purchaseHistoryRecordList
            )
        )
    }
    return deferred.await()
}

suspend fun BillingClient.queryPurchaseHistory(
    queryPurchaseHistoryParams: QueryPurchaseHistoryParams
): PurchaseHistoryResult {
    val deferred = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(queryPurchaseHistoryParams) { billingResult, purchaseHistoryRecordList ->
        deferred.complete(PurchaseHistoryResult(billingResult, purchaseHistoryRecordList))
    }
    return deferred.await()
}

suspend fun BillingClient.acknowledgePurchase(acknowledgePurchaseParams: AcknowledgePurchaseParams): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    // This listener receives only a BillingResult, which becomes the return value directly without
    // a holder class.
    acknowledgePurchase(
        acknowledgePurchaseParams
    ) { deferred.complete(it) }
    return deferred.await()
}
