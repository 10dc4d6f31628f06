/*
 * Wraps one loaded RewardedInterstitialAd and shows it. EastSurfingDisables, called once a load
 * succeeds, stores the ad and its load time; TrashMattingFlatness then tells whether that ad is
 * still within its validity period, and YahooTennisSerializing shows it on an Activity. Before
 * showing, showAd installs full-screen, reward and paid-event callbacks that notify the listener
 * and send JsDoubleAbsolute reports; they share a timestamp in AnonRebuildCurrently under a key
 * built from BloodCountryCervical(). NeedsAscentArbitrary releases the unit's AdLoadStates entry
 * so the platform can load again.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.telsavio.telsavio.ad.report.JsDoubleAbsolute;
import com.telsavio.telsavio.cache.AnonRebuildCurrently;
import com.telsavio.telsavio.listener.NodeSensorTransformed;

public class AdmobRewardInterstitialAd
        extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular<NodeSensorTransformed, RewardedInterstitialAd> {
    @Override
    public void YahooTennisSerializing(Context context, String scenes,
            NodeSensorTransformed iAdVideoShowListener) {
        // Returns nothing, so a caller cannot tell whether the ad was shown or skipped; only the
        // listener callbacks signal what happened.
        showAd(context, scenes, iAdVideoShowListener);
    }

    private void showAd(Context context, final String scenes,
            final NodeSensorTransformed listener) {
        // show needs an Activity, which is cast below; any other context returns silently with no
        // listener call.
        if (!(context instanceof Activity)) {
            return;
        }
        try {
            // With no stored ad nothing is shown and no callback fires.
            if (ThickSquarePortraits != null) {
                final Context appContext = context.getApplicationContext();
                // cacheId is read once, so every callback below uses the same timestamp key,
                // written on show and on paid events and read on dismiss and click.
                final String cacheId = BloodCountryCervical();
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (listener != null) {
                            // Dismissal and failure to show both end in this same listener call,
                            // so the listener sees one close event either way.
                            listener.EastCommonInfinity(SinSlashedApplicable, DraftTriggerThroughput,
                                    FilmResolveBleeding);
                        }

                        // time since the ad was shown, or the current time if no show time was stored
                        long showTime = AnonRebuildCurrently.ModesFailureAssociated(
                                com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(cacheId),
                                System.currentTimeMillis());
                        long now = System.currentTimeMillis();
                        // E.g. a stored time of 10,000 and a dismissal at 25,000 report 15,000.
                        long useTimeReport = showTime > 0 ? now - showTime : now;

                        JsDoubleAbsolute.EastCommonInfinity("admob", appContext,
                                FilmResolveBleeding, DraftTriggerThroughput, SinSlashedApplicable,
                                BloodCountryCervical(), StopTestingIterations(), scenes,
                                AnonRebuildCurrently(), useTimeReport);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        if (listener != null) {
                            listener.EastCommonInfinity(SinSlashedApplicable, DraftTriggerThroughput,
                                    FilmResolveBleeding);
                        }

                        // The failure report carries the SDK error code and message and reads no
                        // stored timestamp.
                        JsDoubleAbsolute.ModesFailureAssociated("admob", appContext,
                                FilmResolveBleeding, DraftTriggerThroughput, SinSlashedApplicable,
                                BloodCountryCervical(), StopTestingIterations(), scenes, adError.getCode(),
                                adError.getMessage(), AnonRebuildCurrently());
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Stores the show time that the dismiss and click callbacks later measure
                        // from.
                        AnonRebuildCurrently.PairLinkingKilobytes(
                                com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(cacheId),
                                System.currentTimeMillis());

                        // Order on show: the NowLegacyContained report, the listener's
                        // StopTestingIterations and then AnonRebuildCurrently calls, then a second
                        // report through JsDoubleAbsolute.AnonRebuildCurrently.
                        JsDoubleAbsolute.NowLegacyContained("admob", appContext,
                                FilmResolveBleeding, DraftTriggerThroughput, SinSlashedApplicable,
                                BloodCountryCervical(), StopTestingIterations(), scenes,
                                AnonRebuildCurrently());
                        if (listener != null) {
                            listener.StopTestingIterations(SinSlashedApplicable, DraftTriggerThroughput,
                                    FilmResolveBleeding);
                        }
                        if (listener != null) {
                            listener.AnonRebuildCurrently(SinSlashedApplicable, DraftTriggerThroughput,
                                    FilmResolveBleeding);
                        }


                        JsDoubleAbsolute.AnonRebuildCurrently("admob", appContext,
                                FilmResolveBleeding, DraftTriggerThroughput, SinSlashedApplicable,
                                BloodCountryCervical(), StopTestingIterations(), scenes,
                                AnonRebuildCurrently());
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Clicks report the same elapsed time as dismissal, measured from the
                        // latest stored show or paid-event time.
                        long showTime = AnonRebuildCurrently.ModesFailureAssociated(
                                com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(cacheId),
                                System.currentTimeMillis());
                        long now = System.currentTimeMillis();
                        long useTimeReport = showTime > 0 ? now - showTime : now;

                        JsDoubleAbsolute.TreeJumpedRectangular("admob", appContext, FilmResolveBleeding,
                                DraftTriggerThroughput, SinSlashedApplicable, BloodCountryCervical(), StopTestingIterations(),
                                scenes, AnonRebuildCurrently(), useTimeReport);
                        // The listener hears of the click only after the report is sent.
                        if (listener != null) {
                            listener.TreeJumpedRectangular(SinSlashedApplicable, DraftTriggerThroughput,
                                    FilmResolveBleeding);
                        }
                    }

                };
                // Callbacks are attached before show below, so events from this show reach them.
                ThickSquarePortraits.setFullScreenContentCallback(fullScreenContentCallback);

                OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@EventJoiningAffecting RewardItem rewardItem) {
                        // The reward is reported before the listener's JsDoubleAbsolute call.
                        JsDoubleAbsolute.NodeSensorTransformed("admob",appContext, FilmResolveBleeding,
                                DraftTriggerThroughput, SinSlashedApplicable, BloodCountryCervical(), StopTestingIterations(),
                                scenes, AnonRebuildCurrently());
                        if (listener != null) {
                            listener.JsDoubleAbsolute(SinSlashedApplicable, DraftTriggerThroughput, FilmResolveBleeding);
                        }
                    }
                };
                ThickSquarePortraits.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        // Overwrites the show time with the paid-event time, so a later dismiss or
                        // click measures from the payment instead of the show.
                        AnonRebuildCurrently.PairLinkingKilobytes(
                                com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(cacheId),
                                System.currentTimeMillis());

                        // The revenue report passes the AdValue and the ad's response info.
                        com.telsavio.telsavio.ad.report.EastCommonInfinity.WeakProtectVertically("admob", appContext,
                                FilmResolveBleeding, scenes, DraftTriggerThroughput, SinSlashedApplicable,
                                StopTestingIterations(), adValue, ThickSquarePortraits.getResponseInfo(),
                                AnonRebuildCurrently());
                    }
                });
                ThickSquarePortraits.show((Activity) context, onUserEarnedRewardListener);
            }
        } catch (Exception e) {
            // Any exception or error while setting up or showing is printed and not rethrown.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the ad and its metadata. CalriLio marks the load time that
     * TrashMattingFlatness measures expiry from.
     */
    @Override
    public void EastSurfingDisables(RewardedInterstitialAd nativeAd, String adUnitId, String adPlatformName,
            int adObjectWeight) {
        FilmResolveBleeding = adUnitId;
        DraftTriggerThroughput = adPlatformName;
        DoneParsecsStroking = adObjectWeight;
        CalriLio = System.currentTimeMillis();
        // Stored last; while this stays null, showAd does nothing and TrashMattingFlatness returns
        // false.
        ThickSquarePortraits = nativeAd;
    }

    @Override
    public boolean TrashMattingFlatness() {
        if (ThickSquarePortraits == null) {
            return false;
        }
        // the cached ad stays usable only within the configured validity period
        long flag = System.currentTimeMillis() - CalriLio;
        // Compares milliseconds with IxbeVia().NodeSensorTransformed(): if that gave 3,600,000 and
        // the ad loaded 1,000,000 ms ago, flag is not greater and the method returns true; at
        // 4,000,000 ms it returns false.
        boolean isShowFilter = flag > com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia().NodeSensorTransformed();
        if (!isShowFilter) {
            return true;
        }
        return false;
    }

    @Override
    public void NeedsAscentArbitrary(boolean isUseToShow) {
        // The superclass step runs first; then clearIfMatch drops the AdLoadStates entry keyed by
        // EastCommonInfinity() when its request id is null or equals BloodCountryCervical(), which
        // lets AdLoader.loadAd start a new load for that unit instead of returning early on
        // isLoaded.
        super.NeedsAscentArbitrary(isUseToShow);
        AdLoadStates.clearIfMatch(EastCommonInfinity(), BloodCountryCervical());
    }


}
