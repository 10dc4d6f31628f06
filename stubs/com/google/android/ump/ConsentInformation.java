// Stand-in for Google's User Messaging Platform ConsentInformation (com.google.android.ump, not served by
// Maven Central).
package com.google.android.ump;

import android.app.Activity;

/**
 * Lacks the SDK's getConsentStatus() and isConsentFormAvailable().
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    void reset();

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
