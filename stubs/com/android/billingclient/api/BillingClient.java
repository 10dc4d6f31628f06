// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing). No store exists here,
// so the client answers as for a user who has paid for nothing: the connection succeeds, purchase queries
// answer an empty list, product-details queries answer no details, and a purchase flow ends with
// ITEM_UNAVAILABLE. Only a test may give the user a purchase, through setPurchaseForTest. Every answer
// reaches its listener on the main thread after the call returns, as the library's do.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The test's purchases: product type -> purchase JSON (one list per process). */
    private static final List<String[]> TEST_PURCHASES = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener listener;
    /**
     * Once set, this is never cleared here; the library's client stops being ready after
     * endConnection or a lost connection.
     */
    private boolean ready;

    private BillingClient(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook, not part of the library: gives the user a purchased, unacknowledged product of the given
     * type ("subs" or "inapp"); a null productId takes every purchase away again.
     */
    public static void setPurchaseForTest(String productType, String productId) {
        synchronized (TEST_PURCHASES) {
            if (productId == null) {
                TEST_PURCHASES.clear();
                return;
            }
            try {
                JSONObject json = new JSONObject()
                        .put("orderId", "GPA.0000-" + Math.abs(productId.hashCode()))
                        .put("productIds", new JSONArray().put(productId))
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 0)
                        .put("purchaseToken", UUID.randomUUID().toString())
                        .put("acknowledged", false);
                TEST_PURCHASES.add(new String[]{productType, json.toString()});
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Not part of the library: whether a test's purchase of productId carries purchaseToken. The local server
     * stand-in asks this when it checks a purchase, as the maker's backend asks the store.
     */
    public static boolean holdsPurchase(String productId, String purchaseToken) {
        synchronized (TEST_PURCHASES) {
            for (String[] p : TEST_PURCHASES) {
                Purchase purchase = parse(p[1]);
                if (purchase.getProducts().contains(productId) && purchase.getPurchaseToken().equals(purchaseToken)) return true;
            }
        }
        return false;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        if (isReady()) {
            MAIN.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        // onBillingServiceDisconnected is never called by this stub, while the library calls it
        // when its connection to the Play service drops.
        MAIN.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        String productType = params.getProductType();
        if (!isReady()) {
            MAIN.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (TEST_PURCHASES) {
            for (String[] p : TEST_PURCHASES) {
                if (p[0].equals(productType)) purchases.add(parse(p[1]));
            }
        }
        MAIN.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        BillingResult r = isReady() ? result(BillingResponseCode.OK, "") : disconnected();
        MAIN.post(() -> responseListener.onProductDetailsResponse(r, new ArrayList<>()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) return disconnected();
        BillingResult r = result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.");
        if (listener != null) MAIN.post(() -> listener.onPurchasesUpdated(r, null));
        return r;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!isReady()) {
            MAIN.post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        boolean found = false;
        synchronized (TEST_PURCHASES) {
            for (String[] p : TEST_PURCHASES) {
                try {
                    JSONObject json = new JSONObject(p[1]);
                    if (params.getPurchaseToken().equals(json.optString("purchaseToken"))) {
                        p[1] = json.put("acknowledged", true).toString();
                        found = true;
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        BillingResult r = found ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        MAIN.post(() -> responseListener.onAcknowledgePurchaseResponse(r));
    }

    private static Purchase parse(String json) {
        try {
            return new Purchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The call is neither recorded nor checked here, whereas the library's build throws when
         * pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(this);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
