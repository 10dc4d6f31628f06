// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// an Ad Manager interstitial. load() ends in the callback's onAdFailedToLoad with "no fill".
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
            AdManagerInterstitialAdLoadCallback loadCallback) {
        // Context and request are ignored here, while the SDK sends both to fetch an ad.
        NoFill.deliver(adUnitId, loadCallback::onAdFailedToLoad);
    }
}
