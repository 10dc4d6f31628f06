// Stand-in for AppLovin's AppLovinPrivacySettings (com.applovin:applovin-sdk, not served by Maven Central):
// keeps the consent and do-not-sell flags for the process.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static Boolean hasUserConsent;
    private static Boolean doNotSell;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent != null && hasUserConsent;
    }

    public static boolean isUserConsentSet(Context context) {
        return hasUserConsent != null;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }

    public static boolean isDoNotSell(Context context) {
        return doNotSell != null && doNotSell;
    }
}
