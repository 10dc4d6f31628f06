/*
 * Holds the cloud update interval read from the cloud_update_delay JSON field and treats an unset
 * or zero value as one hour.
 */
package com.telsavio.telsavio.cloud;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.cloud.bean.NodeSensorTransformed;

public class StopTestingIterations extends NodeSensorTransformed {

    @SerializedName("cloud_update_delay")
    private long cloudUpdateDelay;

    public void setCloudUpdateDelay(long cloudUpdateDelayMs) {
        this.cloudUpdateDelay = cloudUpdateDelayMs;
    }

    public long getCloudUpdateDelay() {
        // Zero is replaced in place by 3,600,000 ms, so later calls return that value directly.
        if (cloudUpdateDelay == 0) {
            cloudUpdateDelay = 60 * 60 * 1000L;
        }
        return cloudUpdateDelay;
    }
}
