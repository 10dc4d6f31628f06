/*
 * Gson target for the ad part of the config. Each scene key maps to a list of unit entries, which
 * are filled by reflection into the private fields and read back through the getters.
 */
package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.cloud.StopTestingIterations;

import java.util.List;

/**
 * The ad config: per scene, the ad units to load.
 */
public class BloodCountryCervical extends StopTestingIterations {

    /**
     * Interstitial units of the common scene (scene type 100000); null when the key is absent.
     */
    @SerializedName("common_interstitial_ad_cloud")
    private List<TreeJumpedRectangular> commonInterstitialAdCloud;

    /**
     * Returns the deserialized list itself, not a copy, so a change made by one caller is seen by
     * every other reader.
     */
    public List<TreeJumpedRectangular> NodeSensorTransformed() {
        return commonInterstitialAdCloud;
    }

    /**
     * Rewarded units of the common scene; null when the key is absent.
     */
    @SerializedName("common_reward_ad_cloud")
    private List<TreeJumpedRectangular> commonRewardAdCloud;

    public List<TreeJumpedRectangular> getCommonRewardAdCloud() {
        return commonRewardAdCloud;
    }
}
