// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// an Ad Manager request, which the ad library's interstitial holder only passes on to the load.
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    /**
     * The constructor is private and there is no Builder, so nothing can make one; the SDK builds
     * it with AdManagerAdRequest.Builder.
     */
    private AdManagerAdRequest() {
    }
}
