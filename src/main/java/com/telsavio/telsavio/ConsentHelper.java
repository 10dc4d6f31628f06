/*
 * Wraps the UMP flow in one callback. It updates the consent info, lets UMP show a form only if
 * one is required, and answers canRequestAds. On a failed update, on a form error and on success,
 * the listener hears exactly once.
 */
package com.telsavio.telsavio;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks UMP for the user's consent: updates the consent info, shows the form where one is required,
 * then tells whether ads may be requested.
 */
public class ConsentHelper {

    public interface OnConsentResultListener {
        void onResult(boolean canRequestAds);
    }

    /**
     * @param params null asks with default parameters
     */
    public static void requestConsent(@NonNull Activity activity, @Nullable ConsentRequestParameters params,
                                      @NonNull OnConsentResultListener listener) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // A null params builds the default parameters.
        ConsentRequestParameters request = params != null ? params : new ConsentRequestParameters.Builder().build();
        // A form error is not passed on; the answer is whatever canRequestAds says after the form.
        consentInformation.requestConsentInfoUpdate(activity, request,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> listener.onResult(consentInformation.canRequestAds())),
                // An update that fails still answers with what the stored consent allows.
                formError -> listener.onResult(consentInformation.canRequestAds()));
    }
}
