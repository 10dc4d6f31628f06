/*
 * Wraps one loaded Ad Manager interstitial and shows it. EastSurfingDisables attaches the ad and
 * stamps the attach time, and TrashMattingFlatness uses that stamp to reject ads older than a
 * limit from the cloud config getter. YahooTennisSerializing requires an Activity and hands off to
 * showAd, which installs full-screen and paid-event callbacks before calling show. Those callbacks
 * store and read a time in AnonRebuildCurrently under a key built from the cache key, send reports
 * with codes 31, 32 and 51, and forward to the listener. NeedsAscentArbitrary drops the matching
 * cache entry and, when the ad was not used, registers a CachedAdxInterstitialAd copy with a
 * manager.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.telsavio.telsavio.cache.AnonRebuildCurrently;
import com.telsavio.telsavio.listener.EastCommonInfinity;

import java.util.Objects;

public class AdxInterstitialAd extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular<EastCommonInfinity,
        AdManagerInterstitialAd> {

    private long showTime;

    /**
     * Returns quietly when no ad is attached. The callbacks are set before show so that the show,
     * dismiss and failure events reach them.
     */
    private void showAd(Activity activity, final String adScenes,
                          final EastCommonInfinity adListener) {
        Objects.requireNonNull(activity);
        if (ThickSquarePortraits == null) {
            return;
        }
        final Context appContext = activity.getApplicationContext();
        // The key is read once here, so every callback of this showing uses the same stored slot.
        final String cacheKey = BloodCountryCervical();
        ThickSquarePortraits.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                long shownTime = System.currentTimeMillis();
                long clickTime = AnonRebuildCurrently.ModesFailureAssociated(
                        com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(cacheKey), shownTime);
                // duration since the recorded show time, when one exists
                if (clickTime > 0) {
                    // Example: a time of 1000 stored at show and a dismissal at 6000 give a
                    // duration of 5000. Without a stored time, the raw current clock is reported.
                    shownTime = shownTime - clickTime;
                }
                // Event 51 carries the computed duration as its last argument; the show and
                // failure reports pass -1 there.
                com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(appContext, 51,
                        "interstitial", "telsavio", "adx",
                        FilmResolveBleeding, DraftTriggerThroughput, SinSlashedApplicable,
                        com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
                        StopTestingIterations(), adScenes, 0,
                        "", AnonRebuildCurrently(), shownTime);
                if (adListener != null) {
                    adListener.EastCommonInfinity(SinSlashedApplicable, DraftTriggerThroughput,
                            FilmResolveBleeding);
                }
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                //show广告时，保存展示时间
                long showTime = System.currentTimeMillis();
                // Written under the same key the dismiss handler reads, so the two calls together
                // measure how long the ad was on screen.
                AnonRebuildCurrently.PairLinkingKilobytes(
                        com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(cacheKey), showTime);
                // The local variable shadows the field, so the qualified name is needed to keep
                // the show time on this instance.
                AdxInterstitialAd.this.showTime = showTime;
                com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(appContext, 31,
                        "interstitial", "telsavio", "adx",
                        EastCommonInfinity(), DraftTriggerThroughput, SinSlashedApplicable,
                        com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
                        StopTestingIterations(), adScenes, 0,
                        "", AnonRebuildCurrently(), -1L);
                if (adListener != null) {
                    adListener.StopTestingIterations(SinSlashedApplicable, DraftTriggerThroughput,
                            FilmResolveBleeding);
                }

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@EventJoiningAffecting AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // Event 32 carries the SDK error code and message, which are also forwarded to the
                // listener.
                com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(appContext, 32,
                        "interstitial", "telsavio", "adx",
                        EastCommonInfinity(), DraftTriggerThroughput, SinSlashedApplicable,
                        com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
                        StopTestingIterations(), adScenes, adError.getCode(),
                        adError.getMessage(), AnonRebuildCurrently(), -1L);
                if (adListener != null) {
                    adListener.NodeSensorTransformed(SinSlashedApplicable, DraftTriggerThroughput,
                            FilmResolveBleeding, adError.getCode(), adError.getMessage());
                }
            }
        });
        // A paid event overwrites the stored time under the same key, so a later dismissal
        // measures its duration from the paid event rather than from the show.
        ThickSquarePortraits.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                AnonRebuildCurrently.PairLinkingKilobytes(
                        com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(cacheKey),
                        System.currentTimeMillis());
                com.telsavio.telsavio.ad.report.EastCommonInfinity.JsDoubleAbsolute("adx", appContext, FilmResolveBleeding,
                        adScenes, DraftTriggerThroughput, SinSlashedApplicable, StopTestingIterations(), adValue,
                        ThickSquarePortraits.getResponseInfo(), AnonRebuildCurrently());
            }
        });
        // Anything thrown by show is printed and swallowed, so callers see no exception and the
        // listener gets no failure call from this path.
        try {
            ThickSquarePortraits.show(activity);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void EastSurfingDisables(AdManagerInterstitialAd destObj, String adUnitId, String platformType,
                                    int adObjectWeight) {
        // CalriLio marks when the ad was attached, and TrashMattingFlatness measures
        // age from it.
        FilmResolveBleeding = adUnitId;
        DraftTriggerThroughput = platformType;
        DoneParsecsStroking = adObjectWeight;
        CalriLio = System.currentTimeMillis();
        ThickSquarePortraits = destObj;
    }

    /**
     * The cache entry for this ad's code is removed only when its id matches SinSlashedApplicable
     * or it has none. When the ad was not used for showing and is still attached, a copy is handed
     * back to the manager for later use.
     */
    @Override
    public void NeedsAscentArbitrary(boolean useToShow) {
        AdxInterstitialCache.removeIfMatches(EastCommonInfinity(), SinSlashedApplicable);
        if (useToShow) {
            return;
        }
        AdManagerInterstitialAd adObj = ThickSquarePortraits;
        if (adObj == null) {
            return;
        }
        //cache
        CachedAdxInterstitialAd cachedAdObj = new CachedAdxInterstitialAd();
        cachedAdObj.copyFrom(this);
        com.telsavio.telsavio.ad.manager.StopTestingIterations.StopTestingIterations().TreeJumpedRectangular(cachedAdObj);
    }

    /**
     * Ready only if the base check passes, an ad is attached, and its age is within the config
     * limit. Example: attached at 0 with a limit of 3600000, it stays ready up to and including
     * 3600000.
     */
    @Override
    public boolean TrashMattingFlatness() {
        boolean adLoaded = super.TrashMattingFlatness();
        if (!adLoaded) {
            return false;
        }
        AdManagerInterstitialAd adObj = ThickSquarePortraits;
        if (adObj == null) {
            return false;
        }
        return (System.currentTimeMillis() - CalriLio
                <= com.telsavio.telsavio.cloud.TreeJumpedRectangular.IxbeVia().NodeSensorTransformed());
    }

    @Override
    public void YahooTennisSerializing(Context context, final String adScenes,
                                       final EastCommonInfinity adListener) {
        // Showing needs an Activity, so any other context fails fast with ClassCastException
        // before any callback is installed.
        if (!(context instanceof Activity)) {
            throw new ClassCastException("Ad show must use activity context");
        }
        showAd((Activity) context, adScenes, adListener);
    }
}
