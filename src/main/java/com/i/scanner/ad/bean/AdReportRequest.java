/*
 * Request body that reports one ad's start, click and end times, its completion flag, platform and
 * id under short JSON keys. Times are stored in milliseconds and read back as whole seconds.
 */
package com.i.scanner.ad.bean;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.BaseRequest;

public class AdReportRequest extends BaseRequest {

    /**
     * Holds milliseconds as given to setStartTime; the click and end fields work the same way.
     * Only the getters convert to seconds.
     */
    @SerializedName("st")
    private long mStartTime;

    @SerializedName("ct")
    private long mClickTime;

    @SerializedName("et")
    private long mEndTime;

    @SerializedName("is_done")
    private boolean isDone;

    @SerializedName("plat")
    private String mPlatType;

    @SerializedName("ad_id")
    private String mAdId;

    public String getAdId() {
        return mAdId;
    }

    public long getClickTime() {
        // Integer division drops the remainder, so 12,999 ms gives 12 and anything under 1,000 ms
        // gives 0.
        return mClickTime / 1000;
    }

    public long getEndTime() {
        return mEndTime / 1000;
    }

    public String getPlatType() {
        return mPlatType;
    }

    public long getStartTime() {
        return mStartTime / 1000;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setAdId(String mAdId) {
        this.mAdId = mAdId;
    }

    public void setClickTime(long mClickTime) {
        this.mClickTime = mClickTime;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    /**
     * 毫秒
     */
    public void setEndTime(long mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setPlatType(String mPlatType) {
        this.mPlatType = mPlatType;
    }

    /**
     * 毫秒
     */
    public void setStartTime(long mStartTime) {
        this.mStartTime = mStartTime;
    }
}
