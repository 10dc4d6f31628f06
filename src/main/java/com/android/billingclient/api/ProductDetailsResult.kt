package com.android.billingclient.api

import androidx.annotation.RecentlyNonNull

/**
 * The list is nullable, so callers must handle null as well as billingResult.
 */
data class ProductDetailsResult(
  @RecentlyNonNull
  val billingResult: BillingResult,
  val productDetailsList: List<ProductDetails>?
)
