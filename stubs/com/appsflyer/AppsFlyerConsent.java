// Stand-in for AppsFlyer's AppsFlyerConsent (com.appsflyer:af-android-sdk, not served by Maven Central).
package com.appsflyer;

public class AppsFlyerConsent {
    private AppsFlyerConsent() {
    }

    public static AppsFlyerConsent forGDPRUser(boolean hasConsentForDataUsage, boolean hasConsentForAdsPersonalization) {
        // Both consent flags are dropped here.
        return new AppsFlyerConsent();
    }
}
