/*
 * Holds the bookkeeping for one ad unit's load: the ad once it arrives, that load's request id,
 * and a loading flag stamped with its start time; AdLoadStates creates and finds these objects and
 * the load callback fills them in.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class AdLoadState {
    private RewardedInterstitialAd ad;
    private String requestId;
    private boolean loading;
    private long loadTime;

    public AdLoadState() {
        loading = false;
        loadTime = 0;
    }

    public void setLoading(boolean loading, long loadTime) {
        this.loading = loading;
        this.loadTime = loadTime;
    }

    public boolean hasAd() {
        return ad != null;
    }

    public boolean isLoading() {
        // With loadTime 0, as set by the constructor or by a finished load, the elapsed time is
        // huge and this returns false; a load stamped at t still counts at t+4000 but not at
        // t+12000, even if the flag was left true.
        if (System.currentTimeMillis() - loadTime > 10 * 1000L) {
            // a load older than 10 seconds no longer counts as running
            return false;
        }
        return loading;
    }

    public void setAd(RewardedInterstitialAd ad) {
        this.ad = ad;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void load(Context context, String adUnitId,
            AdRequest adRequest, RewardedInterstitialAdLoadCallback callBack) {
        // Only starts the SDK load; the ad arrives in callBack, which has to call setAd itself.
        RewardedInterstitialAd.load(context, adUnitId, adRequest, callBack);
    }

    public String getRequestId() {
        return requestId;
    }
}
