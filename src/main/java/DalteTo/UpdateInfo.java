/*
 * Holds update data that Gson reads from JSON: suggest and force flags as ints, a link, a title,
 * lists of description lines, a cloud refresh delay and the nested AdConfig under ad_config. It
 * extends TreeJumpedRectangular_2 from the com.bribeza.cache.storage package. Only
 * getCloudUpdateDelay transforms its value; every other accessor stores and returns its field as
 * given. The lists and the AdConfig are null when their keys are absent.
 */
package DalteTo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateInfo extends com.bribeza.cache.storage.TreeJumpedRectangular_2 {
    @SerializedName("suggest_update")
    private int suggestUpdate;

    @SerializedName("force_update")
    private int forceUpdate;

    @SerializedName("link_url")
    private String linkUrl;

    @SerializedName("cloud_update_delay")
    private long cloudUpdateDelay;

    @SerializedName("ad_config")
    private AdConfig adConfig;

    @SerializedName("force_update_desc")
    private List<String> forceUpdateDesc;

    @SerializedName("suggest_update_desc")
    private List<String> suggestUpdateDesc;

    @SerializedName("update_title")
    private String updateTitle;

    /**
     * Written as 60 * 1000 * 60, giving 3,600,000; the factors are small, so the int product fits
     * before it widens to long.
     */
    private static final long DEFAULT_CLOUD_UPDATE_DELAY = 60 * 1000 * 60;

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getCloudUpdateDelay() {
        // A 0 from the JSON or the setter yields 3,600,000 without changing the field; any other
        // value, negatives included, is returned as is.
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
