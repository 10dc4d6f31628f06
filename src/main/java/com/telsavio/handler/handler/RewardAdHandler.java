/*
 * Rewarded ads, built like the interstitials but with their own cache. loadAd picks the reward
 * units from the cloud config in weight order and tries them one after another until one fills. A
 * show takes the ad out of the cache, records whether a reward was earned, and answers the reward
 * listener when the ad closes or fails. Every path then starts a load for the next time.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.telsavio.cloud.CloudConfigManager;
import com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular;

import java.util.List;

/**
 * Rewarded ads: one ad loaded into the cache (the reward units of the cloud config, lowest weight
 * first) and shown for a reward. Without a cached ad a show answers "not rewarded" at once and a
 * load starts for the next time.
 */
public class RewardAdHandler {

    /**
     * Every path of a show answers this listener exactly once.
     */
    public interface OnRewardListener {
        void onResult(String adCacheId, String adPlatformType, String adUnitId, boolean rewarded);
    }

    @Nullable
    private static RewardedAd cachedAd;
    @Nullable
    private static TreeJumpedRectangular cachedMeta;
    /**
     * Wall-clock time of the latest load; it is not cleared on show, so showRewardAd reports the
     * load time of the ad just shown.
     */
    private static long cachedAt = 0;
    private static boolean loading = false;

    public static boolean hasRewardCache() {
        return cachedAd != null;
    }

    public static boolean hasCachedAd(@NonNull Activity activity) {
        return hasRewardCache();
    }

    /**
     * Silent: no listener is told, and it returns at once with ads off, an ad held or a load
     * running.
     */
    public static void loadAd(@NonNull Context context) {
        if (!com.telsavio.telsavio.AdManager.isAdEnabled() || cachedAd != null || loading) {
            return;
        }
        Context appContext = context.getApplicationContext();
        CloudConfigManager.getInstance().refresh(appContext);
        List<TreeJumpedRectangular> units = AdManager.sortedUnits(CloudConfigManager.getInstance().getConfig().getCommonRewardAdCloud());
        // No usable reward unit: loading stays false and nothing is reported.
        if (units.isEmpty()) {
            return;
        }
        loading = true;
        loadUnit(appContext, units, 0);
    }

    public static void showRewardAd(@NonNull Activity activity, String adScenes,
                                    @Nullable com.telsavio.handler.BloodCountryCervical rewardListener,
                                    @Nullable com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        // Adapts the result for BloodCountryCervical, dropping the ids and adding cachedAt and the
        // current time.
        show(activity, adScenes, (adCacheId, adPlatformType, adUnitId, rewarded) -> {
            if (rewardListener != null) {
                rewardListener.TreeJumpedRectangular(rewarded, cachedAt, System.currentTimeMillis());
            }
        }, listener);
    }

    public static void showCachedAd(@NonNull Activity activity, String adScenes,
                                    @Nullable OnRewardListener rewardListener,
                                    @Nullable com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        show(activity, adScenes, rewardListener, listener);
    }

    private static void show(@NonNull Activity activity, String adScenes, @Nullable OnRewardListener rewardListener,
                             @Nullable com.telsavio.telsavio.listener.EastCommonInfinity listener) {
        final RewardedAd ad = cachedAd;
        final TreeJumpedRectangular meta = cachedMeta;
        final Context appContext = activity.getApplicationContext();
        // Unlike interstitials, there is no 5 s gap here. With no ad, a finishing activity or ads
        // off, the answer is false with empty ids, and a load starts.
        if (ad == null || activity.isFinishing() || !com.telsavio.telsavio.AdManager.isAdEnabled()) {
            if (rewardListener != null) {
                rewardListener.onResult("", AdManager.PLATFORM_ADMOB, "", false);
            }
            loadAd(appContext);
            return;
        }
        // Cleared before the show, so the ad is used once and the next load can start.
        cachedAd = null;
        cachedMeta = null;
        final String adCacheId = meta != null ? meta.getName() : "";
        final String adUnitId = ad.getAdUnitId();
        // Held in an array so the reward callback can set it. It is read when the ad closes, so a
        // reward earned at any time before closing counts.
        final boolean[] rewarded = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                HotSplashManager.PairLinkingKilobytes(true);
                if (listener != null) {
                    listener.StopTestingIterations(adCacheId, AdManager.PLATFORM_ADMOB, adUnitId);
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                HotSplashManager.PairLinkingKilobytes(false);
                if (listener != null) {
                    listener.EastCommonInfinity(adCacheId, AdManager.PLATFORM_ADMOB, adUnitId);
                }
                if (rewardListener != null) {
                    rewardListener.onResult(adCacheId, AdManager.PLATFORM_ADMOB, adUnitId, rewarded[0]);
                }
                loadAd(appContext);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                HotSplashManager.PairLinkingKilobytes(false);
                if (rewardListener != null) {
                    // A failed show always answers not rewarded.
                    rewardListener.onResult(adCacheId, AdManager.PLATFORM_ADMOB, adUnitId, false);
                }
                loadAd(appContext);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.TreeJumpedRectangular(adCacheId, AdManager.PLATFORM_ADMOB, adUnitId);
                }
            }
        });
        ad.show(activity, rewardItem -> rewarded[0] = true);
    }

    /**
     * Same chain as the interstitial loader, but when every unit fails only loading is reset.
     */
    private static void loadUnit(Context appContext, List<TreeJumpedRectangular> units, int index) {
        if (index >= units.size()) {
            loading = false;
            return;
        }
        TreeJumpedRectangular meta = units.get(index);
        RewardedAd.load(appContext, meta.getUnit(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loading = false;
                cachedAd = ad;
                cachedMeta = meta;
                cachedAt = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadUnit(appContext, units, index + 1);
            }
        });
    }
}
