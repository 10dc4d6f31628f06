// Stand-in for AppLovin's AppLovinPrivacySettings (com.applovin:applovin-sdk, not served by Maven Central):
// takes the consent and do-not-sell flags; no AppLovin ad is ever requested here, so nothing reads them.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean consent, Context context) {
    }

    public static void setDoNotSell(boolean value, Context context) {
    }
}
