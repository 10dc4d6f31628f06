// Stand-in for Google's User Messaging Platform ConsentForm (com.google.android.ump, not served by Maven
// Central): the dismissed callback. In the stand-in's region no form is required, so none is shown.
package com.google.android.ump;

/**
 * The SDK's show(Activity, listener) method is absent here.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
