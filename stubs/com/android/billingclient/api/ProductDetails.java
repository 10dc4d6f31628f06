// Stand-in for Google Play Billing (com.android.billingclient:billing):
// a product's details. The stand-in client answers none (nothing is for sale here).
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private ProductDetails() {
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // Always null here, whereas the library gives null only for in-app products and a list for
        // subscriptions.
        return null;
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {
        }

        public String getOfferToken() {
            return "";
        }
    }
}
