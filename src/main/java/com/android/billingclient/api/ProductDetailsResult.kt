/*
 * Pairs a BillingResult with a product details list that may be null.
 */
package com.android.billingclient.api

import androidx.annotation.NonNull

data class ProductDetailsResult(
  @NonNull
  val billingResult: BillingResult,
  val productDetailsList: List<ProductDetails>?
)
