// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served
// by Maven Central). It answers as for a user in a region that needs no consent form: an update request
// succeeds (callback on the main thread) with status NOT_REQUIRED, ads may be requested, and showing the
// form if required ends at once without drawing anything.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Info INFO = new Info();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    /** No form is required here, so the listener is told at once that nothing was shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> listener.onConsentFormDismissed(INFO.updated ? null
                : new FormError(FormError.INVALID_OPERATION, "Consent info is not updated yet.")));
    }

    private static final class Info implements ConsentInformation {
        /**
         * Kept only in memory, so canRequestAds() is false in each new process until an update,
         * while the SDK keeps consent from earlier sessions.
         */
        volatile boolean updated;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // onFailure is never called here, unlike the SDK.
            MAIN.post(() -> {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            updated = false;
        }

        @Override
        public boolean canRequestAds() {
            return updated;
        }
    }
}
