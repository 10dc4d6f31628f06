/*
 * Shapes ad error text for event parameters and writes debug log lines about sent events. Every
 * logging method checks the global test switch first, so with the switch off they do nothing. The
 * truncation helper runs whatever the switch holds.
 */
package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdValue;
import com.telsavio.telsavio.server.constants.StopTestingIterations;

/**
 * Report helpers: error messages in the form the events take, and the debug log of what is sent.
 */
public class IxbeVia {

    /**
     * All report log lines share this tag, so they can be filtered together.
     */
    private static final String TAG = "AdReport";

    /**
     * Analytics keeps at most 100 characters of a parameter value.
     */
    private static final int MAX_VALUE_LENGTH = 100;

    /**
     * An ad error message as the events carry it: "" for none, cut to the longest value analytics
     * keeps.
     */
    @NonNull
    public static String BloodCountryCervical(@Nullable String msg) {
        // Null becomes the empty string, so callers can put the result straight into a parameter
        // without a null check.
        if (msg == null) {
            return "";
        }
        // Example: a 130-character message keeps characters 0 to 99, while a message of exactly
        // 100 characters is returned as it is.
        return msg.length() > MAX_VALUE_LENGTH ? msg.substring(0, MAX_VALUE_LENGTH) : msg;
    }

    /**
     * Logs the encoded parameters of a sent event (test setting only).
     */
    public static void StopTestingIterations(@NonNull String params) {
        if (StopTestingIterations.StopTestingIterations) {
            Log.d(TAG, params);
        }
    }

    /**
     * Logs that the fifth-interstitial event went out (test setting only).
     */
    public static void NodeSensorTransformed() {
        if (StopTestingIterations.StopTestingIterations) {
            Log.d(TAG, "uac_interstitial_display_5");
        }
    }

    /**
     * Logs a paid event: its value and the encoded parameters (test setting only).
     */
    public static void JsDoubleAbsolute(@NonNull Context context, @NonNull AdValue adValue, @NonNull String params) {
        if (StopTestingIterations.StopTestingIterations) {
            // The value is printed in raw micros before any division, so 250000 stands for a
            // quarter of a currency unit.
            Log.d(TAG, "paid " + adValue.getValueMicros() + " " + adValue.getCurrencyCode() + " "
                    + context.getPackageName() + " " + params);
        }
    }
}
