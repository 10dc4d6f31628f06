/*
 * Groups string and integer constants for ad events into nested static classes by kind. Nothing
 * here runs. Each value matters only where other code sends it or compares against it, so changing
 * a string changes what matches, while renaming a constant does not. Several groups reuse the same
 * strings or numbers, noted where they occur.
 */
package com.telsavio.telsavio.constants;

public class AdEvents {
    /**
     * Both event names share the "ud_" prefix that the error names in AdParams also use.
     */
    public static final String AD_ACTION_REQUEST = "ud_ad_action_request";
    public static final String AD_ACTION_IMPRESSION = "ud_ad_action_impression";

    public static class AdTypes {
        public static final String INTERSTITIAL = "interstitial";
        public static final String REWARDED = "rewarded";
        public static final String REWARDED_INTERSTITIAL = "rewarded_interstitial";
        public static final String APP_OPEN = "app_open";
        public static final String NATIVE = "native";
        /**
         * NATIVE_ALT holds the same string as NATIVE, so an equality check cannot tell which
         * constant produced a value.
         */
        public static final String NATIVE_ALT = "native";
        public static final String BANNER = "banner";
        public static final String INTERNAL_AD = "internal_ad";
    }

    /**
     * All values are lower case, and String.equals against them is case-sensitive.
     */
    public static class SdkNames {
        public static final String FACEBOOK = "facebook";
        public static final String ADMOB = "admob";
        public static final String IRONSOURCE = "ironsource";
        public static final String PANGLE = "pangle";
        public static final String ADX = "adx";
        public static final String TELSAVIO = "telsavio";
    }

    /**
     * IRONSOURCE and TELSAVIO repeat the same strings as in SdkNames, so either constant matches the
     * other.
     */
    public static class SdkNamesShort {
        public static final String IRONSOURCE = "ironsource";
        public static final String TELSAVIO = "telsavio";
        /**
         * MOPUB has no counterpart in SdkNames.
         */
        public static final String MOPUB = "mopub";
    }

    /**
     * Each name only repeats its number. The values form separate runs with gaps, and none repeats
     * within this class.
     */
    public static class AdCodes {
        public static final int CODE_10 = 10;
        public static final int CODE_11 = 11;
        public static final int CODE_12 = 12;
        public static final int CODE_13 = 13;

        public static final int CODE_25 = 25;
        public static final int CODE_26 = 26;
        public static final int CODE_27 = 27;
        public static final int CODE_28 = 28;
        public static final int CODE_29 = 29;

        public static final int CODE_30 = 30;
        public static final int CODE_31 = 31;
        public static final int CODE_32 = 32;
        public static final int CODE_33 = 33;
        public static final int CODE_34 = 34;
        public static final int CODE_35 = 35;

        public static final int CODE_41 = 41;

        public static final int CODE_51 = 51;

        public static final int CODE_60 = 60;
        public static final int CODE_61 = 61;
        public static final int CODE_62 = 62;
    }

    /**
     * CODE_1 to CODE_7 are plain ints, separate from the string keys below. CODE_1 to CODE_5 have
     * the same values as in SplashKeys, so the same number appears under both classes.
     */
    public static class AdKeys {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final String KEY_AD_ID = "key_ad_id";
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final String KEY_AD_SHOW_TIME = "key_ad_show_time";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final String EVENT_AD_TELSAVIO_UNIT = "event_ad_telsavio_unit";
    }

    /**
     * Unlike the other groups, these fields are not final, so any code can reassign them at
     * runtime and change the key that later readers see.
     */
    public static class StatusKeys {
        public static String SS_CONN_TYPE = "ss_conn_type";
        public static String SS_REGION = "ss_region";
        public static String SS_PORT = "ss_port";
        public static String SS_ISP = "ss_isp";
        public static String SS_CITY = "ss_city";
        public static String SS_WEIGHT = "ss_weight";
        public static String SS_IP = "ss_ip";
    }

    /**
     * KEY_PLATFORM_ID, KEY_PLATFORM_TYPE, KEY_AD_REWARD, KEY_AD_SKIP_TIME and KEY_AD_ACTION hold
     * the same strings as in AdKeys, so a value stored under one class's key reads back with the
     * other's. There is no splash counterpart to KEY_AD_ID or KEY_AD_SHOW_TIME.
     */
    public static class SplashKeys {
        public static final String EVENT_AD_SPLASH_UNIT = "event_ad_splash_unit";
        public static final int CODE_1 = 1;
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final int CODE_2 = 2;
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final int CODE_3 = 3;
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        public static final String KEY_AD_ACTION = "key_ad_action";
    }


    /**
     * Zones are numbered from 0, and KEY_AD_CLICK_ZONE is the only string in the group.
     */
    public static class ClickZones {
        public static final String KEY_AD_CLICK_ZONE = "key_ad_click_zone";
        public static final int ZONE_0 = 0;
        public static final int ZONE_1 = 1;
        public static final int ZONE_2 = 2;
    }

    /**
     * AD_ACTION here is "ad_action", a different string from the "key_ad_action" used in AdKeys
     * and SplashKeys, so the two do not match each other.
     */
    public static class AdParams {
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_SOURCE = "ad_source";
        public static final String AD_COUNTRY = "ad_country";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_SHOW_TIME = "ad_show_time";
        public static final String AD_UNIT_ID = "ad_unit_id";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String AD_RESPONSE_TIME_MS = "ad_response_time_ms";
        public static final String AD_ADAPTER = "ad_adapter";
        public static final String AD_ID = "ad_id";
        public static final String PRECISION = "precision";
        public static final String CNL = "cnl";
        public static final String AD_ERROR_CODE = "ad_error_code";
        public static final String AD_ERROR_MSG = "ad_error_msg";
        public static final String UD_AD_ERROR = "ud_ad_error";
        public static final String UD_ERROR_CODE = "ud_error_code";
        public static final String UD_ERROR_MSG = "ud_error_msg";
        public static final String AD_ACTION = "ad_action";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";

        public static final String UTM_CONTENT = "utm_content";
        public static final String UTM_COUNTRY = "utm_country";
        public static final String AD_SCENES = "ad_scenes";
        public static final String AD_CACHE_TIME = "ad_cache_time";

        /**
         * Medium, campaign and creative each come as a value plus a _name companion, while media
         * source and utm source have no _name pair.
         */
        public static final String USER_MEDIA_SOURCE = "user_media_source";
        public static final String USER_UTM_MEDIUM = "user_utm_medium";
        public static final String USER_UTM_MEDIUM_NAME = "user_utm_medium_name";
        public static final String USER_UTM_CAMPAIGN = "user_utm_campaign";
        public static final String USER_UTM_CAMPAIGN_NAME = "user_utm_campaign_name";
        public static final String USER_UTM_SOURCE = "user_utm_source";
        public static final String USER_UTM_CREATIVE_ID = "user_utm_creative_id";
        public static final String USER_UTM_CREATIVE_NAME = "user_utm_creative_name";
    }
}
