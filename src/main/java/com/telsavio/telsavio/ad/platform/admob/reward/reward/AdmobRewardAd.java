/*
 * Wraps a loaded AdMob RewardedAd so it can be shown from an Activity, reporting each lifecycle
 * event and forwarding it to a listener. EastSurfingDisables stores the ad with its unit, platform
 * and weight and stamps the load time, which TrashMattingFlatness compares against a threshold to
 * decide whether the ad can still be used. Showing registers a full-screen callback, a reward
 * listener and a paid-event listener before calling show. These share the earnedReward flag and a
 * per-ad timestamp key. NeedsAscentArbitrary removes the matching RewardAdCache entry, so the
 * provider's isLoaded check no longer blocks a fresh load for that key.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.reward;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.telsavio.telsavio.cache.AnonRebuildCurrently;
import com.telsavio.telsavio.listener.NodeSensorTransformed;

public class  AdmobRewardAd extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular<NodeSensorTransformed, RewardedAd> {
    // set once the user earns the reward during the current showing
    private boolean earnedReward = false;

    /**
     * CalriLio records the load time in milliseconds, which TrashMattingFlatness uses
     * for expiry.
     */
    @Override
    public void EastSurfingDisables(RewardedAd adObject, String adUnitId, String platformType, int adObjectWeight) {
        this.FilmResolveBleeding = adUnitId;
        this.DraftTriggerThroughput = platformType;
        this.DoneParsecsStroking = adObjectWeight;
        this.CalriLio = System.currentTimeMillis();

        this.ThickSquarePortraits = adObject;
    }

    @Override
    public void YahooTennisSerializing(Context context, String sceneId, NodeSensorTransformed adListener) {
        // Showing is delegated to the private showAd, which does nothing unless the context is an
        // Activity.
        showAd(context, sceneId, adListener);
    }

    @Override
    public void NeedsAscentArbitrary(boolean useToShow) {
        super.NeedsAscentArbitrary(useToShow);
        // The cache entry under the key from EastCommonInfinity() is dropped only if its stored id
        // is null or equals SinSlashedApplicable, so an entry created by a newer load with a
        // different id survives.
        RewardAdCache.removeEntry(EastCommonInfinity(),SinSlashedApplicable);
    }

    @Override
    public boolean TrashMattingFlatness() {
        // Without an ad object there is nothing to show, so the ad is never valid.
        if (ThickSquarePortraits == null) {
            return false;
        }

        // The ad is valid while its age since load is at most the limit: loaded at 10,000 ms with
        // now 70,000 ms and a limit of 60,000 ms gives 60,000 <= 60,000, so it is still valid, but
        // one more millisecond makes it expire.
        return System.currentTimeMillis() - CalriLio <= com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia().NodeSensorTransformed();
    }

    private void showAd(Context context, final String sceneId, final NodeSensorTransformed adListener) {
        // show needs an Activity (see the cast before show), so any other context silently skips
        // showing and no listener callback fires.
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            if (ThickSquarePortraits != null) {
                // The callbacks fire after show returns, so they report with the application
                // context rather than the Activity passed in.
                final Context appContext = context.getApplicationContext();
                // adId is read once so every callback below stores and reads its timestamp under
                // the same key.
                final String adId  = BloodCountryCervical();

                ThickSquarePortraits.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Reads the timestamp kept under this ad's key, the one that
                        // onAdShowedFullScreenContent and onPaidEvent pass along with the current
                        // time.
                        long time = AnonRebuildCurrently.ModesFailureAssociated(com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adId),System.currentTimeMillis());
                        long nowtime = System.currentTimeMillis();
                        long duration = nowtime;
                        
                        // Only a positive stored time yields an elapsed duration: stored 1,000 and
                        // now 4,000 gives 3,000 ms. Otherwise duration stays the raw current time.
                        if(time > 0){
                            duration = nowtime - time ;
                        }
                        
                        com.telsavio.telsavio.ad.report.AnonRebuildCurrently.TreeJumpedRectangular("admob",appContext,FilmResolveBleeding,DraftTriggerThroughput,SinSlashedApplicable,SinSlashedApplicable,StopTestingIterations(),sceneId,AnonRebuildCurrently(),duration);
                        if(adListener != null){
                            adListener.TreeJumpedRectangular(SinSlashedApplicable,DraftTriggerThroughput,FilmResolveBleeding);
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal calls the same listener method as a failed show, so the
                        // listener sees one close event either way.
                        if (adListener != null) {
                            adListener.EastCommonInfinity(SinSlashedApplicable,DraftTriggerThroughput,FilmResolveBleeding);
                        }

                        // closed without the reward being earned
                        if(!earnedReward){
                            // earnedReward is reset when each showing starts, so this report goes
                            // out only when no reward arrived between show and dismiss.
                            com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(appContext,62,"rewarded", "telsavio","admob",FilmResolveBleeding, DraftTriggerThroughput, SinSlashedApplicable, SinSlashedApplicable, StopTestingIterations(),sceneId,-9999,"",AnonRebuildCurrently(),-1);
                        }

                        // Uses the same elapsed-time rule as the click handler. The close report
                        // passes BloodCountryCervical() where the click report passes
                        // SinSlashedApplicable.
                        long time = AnonRebuildCurrently.ModesFailureAssociated(com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adId),System.currentTimeMillis());
                        long nowtime = System.currentTimeMillis();
                        long duration = nowtime;

                        if(time > 0){
                            duration = nowtime - time ;
                        }

                        com.telsavio.telsavio.ad.report.AnonRebuildCurrently.EastCommonInfinity("admob",appContext,FilmResolveBleeding,DraftTriggerThroughput,SinSlashedApplicable,BloodCountryCervical(),StopTestingIterations(),sceneId,AnonRebuildCurrently(),duration);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show also ends the showing, so the listener gets the same close
                        // call as on dismissal, and the error's code and message go into the
                        // report.
                        if (adListener != null) {
                            adListener.EastCommonInfinity(SinSlashedApplicable,DraftTriggerThroughput,FilmResolveBleeding);
                        }
                        com.telsavio.telsavio.ad.report.AnonRebuildCurrently.AdoptAscentDownloaded("admob",appContext,FilmResolveBleeding,DraftTriggerThroughput,SinSlashedApplicable,SinSlashedApplicable,StopTestingIterations(),sceneId,adError.getCode(),adError.getMessage(),AnonRebuildCurrently());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Stores the current time under this ad's key. Click and dismiss later
                        // read it to measure elapsed time from this point.
                        AnonRebuildCurrently.PairLinkingKilobytes(com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adId),System.currentTimeMillis());

                        // The flag is reset per showing so a reward from an earlier showing cannot
                        // suppress the no-reward report on this dismissal.
                        earnedReward = false;

                        com.telsavio.telsavio.ad.report.AnonRebuildCurrently.RugbyVisitsDistributing("admob",appContext,FilmResolveBleeding,DraftTriggerThroughput,SinSlashedApplicable,SinSlashedApplicable,StopTestingIterations(),sceneId,AnonRebuildCurrently());
                        // The listener gets two separately guarded callbacks in this order, and a
                        // second report is sent after both.
                        if (adListener != null) {
                            adListener.StopTestingIterations(SinSlashedApplicable,DraftTriggerThroughput,FilmResolveBleeding);
                        }

                        if (adListener != null){
                            adListener.AnonRebuildCurrently(SinSlashedApplicable,DraftTriggerThroughput,FilmResolveBleeding);
                        }

                        com.telsavio.telsavio.ad.report.AnonRebuildCurrently.AnonRebuildCurrently("admob",appContext,FilmResolveBleeding,DraftTriggerThroughput,SinSlashedApplicable,SinSlashedApplicable,StopTestingIterations(),sceneId,AnonRebuildCurrently());
                    }
                });

                OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@EventJoiningAffecting RewardItem rewardItem) {
                        // The dismissal handler reads this flag to decide whether to send the
                        // no-reward report.
                        earnedReward = true;

                        com.telsavio.telsavio.ad.report.AnonRebuildCurrently.NodeSensorTransformed("admob",appContext,FilmResolveBleeding,DraftTriggerThroughput,SinSlashedApplicable,BloodCountryCervical(),StopTestingIterations(),sceneId,AnonRebuildCurrently());

                        if(adListener != null){
                            adListener.JsDoubleAbsolute(SinSlashedApplicable,DraftTriggerThroughput,FilmResolveBleeding);
                        }
                    }
                };

                ThickSquarePortraits.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // A paid event also refreshes the timestamp under this ad's key, so a
                        // later click or dismiss measures from the paid event rather than from the
                        // show.
                        AnonRebuildCurrently.PairLinkingKilobytes(com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adId),System.currentTimeMillis());
                        // The revenue report carries the AdValue and the response info of the ad
                        // being shown.
                        com.telsavio.telsavio.ad.report.EastCommonInfinity.DidPassiveAcceptable("admob",appContext,FilmResolveBleeding,sceneId,DraftTriggerThroughput,SinSlashedApplicable,StopTestingIterations(),adValue,ThickSquarePortraits.getResponseInfo(),AnonRebuildCurrently());
                    }
                });

                // All listeners are in place before show, so no event from this showing is missed.
                // The reward listener is supplied only here.
                ThickSquarePortraits.show((Activity) context, rewardListener);
            }
        } catch (Exception e) {
            // Any exception or error from setup or show is printed and swallowed, so the caller
            // gets no callback in that case.
            e.printStackTrace();
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

}
