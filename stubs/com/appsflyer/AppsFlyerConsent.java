// Stand-in for AppsFlyer's AppsFlyerConsent (com.appsflyer:af-android-sdk, not served by Maven Central).
package com.appsflyer;

public class AppsFlyerConsent {
    private final boolean gdprUser;
    private final Boolean dataUsage;
    private final Boolean adsPersonalization;

    private AppsFlyerConsent(boolean gdprUser, Boolean dataUsage, Boolean adsPersonalization) {
        this.gdprUser = gdprUser;
        this.dataUsage = dataUsage;
        this.adsPersonalization = adsPersonalization;
    }

    public static AppsFlyerConsent forGDPRUser(boolean hasConsentForDataUsage, boolean hasConsentForAdsPersonalization) {
        return new AppsFlyerConsent(true, hasConsentForDataUsage, hasConsentForAdsPersonalization);
    }

    public static AppsFlyerConsent forNonGDPRUser() {
        return new AppsFlyerConsent(false, null, null);
    }

    public boolean isUserSubjectToGDPR() {
        return gdprUser;
    }

    public Boolean hasConsentForDataUsage() {
        return dataUsage;
    }

    public Boolean hasConsentForAdsPersonalization() {
        return adsPersonalization;
    }
}
