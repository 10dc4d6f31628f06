// Stand-in for Google's User Messaging Platform ConsentForm (com.google.android.ump, not served by Maven
// Central). In the stand-in's region no form is required, so a form shown closes at once (nothing is drawn).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
