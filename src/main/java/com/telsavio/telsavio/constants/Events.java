/*
 * Holds the string names and integer codes that the ad and analytics code share: event names at
 * the top, then nested groups for ad networks, SDK names, ad formats, event parameter keys, key
 * and index pairs for ad and splash data, click zones and action codes. Every member is a static
 * final constant set from a literal, so Java copies its value into each class that reads it at
 * compile time, and a changed value reaches those classes only after they are recompiled. Nothing
 * here is computed or holds state.
 */
package com.telsavio.telsavio.constants;

public class Events {
    /**
     * 广告请求
     */
    public static final String AD_ACTION_REQUEST = "ud_ad_action_request";

    /**
     * 广告展示
     */
    public static final String AD_ACTION_IMPRESSION = "ud_ad_action_impression";

    /**
     * Its constant name is the upper-case form of its value, the pattern most members below
     * follow; the two event names above instead drop the ud_ prefix from their constant names.
     */
    public static final String UAC_INTERSTITIAL_DISPLAY_5 = "uac_interstitial_display_5";

    /**
     * TELSAVIO and IRONSOURCE hold the same strings here and in SdkNames, so a logged value alone
     * does not tell which group it came from.
     */
    public static class Network {
        public static final String TELSAVIO = "telsavio";
        public static final String ADMOB = "admob";
        public static final String ADX = "adx";
        public static final String PANGLE = "pangle";
        public static final String FACEBOOK = "facebook";
        public static final String IRONSOURCE = "ironsource";
    }

    /**
     * MOPUB is the only entry here with no matching string in Network.
     */
    public static class SdkNames {
        public static final String TELSAVIO = "telsavio";
        public static final String MOPUB = "mopub";
        public static final String IRONSOURCE = "ironsource";
    }

    public static class AdFormat {
        public static final String NATIVE = "native";
        /**
         * Holds the same string as NATIVE, so a comparison against either constant matches the
         * same value, and a logged format of native cannot show which of the two set it.
         */
        public static final String NATIVE_2 = "native";
        public static final String BANNER = "banner";
        public static final String APP_OPEN = "app_open";
        public static final String INTERSTITIAL = "interstitial";
        public static final String REWARDED = "rewarded";
        public static final String REWARDED_INTERSTITIAL = "rewarded_interstitial";

        // 内部广告
        public static final String INTERNAL_AD = "internal_ad";
    }

    /**
     * Parameter key names attached to logged events: most start with ad_, two error keys start
     * with ud_, and the user_ keys keep the utm spelling in their values. AD_ERROR_CODE and
     * AD_ERROR_MSG are different strings from UD_ERROR_CODE and UD_ERROR_MSG, so a value written
     * under one pair is not found under the other.
     */
    public static class EventParams {
        public static final String AD_ADAPTER = "ad_adapter";
        public static final String AD_PLATFORM = "ad_platform";
        public static final String AD_FORMAT = "ad_format";
        public static final String AD_CACHE_ID = "ad_cache_id";
        public static final String AD_UNIT_ID = "ad_unit_id";
        public static final String AD_UNIT_NAME = "ad_unit_name";
        public static final String AD_VALUE = "ad_value";
        public static final String AD_SCENES = "ad_scenes";
        public static final String AD_ERROR_CODE = "ad_error_code";
        public static final String AD_ERROR_MSG = "ad_error_msg";
        public static final String AD_RESPONSE_TIME_MS = "ad_response_time_ms";
        public static final String AD_ACTION = "ad_action";
        public static final String AD_CACHE_TIME_MS = "ad_cache_time_ms";
        public static final String AD_SHOW_TIME_MS = "ad_show_time_ms";
        public static final String UD_ERROR_CODE = "ud_error_code";
        public static final String UD_ERROR_MSG = "ud_error_msg";
        public static final String AD_BUNDLE_GROUP = "ad_bundle_group";
        public static final String AD_BUNDLE_GROUP_REQ_ID = "ad_bundle_group_req_id";
        public static final String AD_ID = "ad_id";
        public static final String CURRENCY = "currency";
        public static final String VALUE = "value";
        public static final String UD_AD_ERROR = "ud_ad_error";
        public static final String AD_SOURCE = "ad_source";
        public static final String CNL = "cnl";
        public static final String UTM_COUNTRY = "utm_country";
        public static final String UTM_CONTENT = "utm_content";
        public static final String USER_MEDIA_SOURCE = "user_media_source";
        public static final String USER_UTM_CAMPAIGN_NAME = "user_utm_campaign_name";
        public static final String USER_UTM_SOURCE = "user_utm_source";
        public static final String USER_UTM_MEDIUM_NAME = "user_utm_medium_name";
        public static final String USER_UTM_CREATIVE_NAME = "user_utm_creative_name";
        public static final String USER_UTM_CAMPAIGN = "user_utm_campaign";
        public static final String USER_UTM_MEDIUM = "user_utm_medium";
        public static final String USER_UTM_CREATIVE_ID = "user_utm_creative_id";
        public static final String PRECISION = "precision";
    }

    /**
     * Pairs string keys with integer INDEX_ constants declared between them, numbered 1 to 7 in
     * declaration order; the ints are separate constants, and nothing in this class ties a key to
     * the index declared next to it.
     */
    public static class AdKeys {
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final int INDEX_3 = 3;
        public static final String KEY_AD_SHOW_TIME = "key_ad_show_time";
        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final int INDEX_4 = 4;
        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final int INDEX_5 = 5;
        public static final String KEY_AD_ID = "key_ad_id";
        public static final int INDEX_6 = 6;
        public static final String EVENT_AD_TELSAVIO_UNIT = "event_ad_telsavio_unit";
        public static final int INDEX_7 = 7;
    }

    /**
     * Reuses five key strings from AdKeys (platform id, platform type, reward, skip time and
     * action) but numbers its own INDEX_ constants 1 to 5. SplashKeys.INDEX_3 and AdKeys.INDEX_3
     * are therefore the same int while sitting beside different keys. KEY_AD_SHOW_TIME and
     * KEY_AD_ID have no counterpart here.
     */
    public static class SplashKeys {
        public static final String KEY_PLATFORM_ID = "key_platform_id";
        public static final String KEY_PLATFORM_TYPE = "key_platform_type";
        public static final int INDEX_1 = 1;
        public static final String KEY_AD_REWARD = "key_ad_reward";
        public static final int INDEX_2 = 2;

        public static final String KEY_AD_SKIP_TIME = "key_ad_skip_time";
        public static final int INDEX_3 = 3;

        public static final String KEY_AD_ACTION = "key_ad_action";
        public static final int INDEX_4 = 4;

        /**
         * The one key here that AdKeys lacks; AdKeys has EVENT_AD_TELSAVIO_UNIT in the matching
         * last place.
         */
        public static final String EVENT_AD_SPLASH_UNIT = "event_ad_splash_unit";
        public static final int INDEX_5 = 5;
    }

    /**
     * One key string plus three int zones, 0, 1 and 2; nothing here limits a stored zone to that
     * range.
     */
    public static class ClickZone {
        public static final String KEY_AD_CLICK_ZONE = "key_ad_click_zone";
        public static final int ZONE_0 = 0;
        public static final int ZONE_1 = 1;
        public static final int ZONE_2 = 2;
    }

    /**
     * Each code's value equals the number in its name; for example, CODE_25 is 25. The values come
     * in runs with gaps: 10 to 13, 25 to 35, then 41, 51 and 60 to 62, so numbers such as 14 or 40
     * have no constant here.
     */
    public static class ActionCodes {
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
}
