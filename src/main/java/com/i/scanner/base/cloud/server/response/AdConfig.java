/*
 * Holds the ad settings that Gson fills from a server JSON object, with each field bound to its
 * key by @SerializedName; UpdateInfo carries one under its "ad_config" key. Most entries are
 * per-placement lists of AdCloudBean, with SplashAdCloudBean for the splash list and
 * TelsaVioPushBean for the two push and show lists, plus four int tuning values. Keys missing from
 * the JSON leave the field initializers in place, so every list starts null and each int starts at
 * its listed default. Getters hand back the stored list itself, so callers share it with this
 * object.
 */
package com.i.scanner.base.cloud.server.response;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.cloud.bean.AdCloudBean;
import com.telsavio.telsavio.cloud.bean.SplashAdCloudBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the implicit no-argument constructor, which Gson uses to build instances; that is what
 * lets the field initializers below act as defaults.
 */
public class AdConfig {

  /**
   * Defaults to 1000 when the key is absent; no getter or setter checks its range, so a zero or
   * negative server value is returned as given.
   */
  @SerializedName("ad_show_min_delay_time")
  private int adShowMinDelayTime = 1000;
  /**
   * Each placement list stays null unless the JSON carries its key, so readers must null-check
   * before iterating; an empty JSON array gives an empty list instead.
   */
  @SerializedName("credit_ad_cloud")
  private ArrayList<AdCloudBean> creditAdCloud = null;

  @SerializedName("call_ad_cloud")
  private ArrayList<AdCloudBean> callAdCloud = null;

  @SerializedName("video_ad_cloud")
  private ArrayList<AdCloudBean> videoAdCloud = null;

  @SerializedName("special_video_ad_cloud")
  private ArrayList<AdCloudBean> specialVideoAdCloud = null;

  @SerializedName("telsavio_push_ad_cloud")
  private ArrayList<AdCloudBean> telsavioPushAdCloud = null;

  @SerializedName("game_video_ad_cloud")
  private ArrayList<AdCloudBean> gameVideoAdCloud = null;

  @SerializedName("spin_video_ad_cloud")
  private ArrayList<AdCloudBean> spinVideoAdCloud = null;

  @SerializedName("game_ad_cloud")
  private ArrayList<AdCloudBean> gameAdCloud = null;

  @SerializedName("spin_ad_cloud")
  private ArrayList<AdCloudBean> spinAdCloud = null;

  /**
   * Unlike its neighbours, this list holds SplashAdCloudBean, so splash entries deserialize with
   * that class's fields.
   */
  @SerializedName("splash_ad_cloud")
  private ArrayList<SplashAdCloudBean> splashAdCloud = null;

  @SerializedName("native_ad_cloud")
  private ArrayList<AdCloudBean> nativeAdCloud = null;

  @SerializedName("extra_native_ad_cloud")
  private ArrayList<AdCloudBean> extraNativeAdCloud = null;

  @SerializedName("short_video_ad_cloud")
  private ArrayList<AdCloudBean> shortVideoAdCloud = null;

  @SerializedName("short_ad_i_cloud")
  private ArrayList<AdCloudBean> shortAdICloud = null;

  @SerializedName("encourage_ad_cloud")
  private ArrayList<AdCloudBean> encourageAdCloud = null;

  /**
   * Declared as List rather than ArrayList, so its setter accepts any List implementation.
   */
  @SerializedName("app_push_config")
  private List<TelsaVioPushBean> appPushConfig = null;

  @SerializedName("telsavio_show_config")
  private List<TelsaVioPushBean> telsavioShowConfig = null;

  @SerializedName("show_fb_loading_time")
  private int showFbLoadingTime = 3000;

  /**
   * The default of 2 applies only when the key is absent; a 0 from the server or from the setter
   * is turned into 3 by getAdMaxCacheCount.
   */
  @SerializedName("ad_max_cache_count")
  private int adMaxCacheCount = 2;

  /**
   * Has no zero fallback, unlike adMaxCacheCount, so a 0 is returned as 0.
   */
  @SerializedName("video_max_cache_count")
  private int videoMaxCacheCount = 2;

  /**
   * Returns the field itself, so adding or removing entries through the result changes this
   * config.
   */
  public ArrayList<SplashAdCloudBean> getSplashAdCloud() {
    return splashAdCloud;
  }

  public ArrayList<AdCloudBean> getExtraNativeAdCloud() {
    return extraNativeAdCloud;
  }

  public void setGameAdCloud(ArrayList<AdCloudBean> gameAdCloud) {
    this.gameAdCloud = gameAdCloud;
  }

  public void setAppPushConfig(List<TelsaVioPushBean> appPushConfig) {
    this.appPushConfig = appPushConfig;
  }

  public void setShortVideoAdCloud(ArrayList<AdCloudBean> shortVideoAdCloud) {
    this.shortVideoAdCloud = shortVideoAdCloud;
  }

  public int getAdShowMinDelayTime() {
    return adShowMinDelayTime;
  }
  public void setGameVideoAdCloud(ArrayList<AdCloudBean> gameVideoAdCloud) {
    this.gameVideoAdCloud = gameVideoAdCloud;
  }

  public void setEncourageAdCloud(ArrayList<AdCloudBean> encourageAdCloud) {
    this.encourageAdCloud = encourageAdCloud;
  }

  public ArrayList<AdCloudBean> getShortAdICloud() {
    return shortAdICloud;
  }
  public void setSpinVideoAdCloud(ArrayList<AdCloudBean> spinVideoAdCloud) {
    this.spinVideoAdCloud = spinVideoAdCloud;
  }
  public void setCallAdCloud(ArrayList<AdCloudBean> callAdCloud) {
    this.callAdCloud = callAdCloud;
  }
  public ArrayList<AdCloudBean> getCallAdCloud() {
    return callAdCloud;
  }
  /**
   * Stores the value unchecked; passing 0 does not stick, since the next getAdMaxCacheCount call
   * rewrites it to 3.
   */
  public void setAdMaxCacheCount(int adMaxCacheCount) {
    this.adMaxCacheCount = adMaxCacheCount;
  }
  public ArrayList<AdCloudBean> getSpinAdCloud() {
    return spinAdCloud;
  }

  public ArrayList<AdCloudBean> getSpinVideoAdCloud() {
    return spinVideoAdCloud;
  }

  public void setSplashAdCloud(ArrayList<SplashAdCloudBean> splashAdCloud) {
    this.splashAdCloud = splashAdCloud;
  }

  public void setExtraNativeAdCloud(ArrayList<AdCloudBean> extraNativeAdCloud) {
    this.extraNativeAdCloud = extraNativeAdCloud;
  }

  public ArrayList<AdCloudBean> getShortVideoAdCloud() {
    return shortVideoAdCloud;
  }

  public ArrayList<AdCloudBean> getSpecialVideoAdCloud() {
    return specialVideoAdCloud;
  }

  public ArrayList<AdCloudBean> getEncourageAdCloud() {
    return encourageAdCloud;
  }

  public void setShowFbLoadingTime(int showFbLoadingTime) {
    this.showFbLoadingTime = showFbLoadingTime;
  }

  public void setTelsavioShowConfig(List<TelsaVioPushBean> telsavioShowConfig) {
    this.telsavioShowConfig = telsavioShowConfig;
  }
  public ArrayList<AdCloudBean> getTelsavioPushAdCloud() {
    return telsavioPushAdCloud;
  }
  public ArrayList<AdCloudBean> getGameAdCloud() {
    return gameAdCloud;
  }
  public void setVideoAdCloud(ArrayList<AdCloudBean> videoAdCloud) {
    this.videoAdCloud = videoAdCloud;
  }
  public List<TelsaVioPushBean> getAppPushConfig() {
    return appPushConfig;
  }
  public ArrayList<AdCloudBean> getCreditAdCloud() {
    return creditAdCloud;
  }
  public ArrayList<AdCloudBean> getNativeAdCloud() {
    return nativeAdCloud;
  }
  public int getShowFbLoadingTime() {
    return showFbLoadingTime;
  }
  public void setVideoMaxCacheCount(int videoMaxCacheCount) {
    this.videoMaxCacheCount = videoMaxCacheCount;
  }
  public void setAdShowMinDelayTime(int adShowMinDelayTime) {
    this.adShowMinDelayTime = adShowMinDelayTime;
  }
  public List<TelsaVioPushBean> getTelsavioShowConfig() {
    return telsavioShowConfig;
  }
  public ArrayList<AdCloudBean> getVideoAdCloud() {
    return videoAdCloud;
  }
  public void setSpinAdCloud(ArrayList<AdCloudBean> spinAdCloud) {
    this.spinAdCloud = spinAdCloud;
  }
  public void setTelsavioPushAdCloud(ArrayList<AdCloudBean> telsavioPushAdCloud) {
    this.telsavioPushAdCloud = telsavioPushAdCloud;
  }
  public void setShortAdICloud(ArrayList<AdCloudBean> shortAdICloud) {
    this.shortAdICloud = shortAdICloud;
  }
  public void setSpecialVideoAdCloud(ArrayList<AdCloudBean> specialVideoAdCloud) {
    this.specialVideoAdCloud = specialVideoAdCloud;
  }
  public int getVideoMaxCacheCount() {
    return videoMaxCacheCount;
  }
  /**
   * Treats 0 as unset and writes 3 into the field before returning, so the read has a side effect:
   * with a server value of 0 the first call returns 3, and later calls see 3 stored. Negative
   * values pass through unchanged.
   */
  public int getAdMaxCacheCount() {
    if (adMaxCacheCount == 0) {
      adMaxCacheCount = 3;
    }
    return adMaxCacheCount;
  }
  public void setCreditAdCloud(ArrayList<AdCloudBean> creditAdCloud) {
    this.creditAdCloud = creditAdCloud;
  }
  public ArrayList<AdCloudBean> getGameVideoAdCloud() {
    return gameVideoAdCloud;
  }
  public void setNativeAdCloud(ArrayList<AdCloudBean> nativeAdCloud) {
    this.nativeAdCloud = nativeAdCloud;
  }
}
