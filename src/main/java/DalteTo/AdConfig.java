/*
 * Holds ad settings that Gson reads from JSON, with each field bound to its key through
 * @SerializedName. Most entries are lists of per-slot platform settings that share one element
 * type. The splash list uses StopTestingIterations_2, and the two push and show lists use
 * TelsaVioPushBean. Gson can build the object through its implicit no-argument constructor, so a
 * missing key keeps the field's initial value: null for every list, and 1000, 3000 and 2 for the
 * timing and cache numbers. Apart from getAdMaxCacheCount, every accessor only reads or replaces a
 * field, with no checks.
 */
package DalteTo;

import CharSpecialDiastolic.StopTestingIterations_2;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.ad.platform.telsavio.bean.TelsaVioPushBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable and unsynchronized; UpdateInfo holds one under its ad_config key, so setter changes are
 * seen by anyone holding that same UpdateInfo.
 */
public class AdConfig {

    // 广告展示最小间隔
    @SerializedName("ad_show_min_delay_time")
    private int showMinDelayTime = 1000;

    // 积分墙广告位平台云控
    @SerializedName("credit_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> creditAdCloud = null;

    // call广告位平台云控
    @SerializedName("call_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> callAdCloud = null;

    // 奖励视频广告位平台云控列表
    @SerializedName("video_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> videoAdCloud = null;

    // 特殊视频广告位平台云控列表
    @SerializedName("special_video_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> specialVideoAdCloud = null;

    // TelsaVio push广告位平台云控
    @SerializedName("telsavio_push_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> telsavioPushAdCloud = null;

    // 游戏视频广告位平台云控列表
    @SerializedName("game_video_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> gameVideoAdCloud = null;

    // 轉盤視頻單獨廣告位
    @SerializedName("spin_video_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> spinVideoAdCloud = null;

    // 游戏广告位平台云控
    @SerializedName("game_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> gameAdCloud = null;

    // 轉盤單獨廣告位
    @SerializedName("spin_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> spinAdCloud = null;

    // 开屏广告平台云控
    @SerializedName("splash_ad_cloud")
    private ArrayList<StopTestingIterations_2> splashAdCloud = null;

    // Native广告平台云控
    @SerializedName("native_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> nativeAdCloud = null;

    // 平台云控广告池备用Native广告位
    @SerializedName("extra_native_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> extraNativeAdCloud = null;

    // 短视频广告位平台云控列表
    @SerializedName("short_video_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> shortVideoAdCloud = null;

    // 短视频间广告位平台云控
    @SerializedName("short_ad_i_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> shortAdCloud = null;

    // 鼓励广告位平台云控
    @SerializedName("encourage_ad_cloud")
    private ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> encourageAdCloud = null;

    // 应用内push提醒设置
    @SerializedName("app_push_config")
    private List<TelsaVioPushBean> appPushConfig = null;

    // telsavio show的广告配置
    @SerializedName("telsavio_show_config")
    private List<TelsaVioPushBean> telsavioShowConfig = null;

    // fb广告等待时间
    @SerializedName("show_fb_loading_time")
    private int showFbLoadingTime = 3000;

    // 广告缓存池最大数量
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 2;

    // 视频广告缓存池最大数量
    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 2;

    /**
     * Null when splash_ad_cloud is absent. Its elements are StopTestingIterations_2 rather than
     * the type used by the other ad lists, so it can't be swapped with them.
     */
    public ArrayList<StopTestingIterations_2> getSplashAdCloud() {
        return splashAdCloud;
    }

    /**
     * The list is returned by reference, so adding or removing elements changes this config for
     * every holder; null means extra_native_ad_cloud was absent.
     */
    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getExtraNativeAdCloud() {
        return extraNativeAdCloud;
    }

    /**
     * Replaces the whole list reference; passing null gives the same state as a missing
     * game_ad_cloud key.
     */
    public void setGameAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> gameAdCloud) {
        this.gameAdCloud = gameAdCloud;
    }

    public void setAppPushConfig(List<TelsaVioPushBean> appPushConfig) {
        this.appPushConfig = appPushConfig;
    }

    public void setShortVideoAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> shortVideoAdCloud) {
        this.shortVideoAdCloud = shortVideoAdCloud;
    }

    /**
     * Returns 1000 when ad_show_min_delay_time is absent; a 0 or negative value from JSON is
     * returned unchanged, with no fallback.
     */
    public int getShowMinDelayTime() {
        return showMinDelayTime;
    }

    public void setGameVideoAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> gameVideoAdCloud) {
        this.gameVideoAdCloud = gameVideoAdCloud;
    }

    public void setEncourageAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> encourageAdCloud) {
        this.encourageAdCloud = encourageAdCloud;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getShortAdCloud() {
        return shortAdCloud;
    }

    public void setSpinVideoAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> spinVideoAdCloud) {
        this.spinVideoAdCloud = spinVideoAdCloud;
    }

    public void setCallAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> callAdCloud) {
        this.callAdCloud = callAdCloud;
    }

    /**
     * Like every list getter here, it never substitutes an empty list, so callers must check for
     * null before iterating.
     */
    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getCallAdCloud() {
        return callAdCloud;
    }

    /**
     * Stores the value as given. A 0 set here is turned into 3 later by getAdMaxCacheCount, while
     * negative values are kept.
     */
    public void setAdMaxCacheCount(int adMaxCacheCount) {
        this.adMaxCacheCount = adMaxCacheCount;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getSpinAdCloud() {
        return spinAdCloud;
    }

    public void setSplashAdCloud(ArrayList<StopTestingIterations_2> splashAdCloud) {
        this.splashAdCloud = splashAdCloud;
    }

    public void setExtraNativeAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> extraNativeAdCloud) {
        this.extraNativeAdCloud = extraNativeAdCloud;
    }

    public void setSpecialVideoAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> specialVideoAdCloud) {
        this.specialVideoAdCloud = specialVideoAdCloud;
    }

    /**
     * No range check: any int, including 0 or a negative, is stored and later returned by
     * getShowMinDelayTime.
     */
    public void setShowMinDelayTime(int showMinDelayTime) {
        this.showMinDelayTime = showMinDelayTime;
    }

    public void setCreditAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> creditAdCloud) {
        this.creditAdCloud = creditAdCloud;
    }

    /**
     * Null when native_ad_cloud is absent; extra_native_ad_cloud is held in a separate field, so
     * the two lists are not merged here.
     */
    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getNativeAdCloud() {
        return nativeAdCloud;
    }

    public void setShortAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> shortAdCloud) {
        this.shortAdCloud = shortAdCloud;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getEncourageAdCloud() {
        return encourageAdCloud;
    }

    public void setNativeAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> nativeAdCloud) {
        this.nativeAdCloud = nativeAdCloud;
    }

    /**
     * Shares the TelsaVioPushBean element type with getTelsavioShowConfig; both are null when their keys
     * are missing.
     */
    public List<TelsaVioPushBean> getAppPushConfig() {
        return appPushConfig;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getSpecialVideoAdCloud() {
        return specialVideoAdCloud;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getCreditAdCloud() {
        return creditAdCloud;
    }

    /**
     * Returns 3000 when show_fb_loading_time is absent; unlike the ad cache count, a 0 value is
     * passed through.
     */
    public int getShowFbLoadingTime() {
        return showFbLoadingTime;
    }

    /**
     * Unlike setAdMaxCacheCount, a 0 stored here stays 0, since getVideoMaxCacheCount has no
     * fallback.
     */
    public void setVideoMaxCacheCount(int videoMaxCacheCount) {
        this.videoMaxCacheCount = videoMaxCacheCount;
    }

    public void setTelsavioPushAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> telsavioPushAdCloud) {
        this.telsavioPushAdCloud = telsavioPushAdCloud;
    }

    public void setTelsavioShowConfig(List<TelsaVioPushBean> telsavioShowConfig) {
        this.telsavioShowConfig = telsavioShowConfig;
    }

    /**
     * Accepts any int; the getter returns it as stored, so a 0 or negative value reaches callers
     * unchanged.
     */
    public void setShowFbLoadingTime(int showFbLoadingTime) {
        this.showFbLoadingTime = showFbLoadingTime;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getTelsavioPushAdCloud() {
        return telsavioPushAdCloud;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getGameAdCloud() {
        return gameAdCloud;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getShortVideoAdCloud() {
        return shortVideoAdCloud;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getSpinVideoAdCloud() {
        return spinVideoAdCloud;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getVideoAdCloud() {
        return videoAdCloud;
    }

    public void setVideoAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> videoAdCloud) {
        this.videoAdCloud = videoAdCloud;
    }

    public void setSpinAdCloud(ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> spinAdCloud) {
        this.spinAdCloud = spinAdCloud;
    }

    // 0 (未配置) 时回退为 3
    public int getAdMaxCacheCount() {
        // The fallback writes 3 back into the field, so later reads skip this branch. Example:
        // JSON with "ad_max_cache_count": 0 yields 3, while a missing key keeps the initial 2 and
        // yields 2.
        if (adMaxCacheCount == 0) {
            adMaxCacheCount = 3;
        }
        return adMaxCacheCount;
    }

    public ArrayList<CharSpecialDiastolic.TreeJumpedRectangular_2> getGameVideoAdCloud() {
        return gameVideoAdCloud;
    }

    /**
     * Returns the list reference itself, so changes made through it persist in this config.
     */
    public List<TelsaVioPushBean> getTelsavioShowConfig() {
        return telsavioShowConfig;
    }

    /**
     * Returns the stored value with no fallback: 2 when video_max_cache_count is absent, and 0
     * when it is explicitly 0.
     */
    public int getVideoMaxCacheCount() {
        return videoMaxCacheCount;
    }
}
