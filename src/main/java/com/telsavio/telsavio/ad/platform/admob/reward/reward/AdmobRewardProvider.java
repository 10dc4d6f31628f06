/*
 * Loads AdMob rewarded ads for one placement and hands each loaded ad, wrapped in AdmobRewardAd,
 * to a load listener. BloodCountryCervical passes the placement id JsDoubleAbsolute() and
 * IxbeVia() to the inner RewardedLoader. The loader consults RewardAdCache to skip placements
 * already loaded or loading, creates a fresh cache entry, marks it loading and starts the request
 * through that entry. On success the callback stores the ad and a per-load UUID in the entry,
 * builds the wrapper in onRewardLoaded and clears the loading flag. On failure it clears the flag,
 * tells the listener and reports no-fill separately from other errors.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.reward;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.telsavio.ad.report.AnonRebuildCurrently;

import java.util.UUID;

public class AdmobRewardProvider extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular {

    @Override
    public void BloodCountryCervical(@EventJoiningAffecting Context context,
                                     final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                                     String sceneId) {

        loader.load(context, sceneId, JsDoubleAbsolute(), IxbeVia(), loadListener);
    }

    @Override
    public String JsDoubleAbsolute() {
        return TreeJumpedRectangular_4;
    }

    @Override
    public String StopTestingIterations() {
        return BloodCountryCervical_3;
    }

    private void onRewardLoaded(@EventJoiningAffecting Context context, String sceneId, RewardedAd rewardedAd,
                                 String adCacheId, long elapsedRealtime,String transferId, com.telsavio.telsavio.listener.TreeJumpedRectangular listener) {

        // A null ad returns without calling the listener, so the caller gets neither a success nor
        // a failure callback.
        if (rewardedAd == null) {
            return;
        }


        AdmobRewardAd admobAd = new AdmobRewardAd();

        // The wrapper records this provider's unit id, platform and weight and stamps its load
        // time. The setters after it copy further provider values and the per-load adCacheId onto
        // it.
        admobAd.EastSurfingDisables(rewardedAd, JsDoubleAbsolute(), StopTestingIterations(), NodeSensorTransformed());
        admobAd.CertsSlidingMenstrual(WeakProtectVertically());
        admobAd.MealArraysParticipants(adCacheId);
        admobAd.AvBuffersInaccessible(NowLegacyContained());
        admobAd.FootGreaterTranslation(EastCommonInfinity());
        admobAd.NamesDeviceNormalize(AnonRebuildCurrently());

        // elapsedRealtime here is the load duration in milliseconds computed in onAdLoaded, not a
        // clock reading.
        AnonRebuildCurrently.EndPolishNecessary("admob",context,JsDoubleAbsolute(),StopTestingIterations(),adCacheId,admobAd.BloodCountryCervical(),admobAd.StopTestingIterations(),sceneId,AnonRebuildCurrently(),IxbeVia(),elapsedRealtime);
        
        if (listener != null) {
            listener.TreeJumpedRectangular(admobAd,  StopTestingIterations(), NodeSensorTransformed());
        }
    }

    private class RewardedLoader{

        private void load(final Context context, String sceneId, String placeId, String transferId, @EventJoiningAffecting final com.telsavio.telsavio.listener.TreeJumpedRectangular listener){
            // Without a placement id there is nothing to request, and the listener is never
            // called.
            if(TextUtils.isEmpty(placeId)){
                return;
            }

           try {
               // 如果已经缓存过，并且没被消耗掉的，则不再预加载
               if (RewardAdCache.isLoaded(placeId)) {
                   String log = "admob reward is loaded==" + StopTestingIterations() + " ;;" + placeId;
                   return;
               }

               if (RewardAdCache.isLoading(placeId)) {
                   String log = "admob reward is loading==" + StopTestingIterations() + " ;;" + placeId;
                   return;
               }

               // 生成本次AdCacheId
               String adCacheId = UUID.randomUUID().toString();
               // createEntry replaces any earlier entry for this placement, so the previous ad and
               // id are dropped before the new request starts.
               TreeJumpedRectangular entry = RewardAdCache.createEntry(context, placeId);
               final long startTime = System.currentTimeMillis();
               // The placement is marked loading before the request, so a second load call for it
               // returns early at the isLoading check.
               RewardAdCache.setLoading(placeId, true, System.currentTimeMillis());
               final Context appContext = context.getApplicationContext();


               RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
                   @Override
                   public void onAdLoaded(@EventJoiningAffecting RewardedAd mRewardedAd) {
                       String log = "admob loaded successful ==" + StopTestingIterations() + " ;;" + placeId;
                       // Load time is measured from startTime: a start at 5,000 and a load at
                       // 5,800 gives 800 ms.
                       long loadTime = System.currentTimeMillis() - startTime;

                       // If the placement already reports a loaded ad, this result is discarded
                       // and the listener is not called; the existing ad is kept.
                       if (!RewardAdCache.isLoaded(placeId)) {
                           entry.JsDoubleAbsolute(mRewardedAd);
                           entry.NodeSensorTransformed(adCacheId);
                           onRewardLoaded(appContext, sceneId, mRewardedAd, adCacheId, loadTime,transferId, listener);
                       }
                       
                       // Loading is cleared whether or not the ad was kept, so a later load call
                       // is not blocked.
                       RewardAdCache.setLoading(placeId, false, 0);
                   }

                   @Override
                   public void onAdFailedToLoad(@EventJoiningAffecting LoadAdError loadAdError) {
                       super.onAdFailedToLoad(loadAdError);
                       long time = System.currentTimeMillis() - startTime;
                       String log = "admob loaded failed ==" + StopTestingIterations() + " ;;" + placeId+";;errorCode="+loadAdError.getMessage()+";;;;domain=="+loadAdError.getDomain();

                       // The flag is cleared before notifying the listener, so a retry started
                       // from the listener gets past the isLoading check.
                       RewardAdCache.setLoading(placeId, false, 0);

                       if(listener != null){
                           listener.EastCommonInfinity(StopTestingIterations(),JsDoubleAbsolute(),loadAdError.getCode(),loadAdError.getMessage(),loadAdError.getDomain());
                       }

                       // No-fill gets its own report; every other error code goes to the general
                       // failure report.
                       if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL){
                           AnonRebuildCurrently.NowLegacyContained("admob", appContext,JsDoubleAbsolute(),StopTestingIterations(),adCacheId,adCacheId,sceneId,loadAdError.getCode(),loadAdError.getMessage(),AnonRebuildCurrently(),transferId,time);
                       }else{
                           AnonRebuildCurrently.ModesFailureAssociated("admob", appContext,JsDoubleAbsolute(),StopTestingIterations(),adCacheId,adCacheId,sceneId,loadAdError.getCode(),loadAdError.getMessage(),AnonRebuildCurrently(),transferId,time);
                       }
                   }
               };

               String log = "admob start load==" + StopTestingIterations() + " ;;" + placeId;
               AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
               // The request starts through the cache entry with a default AdRequest. The
               // callbacks above run later, after this method has returned.
               entry.StopTestingIterations(context, placeId, adRequestBuilder.build(), loadCallback);
               // The load-start report is sent right after the request is issued, with -1 as its
               // final argument.
               AnonRebuildCurrently.PairLinkingKilobytes("admob",appContext, JsDoubleAbsolute(), StopTestingIterations(), adCacheId, adCacheId, sceneId, AnonRebuildCurrently(), transferId,-1);
           }catch (Exception e){
               // Exceptions and errors are printed and swallowed, so load never throws to its
               // caller.
               e.printStackTrace();
           }catch (Throwable t){
               t.printStackTrace();
           }
        }

    }

    /**
     * The loader is an inner-class instance, so its callbacks call this provider's getters and
     * onRewardLoaded directly.
     */
    private RewardedLoader loader = new RewardedLoader();
}
