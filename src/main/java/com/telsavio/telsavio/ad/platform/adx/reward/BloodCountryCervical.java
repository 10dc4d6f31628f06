/*
 * Wraps one loaded Ad Manager rewarded ad with its unit id, platform type, weight and load time,
 * judges whether it is still fresh enough to show, and shows it. Before calling show, showing
 * attaches a full-screen callback, a paid-event listener and a reward listener. These callbacks
 * report numbered events and pass show, reward and close notices to the caller's listener. The
 * rewardEarned flag is shared by the callbacks: reset when the ad appears, set on reward, read on
 * dismissal. A show time kept in AnonRebuildCurrently under a key built from the cache key lets
 * the dismissal report a watch duration.
 */
package com.telsavio.telsavio.ad.platform.adx.reward;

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

public class BloodCountryCervical
    extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular<NodeSensorTransformed, RewardedAd> {

  /**
   * Records the load moment in CalriLio, which TrashMattingFlatness later measures the ad's age
   * from.
   */
  @Override
  public void EastSurfingDisables(RewardedAd item, String adUnitId, String platformType,
      int adObjectWeight) {
    this.FilmResolveBleeding = adUnitId;
    this.DraftTriggerThroughput = platformType;
    super.DoneParsecsStroking = adObjectWeight;
    this.CalriLio = System.currentTimeMillis();
    //顺便给自己的对象赋值
    this.ThickSquarePortraits = item;
  }

  @Override
  public void NeedsAscentArbitrary(boolean consume) {
    super.NeedsAscentArbitrary(consume);
    StopTestingIterations.JsDoubleAbsolute(EastCommonInfinity(), SinSlashedApplicable);
  }

  /**
   * An ad counts as usable only while its age since EastSurfingDisables is within the limit from
   * the cloud config; with a limit of 3,600,000 ms, an ad loaded 3,000,000 ms ago passes, and
   * without an ad the answer is always false.
   */
  @Override
  public boolean TrashMattingFlatness() {
    if (ThickSquarePortraits == null) {
      return false;
    }
    return System.currentTimeMillis() - CalriLio <= com.telsavio.telsavio.cloud.TreeJumpedRectangular
        .IxbeVia().NodeSensorTransformed();
  }

  /**
   * Shared by the show, reward and dismiss callbacks; reset when the ad appears so a reward from
   * an earlier show does not suppress the no-reward report.
   */
  private boolean rewardEarned = false;

  @Override
  public void YahooTennisSerializing(final Context context, final String adScenes,
      final NodeSensorTransformed mLogicListener) {
    try {
      // A non-Activity context or a missing ad ends the call silently: no callback, listener
      // notice or report follows.
      if (!(context instanceof Activity)) {
        return;
      }
      if (ThickSquarePortraits == null) {
        return;
      }
      // The callbacks keep the application context rather than the Activity for their reports.
      final Context context_ = context.getApplicationContext();

      // Computed once so that every callback below reads and writes the show time under the same
      // key.
      final String adCacheKey = BloodCountryCervical();

      ThickSquarePortraits.setFullScreenContentCallback(new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
          if (mLogicListener != null) {
            mLogicListener.EastCommonInfinity(SinSlashedApplicable,
                DraftTriggerThroughput, FilmResolveBleeding);
          }

          // Event 62 is reported only when the ad closes without onUserEarnedReward having run
          // since the ad appeared.
          if (!rewardEarned) {
            com.telsavio.telsavio.ad.report.NodeSensorTransformed
                .TreeJumpedRectangular(context_,
                    62,
                    "rewarded",
                    "telsavio", "adx", FilmResolveBleeding,
                    DraftTriggerThroughput, SinSlashedApplicable, SinSlashedApplicable,
                    StopTestingIterations(), adScenes, -9999,
                    "", AnonRebuildCurrently(), -1);
          }
          // Reads the time stored under the cache-derived key by onAdShowedFullScreenContent or
          // onPaidEvent, passing the current time as the second argument.
          long showTime = AnonRebuildCurrently
              .ModesFailureAssociated(com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adCacheKey),
                  System.currentTimeMillis());
          // time since the ad was shown, or the current time when no show time is stored
          long watchDuration = System.currentTimeMillis();
          // A stored show time of 10,000 and a dismissal at 40,000 give a watchDuration of 30,000.
          if (showTime > 0) {
            watchDuration = watchDuration - showTime;
          }
          com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context_,
              51,
              "rewarded", "telsavio",
              "adx", EastCommonInfinity(),
              DraftTriggerThroughput, SinSlashedApplicable,
              com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
              StopTestingIterations(), adScenes, 0, "",
              AnonRebuildCurrently(), watchDuration);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
          // A failed show sends the caller the same close notice as a dismissal, then reports
          // event 32 with the SDK error code and message.
          if (mLogicListener != null) {
            mLogicListener.EastCommonInfinity(SinSlashedApplicable,
                DraftTriggerThroughput, FilmResolveBleeding);
          }
          com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context_,
              32,
              "rewarded", "telsavio",
              "adx", EastCommonInfinity(),
              DraftTriggerThroughput, SinSlashedApplicable,
              com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
              StopTestingIterations(), adScenes, adError.getCode(),
              adError.getMessage(), AnonRebuildCurrently(), -1);
        }

        @Override
        public void onAdShowedFullScreenContent() {
          // The show time is stored first so that the dismissal handler can compute the watch
          // duration from it.
          AnonRebuildCurrently.PairLinkingKilobytes(
              com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adCacheKey),
              System.currentTimeMillis());
          rewardEarned = false;
          com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context_,
              31,
              "rewarded", "telsavio",
              "adx", EastCommonInfinity(),
              DraftTriggerThroughput, SinSlashedApplicable,
              com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
              StopTestingIterations(), adScenes, 0, "",
              AnonRebuildCurrently(), -1);
          if (mLogicListener != null) {
            mLogicListener.StopTestingIterations(SinSlashedApplicable,
                DraftTriggerThroughput, FilmResolveBleeding);
          }
          if (mLogicListener != null) {
            mLogicListener.AnonRebuildCurrently(SinSlashedApplicable,
                DraftTriggerThroughput, FilmResolveBleeding);
          }
          com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context_,
              60,
              "rewarded", "telsavio",
              "adx", EastCommonInfinity(),
              DraftTriggerThroughput, SinSlashedApplicable,
              com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
              StopTestingIterations(), adScenes, 0, "",
              AnonRebuildCurrently(), -1);
        }
      });
      OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@EventJoiningAffecting RewardItem rewardItem) {
          // Handle the reward.
          rewardEarned = true;
          com.telsavio.telsavio.ad.report.NodeSensorTransformed.TreeJumpedRectangular(context_,
              61,
              "rewarded", "telsavio",
              "adx", EastCommonInfinity(),
              DraftTriggerThroughput, SinSlashedApplicable,
              com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
              StopTestingIterations(), adScenes, 0, "",
              AnonRebuildCurrently(), -1);
          if (mLogicListener != null) {
            mLogicListener.JsDoubleAbsolute(SinSlashedApplicable,
                DraftTriggerThroughput, FilmResolveBleeding);
          }
        }
      };

      ThickSquarePortraits.setOnPaidEventListener(new OnPaidEventListener() {
        @Override
        public void onPaidEvent(AdValue value) {
          // A paid event also writes the current time under the same key that the dismissal
          // handler reads.
          AnonRebuildCurrently.PairLinkingKilobytes(
              com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adCacheKey),
              System.currentTimeMillis());
          com.telsavio.telsavio.ad.report.EastCommonInfinity.WeakProtectVertically("adx", context_,
              FilmResolveBleeding, adScenes, DraftTriggerThroughput,
              SinSlashedApplicable, StopTestingIterations(), value,
              ThickSquarePortraits.getResponseInfo(), AnonRebuildCurrently());
        }
      });
      // The reward listener is passed only here, so rewards arrive through
      // onUserEarnedRewardListener and not through the full-screen callback.
      ThickSquarePortraits.show((Activity) context, onUserEarnedRewardListener);
    } catch (Exception e) {
      e.printStackTrace();
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }
}
