/*
 * Keeps the state of one interstitial ad slot: a loading flag with its start time, the loaded
 * InterstitialAd and a cache id. It also starts an Ad Manager interstitial load. The load does not
 * store its own result, so the callback given to StopTestingIterations has to hand the ad and id
 * back through JsDoubleAbsolute and NodeSensorTransformed.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class TreeJumpedRectangular {

  private boolean loading = false;
  private long loadStartTime = 0;

  public void AnonRebuildCurrently(boolean loading,long loadStartTime){
    this.loading = loading;
    this.loadStartTime = loadStartTime;
  }

  public boolean BloodCountryCervical(){
    return interstitialAd != null;
  }

  /**
   * With the default start time of 0 the limit is always exceeded, so this gives false until
   * AnonRebuildCurrently records a start; a start at 1,000 ms checked at 12,000 ms gives 11,000 >
   * 10,000, so false even if loading is true.
   */
  public boolean EastCommonInfinity() {
    // a load started more than 10 seconds ago no longer counts as in progress
    if (System.currentTimeMillis() - loadStartTime > 10000) {
      return false;
    }
    return loading;
  }

  private InterstitialAd interstitialAd;

  public void JsDoubleAbsolute(InterstitialAd interstitialAd) {
    this.interstitialAd = interstitialAd;
  }

  private String adCacheId;

  public void NodeSensorTransformed(String adCacheId) {
    this.adCacheId = adCacheId;
  }

  public void StopTestingIterations(@NonNull Context context, @NonNull String adUnitId,
      @NonNull AdManagerAdRequest adRequest,
      AdManagerInterstitialAdLoadCallback interstitialAdLoadCallback) {
    AdManagerInterstitialAd.load(context, adUnitId, adRequest, interstitialAdLoadCallback);
  }

  public String TreeJumpedRectangular() {
    return adCacheId;
  }
}
