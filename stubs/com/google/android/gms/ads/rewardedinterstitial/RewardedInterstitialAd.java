// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by Maven Central):
// a rewarded interstitial. load() ends in the callback's onAdFailedToLoad with "no fill".
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NoFill;

/**
 * Only load() is here, while the SDK's class also has show() and getAdUnitId().
 */
public abstract class RewardedInterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
            RewardedInterstitialAdLoadCallback loadCallback) {
        NoFill.deliver(adUnitId, loadCallback::onAdFailedToLoad);
    }
}
