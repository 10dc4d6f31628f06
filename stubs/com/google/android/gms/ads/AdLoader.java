// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// the native ad loader; a load ends in "no fill".
package com.google.android.gms.ads;

public class AdLoader {
    private int pending;

    private AdLoader() {
    }

    public void loadAd(AdRequest adRequest) {
        pending++;
        NoFill.deliver("native", error -> pending--);
    }

    public boolean isLoading() {
        return pending > 0;
    }
}
