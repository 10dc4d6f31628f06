/*
 * Holds an ad configuration that Gson can fill from JSON, with each field bound to a snake_case
 * key by @SerializedName. Most fields are lists of TreeJumpedRectangular placements, one per ad
 * slot; splash entries use the cloud.bean StopTestingIterations type, and the two push and show
 * lists hold TelsaVioPushBean. The class has only the implicit no-arg constructor, so Gson runs
 * the field initializers and any key missing from the JSON keeps its default. That default is null
 * for every list and a fixed number for the four int fields. Only getAdMaxCacheCount does more
 * than read or write its field.
 */
package com.i.scanner.ad.bean;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;
import com.telsavio.telsavio.cloud.bean.StopTestingIterations;
import com.telsavio.telsavio.cloud.bean.TreeJumpedRectangular;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告配置
 */
public class AdConfig {

    /**
     * Keeps 1000 when the JSON has no ad_show_min_delay_time key.
     */
    @SerializedName("ad_show_min_delay_time")
    private int adShowMinDelayTime = 1000;

    /**
     * Stays null unless the JSON or setCreditAdCloud supplies a list, so getCreditAdCloud can
     * return null and callers must check it before iterating; the other list fields follow the
     * same rule.
     */
    @SerializedName("credit_ad_cloud")
    private ArrayList<TreeJumpedRectangular> creditAdCloud = null;

    @SerializedName("call_ad_cloud")
    private ArrayList<TreeJumpedRectangular> callAdCloud = null;

    @SerializedName("video_ad_cloud")
    private ArrayList<TreeJumpedRectangular> videoAdCloud = null;

    @SerializedName("special_video_ad_cloud")
    private ArrayList<TreeJumpedRectangular> specialVideoAdCloud = null;

    @SerializedName("telsavio_push_ad_cloud")
    private ArrayList<TreeJumpedRectangular> telsavioPushAdCloud = null;

    @SerializedName("game_video_ad_cloud")
    private ArrayList<TreeJumpedRectangular> gameVideoAdCloud = null;

    @SerializedName("spin_video_ad_cloud")
    private ArrayList<TreeJumpedRectangular> spinVideoAdCloud = null;

    @SerializedName("game_ad_cloud")
    private ArrayList<TreeJumpedRectangular> gameAdCloud = null;

    @SerializedName("spin_ad_cloud")
    private ArrayList<TreeJumpedRectangular> spinAdCloud = null;

    /**
     * Unlike the other ad lists, this one holds
     * com.telsavio.telsavio.cloud.bean.StopTestingIterations, which is a different class from the
     * init.StopTestingIterations used by AdStyleSetup.
     */
    @SerializedName("splash_ad_cloud")
    private ArrayList<StopTestingIterations> splashAdCloud = null;

    @SerializedName("native_ad_cloud")
    private ArrayList<TreeJumpedRectangular> nativeAdCloud = null;

    @SerializedName("extra_native_ad_cloud")
    private ArrayList<TreeJumpedRectangular> extraNativeAdCloud = null;

    @SerializedName("short_video_ad_cloud")
    private ArrayList<TreeJumpedRectangular> shortVideoAdCloud = null;

    /**
     * The JSON key is short_ad_i_cloud, so the field name does not match its key the way the
     * others do.
     */
    @SerializedName("short_ad_i_cloud")
    private ArrayList<TreeJumpedRectangular> shortAdCloud = null;

    @SerializedName("encourage_ad_cloud")
    private ArrayList<TreeJumpedRectangular> encourageAdCloud = null;

    /**
     * Declared as List rather than ArrayList, so its getter and setter use the wider type;
     * telsavioShowConfig below is the same.
     */
    @SerializedName("app_push_config")
    private List<TelsaVioPushBean> appPushConfig = null;

    @SerializedName("telsavio_show_config")
    private List<TelsaVioPushBean> telsavioShowConfig = null;

    /**
     * Keeps 3000 when the JSON has no show_fb_loading_time key.
     */
    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime = 3000;

    /**
     * Keeps 2 when the key is absent, but an explicit 0 is turned into 3 by getAdMaxCacheCount.
     */
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 2;

    /**
     * Keeps 2 when the key is absent; unlike adMaxCacheCount, its getter has no zero check, so a 0
     * from the JSON is returned as 0.
     */
    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 2;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this config; the
     * other list getters behave the same way.
     */
    public ArrayList<StopTestingIterations> getSplashAdCloud() {
        return splashAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getExtraNativeAdCloud() {
        return extraNativeAdCloud;
    }

    public void setGameAdCloud(ArrayList<TreeJumpedRectangular> gameAdCloud) {
        this.gameAdCloud = gameAdCloud;
    }

    public void setAppPushConfig(List<TelsaVioPushBean> appPushConfig) {
        this.appPushConfig = appPushConfig;
    }

    public void setShortVideoAdCloud(ArrayList<TreeJumpedRectangular> shortVideoAdCloud) {
        this.shortVideoAdCloud = shortVideoAdCloud;
    }

    public int getAdShowMinDelayTime() {
        return adShowMinDelayTime;
    }

    public void setGameVideoAdCloud(ArrayList<TreeJumpedRectangular> gameVideoAdCloud) {
        this.gameVideoAdCloud = gameVideoAdCloud;
    }

    public void setEncourageAdCloud(ArrayList<TreeJumpedRectangular> encourageAdCloud) {
        this.encourageAdCloud = encourageAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getShortAdCloud() {
        return shortAdCloud;
    }

    public void setSpinVideoAdCloud(ArrayList<TreeJumpedRectangular> spinVideoAdCloud) {
        this.spinVideoAdCloud = spinVideoAdCloud;
    }

    public void setCallAdCloud(ArrayList<TreeJumpedRectangular> callAdCloud) {
        this.callAdCloud = callAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getCallAdCloud() {
        return callAdCloud;
    }

    /**
     * A value of 0 set here does not reach readers as 0, because the next getAdMaxCacheCount call
     * replaces it with 3.
     */
    public void setAdMaxCacheCount(int adMaxCacheCount) {
        this.adMaxCacheCount = adMaxCacheCount;
    }

    public ArrayList<TreeJumpedRectangular> getSpinAdCloud() {
        return spinAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getSpinVideoAdCloud() {
        return spinVideoAdCloud;
    }

    /**
     * Stores the given reference without copying it, so later changes by the caller show through
     * getSplashAdCloud.
     */
    public void setSplashAdCloud(ArrayList<StopTestingIterations> splashAdCloud) {
        this.splashAdCloud = splashAdCloud;
    }

    public void setExtraNativeAdCloud(ArrayList<TreeJumpedRectangular> extraNativeAdCloud) {
        this.extraNativeAdCloud = extraNativeAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getShortVideoAdCloud() {
        return shortVideoAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getSpecialVideoAdCloud() {
        return specialVideoAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getEncourageAdCloud() {
        return encourageAdCloud;
    }

    public void setShowFbLoadingTime(int showFbLoadingTime) {
        this.showFbLoadingTime = showFbLoadingTime;
    }

    public void setTelsavioShowConfig(List<TelsaVioPushBean> telsavioShowConfig) {
        this.telsavioShowConfig = telsavioShowConfig;
    }

    public ArrayList<TreeJumpedRectangular> getTelsavioPushAdCloud() {
        return telsavioPushAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getGameAdCloud() {
        return gameAdCloud;
    }

    public void setVideoAdCloud(ArrayList<TreeJumpedRectangular> videoAdCloud) {
        this.videoAdCloud = videoAdCloud;
    }

    public List<TelsaVioPushBean> getAppPushConfig() {
        return appPushConfig;
    }

    public ArrayList<TreeJumpedRectangular> getCreditAdCloud() {
        return creditAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getNativeAdCloud() {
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

    public ArrayList<TreeJumpedRectangular> getVideoAdCloud() {
        return videoAdCloud;
    }

    public void setSpinAdCloud(ArrayList<TreeJumpedRectangular> spinAdCloud) {
        this.spinAdCloud = spinAdCloud;
    }

    public void setTelsavioPushAdCloud(ArrayList<TreeJumpedRectangular> telsavioPushAdCloud) {
        this.telsavioPushAdCloud = telsavioPushAdCloud;
    }

    public void setShortAdCloud(ArrayList<TreeJumpedRectangular> shortAdCloud) {
        this.shortAdCloud = shortAdCloud;
    }

    public void setSpecialVideoAdCloud(ArrayList<TreeJumpedRectangular> specialVideoAdCloud) {
        this.specialVideoAdCloud = specialVideoAdCloud;
    }

    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }

    /**
     * A stored 0 is replaced by 3 and written back to the field, so this getter changes state. For
     * example, JSON with ad_max_cache_count 0 gives 3 on the first call and keeps 3 afterwards,
     * and an absent key gives 2. Negative values are returned unchanged.
     */
    public int getAdMaxCacheCount() {
        if (adMaxCacheCount == 0) {
            adMaxCacheCount = 3;
        }
        return adMaxCacheCount;
    }

    public void setCreditAdCloud(ArrayList<TreeJumpedRectangular> creditAdCloud) {
        this.creditAdCloud = creditAdCloud;
    }

    public ArrayList<TreeJumpedRectangular> getGameVideoAdCloud() {
        return gameVideoAdCloud;
    }

    public void setNativeAdCloud(ArrayList<TreeJumpedRectangular> nativeAdCloud) {
        this.nativeAdCloud = nativeAdCloud;
    }
}
