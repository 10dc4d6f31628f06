/*
 * Holds the state of one rewarded ad request: a cache id, a loading flag stamped with its request
 * time, and the ad once a caller stores it. load only starts the request; the callback passed in
 * has to call setRewardedAd before isAdLoaded reports true. isLoading combines the flag with the
 * request time, so a flag that is never cleared stops counting after ten seconds.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.reward;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdHolder {

    private String cacheId;
    private boolean loading = false;
    private long loadTime = 0;
    private RewardedAd rewardedAd;

    /**
     * The time given here is what isLoading measures against, so callers should pass the current
     * clock; with a time of 0, isLoading already returns false.
     */
    public void setLoadState(boolean isLoading, long requestTime) {
        loading = isLoading;
        loadTime = requestTime;
    }

    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    public boolean isLoading() {
        // a loading state older than 10 seconds is treated as stale
        if (System.currentTimeMillis() - loadTime > 10000L) {
            return false;
        }
        return loading;
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public void setCacheId(String cacheId) {
        this.cacheId = cacheId;
    }

    public void load(@NonNull Context context, String adUnitId, AdRequest adRequest,
                     final RewardedAdLoadCallback listener) {
        // The application context is passed to the SDK so the load does not keep a reference to
        // the caller's Activity.
        Context applicationContext = context.getApplicationContext();
        RewardedAd.load(applicationContext, adUnitId, adRequest, listener);
    }

    public String getCacheId() {
        return cacheId;
    }
}
