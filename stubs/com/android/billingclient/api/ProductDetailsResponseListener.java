// Stand-in for Google Play Billing (com.android.billingclient:billing):
// the ProductDetailsResponseListener callback.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, java.util.List<ProductDetails> productDetailsList);
}
