/*
 * Carries the update prompt data and the nested AdConfig from one server reply, read by Gson
 * through @SerializedName keys, on top of what CacheBean provides. The delay getter substitutes
 * one hour when the server sends zero or omits the value.
 */
package com.i.scanner.base.cloud.server.response;

import com.google.gson.annotations.SerializedName;
import com.bribeza.base.cache.CacheBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpdateInfo extends CacheBean {

  /**
   * One hour in milliseconds: TimeUnit.HOURS.toMillis(1) gives 3,600,000.
   */
  private static final long DEFAULT_CLOUD_UPDATE_DELAY = TimeUnit.HOURS.toMillis(1);

  @SerializedName("link_url")
  private String linkUrl;
  @SerializedName("force_update_desc")
  private List<String> forceUpdateDesc;
  @SerializedName("suggest_update_desc")
  private List<String> suggestUpdateDesc;
  @SerializedName("update_title")
  private String updateTitle;
  /**
   * Kept as raw ints straight from the server; no getter interprets or bounds them.
   */
  @SerializedName("force_update")
  private int forceUpdate;
  @SerializedName("suggest_update")
  private int suggestUpdate;
  @SerializedName("cloud_update_delay")
  private long cloudUpdateDelay;
  /**
   * Null when the reply has no "ad_config" object, so callers of getAdConfig must check before
   * use.
   */
  @SerializedName("ad_config")
  private AdConfig adConfig;

  public String getLinkUrl() {
    return linkUrl;
  }
  /**
   * Unlike the fallbacks in GameInfo, this does not write back: a stored 0 stays 0 and each call
   * returns 3,600,000 in its place, while negative values are returned as stored.
   */
  public long getCloudUpdateDelay() {
    return cloudUpdateDelay == 0 ? DEFAULT_CLOUD_UPDATE_DELAY : cloudUpdateDelay;
  }

  public void setSuggestUpdateDesc(List<String> suggestUpdateDesc) {
    this.suggestUpdateDesc = suggestUpdateDesc;
  }
  public List<String> getForceUpdateDesc() {
    return forceUpdateDesc;
  }
  public void setLinkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }
  public void setUpdateTitle(String updateTitle) {
    this.updateTitle = updateTitle;
  }

  public String getUpdateTitle() {
    return updateTitle;
  }
  public void setAdConfig(AdConfig adConfig) {
    this.adConfig = adConfig;
  }
  public int getSuggestUpdate() {
    return suggestUpdate;
  }

  public void setCloudUpdateDelay(long cloudUpdateDelay) {
    this.cloudUpdateDelay = cloudUpdateDelay;
  }

  public List<String> getSuggestUpdateDesc() {
    return suggestUpdateDesc;
  }

  public void setForceUpdate(int forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public void setSuggestUpdate(int suggestUpdate) {
    this.suggestUpdate = suggestUpdate;
  }

  public int getForceUpdate() {
    return forceUpdate;
  }

  public AdConfig getAdConfig() {
    return adConfig;
  }
  public void setForceUpdateDesc(List<String> forceUpdateDesc) {
    this.forceUpdateDesc = forceUpdateDesc;
  }
}
