/*
 * Loads Ad Manager rewarded ads for one placement and hands each loaded ad to the caller wrapped
 * in a BloodCountryCervical. BloodCountryCervical passes the placement id and the bundle request
 * id to the inner RewardedAdLoader. The loader skips the load when the placement checks say so;
 * otherwise it marks the placement loading, starts the request and reports a start event. The SDK
 * callback then either builds and reports the wrapper through handleLoadedAd, stores the ad in the
 * placement holder and clears the mark, or clears the mark, passes the error to the listener and
 * reports a failure event.
 */
package com.telsavio.telsavio.ad.platform.adx.reward;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.EventJoiningAffecting;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.telsavio.telsavio.ad.report.NodeSensorTransformed;

import java.util.UUID;

public class EastCommonInfinity extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular {

  /**
   * One loader per instance; it reads this object's settings through the outer-class methods.
   */
  private RewardedAdLoader adLoader = new RewardedAdLoader();

  @Override
  public void BloodCountryCervical(@EventJoiningAffecting Context context,
      final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener, String adScenes) {
    // IxbeVia() supplies the bundle request id that every report of this load carries.
    adLoader.loadAd(context, adScenes, JsDoubleAbsolute(),
        IxbeVia(), loadListener);
  }

  @Override
  public String JsDoubleAbsolute() {
    return TreeJumpedRectangular_4;
  }

  @Override
  public String StopTestingIterations() {
    return BloodCountryCervical_3;
  }

  /**
   * Copies this platform's settings and the request id onto a new wrapper, reports event 11 with
   * the load time, then hands the wrapper to the listener; a null ad returns before any of this,
   * so the listener hears nothing.
   */
  private void handleLoadedAd(@EventJoiningAffecting Context context, String adScenes,
      RewardedAd ad, String adCacheId, long loadConsume,
      String bundleRequestId, com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener) {
    if (ad == null) {
      return;
    }

    final com.telsavio.telsavio.ad.platform.adx.reward.BloodCountryCervical videoAdWrapper =
        new com.telsavio.telsavio.ad.platform.adx.reward.BloodCountryCervical();
    videoAdWrapper
        .EastSurfingDisables(ad, JsDoubleAbsolute(), StopTestingIterations(),
            NodeSensorTransformed());
    videoAdWrapper.CertsSlidingMenstrual(WeakProtectVertically());
    videoAdWrapper.MealArraysParticipants(adCacheId);
    videoAdWrapper.AvBuffersInaccessible(NowLegacyContained());
    videoAdWrapper.FootGreaterTranslation(EastCommonInfinity());
    videoAdWrapper.NamesDeviceNormalize(AnonRebuildCurrently());

//上报
    NodeSensorTransformed.NodeSensorTransformed(context,
        11,
        "rewarded", "telsavio",
        "adx", JsDoubleAbsolute(),
        StopTestingIterations(), adCacheId, videoAdWrapper.BloodCountryCervical(),
        videoAdWrapper.StopTestingIterations(), adScenes, 0, "",
        AnonRebuildCurrently(), bundleRequestId,loadConsume);
    if (loadListener != null) { //返回广告对象
      loadListener.TreeJumpedRectangular(videoAdWrapper, StopTestingIterations(),
          NodeSensorTransformed());
    }
  }


  private class RewardedAdLoader {

    private void loadAd(final Context context, String adScenes, final String placementId,
        String bundleRequestId,
        @EventJoiningAffecting final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener) {
      // An empty placement id returns before any state change, report or listener call.
      if (android.text.TextUtils.isEmpty(placementId)) {
        return;
      }
      try {
        // When either StopTestingIterations check on the placement is true, the call returns
        // without loading, notifying the listener or reporting.
        if (StopTestingIterations.NodeSensorTransformed(placementId)) {
          String loadingMessage = String.format("admob reward is loading==%s ;;%s", StopTestingIterations(),
              placementId);
          return;
        }
        if (StopTestingIterations.StopTestingIterations(placementId)) {
          String loadedMessage =
              String.format("admob reward is loaded==" + "%s ;;%s", StopTestingIterations(),
                  placementId);
          return;
        }

        // One random id per request serves as the wrapper's cache id and fills both request-id
        // fields of the start and failure reports.
        String requestIdFinal = UUID.randomUUID().toString();
        final TreeJumpedRectangular adHolder = StopTestingIterations
            .EastCommonInfinity(context, placementId);
        final Context appCT = context.getApplicationContext();

        // The loading mark set here is cleared with false and 0 in both SDK callbacks.
        StopTestingIterations.AnonRebuildCurrently(placementId, true,
            System.currentTimeMillis());
        final long startTime = System.currentTimeMillis();
        final String tmpAdScenes = adScenes;
        final String tmpBundleRequestId = bundleRequestId;
        RewardedAdLoadCallback loadCallback;
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        loadCallback = new RewardedAdLoadCallback() {
          @Override
          public void onAdLoaded(@EventJoiningAffecting RewardedAd ad) {
            // The ad was loaded successfully. Now you can show loaded ad.
            long loadConsume = System.currentTimeMillis() - startTime;
            String loadedMessage =
                String.format("admob loaded successful ==" + "%s ;;%s", StopTestingIterations(),
                    placementId);
            // handleLoadedAd runs before the holder receives the ad and id, so the listener gets
            // the wrapper while the holder still lacks them; a load started at 1,000 ms that
            // finishes at 3,450 ms reports a loadConsume of 2,450.
            handleLoadedAd(appCT, tmpAdScenes, ad, requestIdFinal,
                loadConsume, tmpBundleRequestId, loadListener);
            adHolder.JsDoubleAbsolute(ad);
            adHolder.NodeSensorTransformed(requestIdFinal);
            StopTestingIterations.AnonRebuildCurrently(placementId, false, 0);
          }

          @Override
          public void onAdFailedToLoad(
              @EventJoiningAffecting LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Handle the error.
            long loadConsume = System.currentTimeMillis() - startTime;
            String failedMessage =
                String.format("admob loaded failed ==" + "%s ;;%s;;errorCode=%s;;;;domain==%s",
                    StopTestingIterations(),
                    placementId, loadAdError.getMessage(), loadAdError.getDomain());
            StopTestingIterations.AnonRebuildCurrently(placementId, false, 0);
            if (loadListener != null) {
              loadListener.EastCommonInfinity(StopTestingIterations(),
                  JsDoubleAbsolute(), loadAdError.getCode(), loadAdError.getMessage(),
                  loadAdError.getDomain());
            }
            // Event 12 is used for any load failure, switched to 13 when the SDK code equals
            // AdRequest.ERROR_CODE_NO_FILL.
            int eventType = 12;
            if (loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL) {
              eventType = 13;
            }

            NodeSensorTransformed.NodeSensorTransformed(context, eventType,
                "rewarded", "telsavio",
                "adx", JsDoubleAbsolute(),
                StopTestingIterations(), requestIdFinal, requestIdFinal, -1,
                tmpAdScenes, loadAdError.getCode(), loadAdError.getMessage(),
                AnonRebuildCurrently(), tmpBundleRequestId, loadConsume);
          }
        };

        String startMessage =
            String.format("admob start load==" + "%s ;;%s", StopTestingIterations(),
                placementId);
        // The request starts before event 10 is reported, and that report carries a load time of 0
        // since nothing has completed yet.
        adHolder
            .StopTestingIterations(context, placementId, adRequest,
                loadCallback);
        NodeSensorTransformed.NodeSensorTransformed(context,
            10,
            "rewarded", "telsavio",
            "adx", JsDoubleAbsolute(),
            StopTestingIterations(), requestIdFinal, requestIdFinal, -1,
            adScenes, 0, "", AnonRebuildCurrently(),
            bundleRequestId, 0L);
      } catch (Exception e) {
        // Any Exception or Error while starting the load is printed and swallowed, and the
        // listener is not told.
        e.printStackTrace();
      } catch (Throwable throwable) {
        throwable.printStackTrace();
      }
    }
  }
}
