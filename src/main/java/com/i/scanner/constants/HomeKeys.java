/*
 * Builds storage key names for home-screen state by putting a shared prefix before each name;
 * AppStartup zeroes SCAN_COUNT on each day switch.
 */
package com.i.scanner.constants;

public class HomeKeys {
    /**
     * Only PREFIX is final; the other fields are static but reassignable, and each is computed
     * once at class load, so SCAN_COUNT becomes "sp_key_home_scan_count".
     */
    public static final String PREFIX = "sp_key_home_";
    public static String HAS_SHOW_FIRST_TIME_SCAN_GUIDE = PREFIX + "has_show_first_time_scan_guide";
    public static String RATE = PREFIX + "rate";
    public static String IS_CLICKED_RED_DOT = PREFIX + "is_clicked_red_dot";
    public static String RATE_IN_SECOND = PREFIX + "rate_in_second";
    public static String BATCH_SCAN_ENABLED = PREFIX + "batch_scan_enabled";
    public static String RATE_IS_SECOND_DAY = PREFIX + "rate_is_second_day";
    public static String BATCH_SCAN_SHOW_NEW_TAG = PREFIX + "batch_scan_show_new_tag";
    public static String SCAN_COUNT = PREFIX + "scan_count";
    public static String IS_FIRST_COLLECTION = PREFIX + "is_first_collection";
    public static String RATE_IN_FIFTH = PREFIX + "rate_in_fifth";
    public static String CLICK_SETTING_TAB = PREFIX + "click_setting_tab";
}
