/*
 * Records one ad play: start, click and end timestamps, a reward flag, a lastReward value and a
 * platform type string. The three time setters store raw values, but their getters divide by 1000
 * using integer division. For example, setStartPlayTime(1500) followed by getStartPlayTime()
 * returns 1, and 999 returns 0. reset returns all six fields to their initial values, so one
 * instance can be reused across plays.
 */
package com.i.scanner.ad.bean;

public class AdPlayRecord {
    private long startPlayTime = 0L;
    private long clickTime = 0L;
    private long endTime = 0L;
    private boolean reward;
    private long lastReward;

    private String videoPlatType;

    public void reset() {
        startPlayTime = 0L;
        clickTime = 0L;
        endTime = 0L;
        reward = false;
        lastReward = 0L;
        videoPlatType = null;
    }

    public long getEndTime() {
        return endTime / 1000L;
    }

    public void setStartPlayTime(long startPlayTime) {
        this.startPlayTime = startPlayTime;
    }

    /**
     * Returned as stored, without the division by 1000 that the three time getters apply.
     */
    public long getLastReward() {
        return lastReward;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public boolean isReward() {
        return reward;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getVideoPlatType() {
        return videoPlatType;
    }

    public void setVideoPlatType(String videoPlatType) {
        this.videoPlatType = videoPlatType;
    }

    public long getStartPlayTime() {
        return startPlayTime / 1000L;
    }

    public void setLastReward(long lastReward) {
        this.lastReward = lastReward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }

    public long getClickTime() {
        return clickTime / 1000L;
    }
}
