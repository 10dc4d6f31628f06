// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform, not served
// by Maven Central). It answers as for a user in a region that needs no consent form: an update request
// succeeds (callback on the main thread) with status NOT_REQUIRED, ads may be requested, no form is available,
// and loading or showing a form ends at once without drawing anything.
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

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        MAIN.post(() -> onFailure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                "No available form can be built.")));
    }

    /** No form is required here, so the listener is told at once that nothing was shown. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> {
            if (INFO.status == ConsentInformation.ConsentStatus.UNKNOWN) {
                listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                        "Consent info is not updated yet."));
            } else {
                listener.onConsentFormDismissed(null);
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        MAIN.post(() -> listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION,
                "Privacy options form is not required.")));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class Info implements ConsentInformation {
        volatile int status = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            MAIN.post(() -> {
                status = ConsentStatus.NOT_REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public void reset() {
            status = ConsentStatus.UNKNOWN;
        }

        @Override
        public int getConsentStatus() {
            return status;
        }

        @Override
        public boolean canRequestAds() {
            return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return status == ConsentStatus.UNKNOWN ? PrivacyOptionsRequirementStatus.UNKNOWN
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}
