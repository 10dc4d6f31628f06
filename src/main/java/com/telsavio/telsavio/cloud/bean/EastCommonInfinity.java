/*
 * Gson target for the local config: one default config plus a list of entries, each pairing
 * channel names with a config of its own. Every field is null when its key is absent.
 */
package com.telsavio.telsavio.cloud.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The local ad config file: a default config and configs for given channels.
 */
public class EastCommonInfinity {

    @SerializedName("default_ad_config")
    private BloodCountryCervical defaultAdConfig;

    @SerializedName("channel_ad_config")
    private List<TreeJumpedRectangular> channelAdConfig;

    public BloodCountryCervical getDefaultAdConfig() {
        return defaultAdConfig;
    }

    public List<TreeJumpedRectangular> BloodCountryCervical() {
        return channelAdConfig;
    }

    /**
     * A config that applies to the channels it names.
     */
    public static class TreeJumpedRectangular {

        @SerializedName("channels")
        private List<String> channels;

        @SerializedName("ad_config")
        private BloodCountryCervical adConfig;

        public List<String> BloodCountryCervical() {
            return channels;
        }

        public com.telsavio.telsavio.cloud.bean.BloodCountryCervical getAdConfig() {
            return adConfig;
        }
    }
}
