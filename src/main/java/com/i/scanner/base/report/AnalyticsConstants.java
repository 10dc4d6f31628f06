/*
 * Groups the numeric codes and event-name strings used for analytics reporting into nested holder
 * classes. EventNames, ParamCodes and ResultCodes extend FirebaseAnalytics.Event. Through any one
 * of them, both Firebase's predefined event names and the app's own constants can be reached by a
 * single class name.
 */
package com.i.scanner.base.report;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsConstants {

    /**
     * These are plain int codes. Their numbering has gaps and is not grouped in order, so each
     * value must be used by its name rather than worked out from its neighbours.
     */
    public static class StatusCodes {

    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;

    public static final int CODE_10 = 10;
    public static final int CODE_13 = 13;

    public static final int CODE_30 = 30;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;

    public static final int CODE_42 = 42;
    public static final int CODE_40 = 40;
    public static final int CODE_41 = 41;
    }

    /**
     * Custom event names must follow Firebase's naming rules: letters, digits and underscores
     * only, starting with a letter, and at most 40 characters.
     */
    public static class EventNames extends FirebaseAnalytics.Event {

    public static final String CLICK_SCAN_BATCH_PAGE_BACK = "click_scan_batch_page_back";
    public static final String CLICK_BARCODE_BACK = "click_barcode_back";

    public static final String CLICK_SCAN_PAGE = "click_scan_page";
    public static final String CLICK_SCAN_ZOOM = "click_scan_zoom";
    public static final String DRAG_SCAN_ZOOM = "drag_scan_zoom";
    public static final String CLICK_LANGUAGE = "click_language";
    public static final String CLICK_RATE_US = "click_rate_us";
    public static final String CLICK_FEEDBACK = "click_feedback";
    public static final String CLICK_PRIVACY_POLICY = "click_privacy_policy";
    public static final String CLICK_HELP = "click_help";
    public static final String CLICK_SETTING_PAGE = "click_setting_page";

    /**
     * Paired with the CLOSE_ names below, giving one event for each direction of the same switch.
     */
    public static final String OPEN_FLASHLIGHT = "open_flashlight";
    public static final String OPEN_VIBRATE = "open_vibrate";
    public static final String OPEN_WARNING_TONE = "open_warning_tone";
    public static final String OPEN_AUTO_JUMP_WEBSITE = "open_auto_jump_website";
    public static final String OPEN_AUTO_COPY = "open_auto_copy";

    public static final String CLOSE_FLASHLIGHT = "close_flashlight";
    public static final String CLOSE_VIBRATE = "close_vibrate";
    public static final String CLOSE_WARNING_TONE = "close_warning_tone";
    public static final String CLOSE_AUTO_JUMP_WEBSITE = "close_auto_jump_website";
    public static final String CLOSE_AUTO_COPY = "close_auto_copy";

    public static final String CLICK_GENERATE_PAGE = "click_generate_page";
    public static final String CLICK_GENERATE_PASTE = "click_generate_paste";

    public static final String CLICK_HISTORY_PAGE = "click_history_page";
    public static final String CLICK_MAIN_RATE_US = "click_main_rate_us";
    public static final String CLICK_DISCOVER_PAGE = "click_discover_page";
    public static final String CLICK_HISTORY_COLLECT = "click_history_collect";
    public static final String CLICK_HISTORY_SCAN = "click_history_scan";
    public static final String CLICK_HISTORY_DELETE = "click_history_delete";
    public static final String CLICK_HISTORY_FUNNEL = "click_history_funnel";
    public static final String CLICK_HISTORY_EXPORT = "click_history_export";
    public static final String CLICK_SCAN_BATCH_PAGE = "click_scan_batch_page";

    /**
     * Batch scanning follows the same OPEN_/CLOSE_ pairing as the settings switches above.
     */
    public static final String OPEN_SCAN_BATCH = "open_scan_batch";
    public static final String CLOSE_SCAN_BATCH = "close_scan_batch";

    }

    /**
     * Mixes primitive int and boxed Integer constants. With boxed ones, == tests object identity,
     * and Java guarantees shared boxes only from -128 to 127. So CODE_150 == another Integer of
     * 150 may be false, while equals compares by value.
     */
    public static class ParamCodes extends FirebaseAnalytics.Event {

    public static final int CODE_0 = 0;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final Integer CODE_150 = 150;
    public static final Integer CODE_110 = 110;
    public static final Integer CODE_100 = 100;
    public static final Integer CODE_70 = 70;
    public static final Integer CODE_71 = 71;
    public static final int CODE_160 = 160;
    public static final int CODE_161 = 161;

    public static final Integer CODE_20 = 20;
    public static final Integer CODE_21 = 21;
    public static final Integer CODE_30 = 30;
    public static final Integer CODE_40 = 40;

    public static final int CODE_170 = 170;
    public static final Integer CODE_50 = 50;
    public static final Integer CODE_60 = 60;
    public static final Integer CODE_80 = 80;
    public static final Integer CODE_1001 = 1001;
    /**
     * Each alias is assigned the same Integer object as CODE_1001. All five aliases therefore
     * equal CODE_1001 even under ==, which is not guaranteed for a separately boxed 1001.
     */
    public static final Integer CODE_1001_ALIAS = CODE_1001;
    public static final Integer CODE_1001_ALIAS_2 = CODE_1001_ALIAS;
    public static final Integer CODE_1001_ALIAS_3 = CODE_1001_ALIAS_2;
    public static final Integer CODE_1001_ALIAS_4 = CODE_1001_ALIAS_3;
    public static final Integer CODE_1001_ALIAS_5 = CODE_1001_ALIAS_4;

    }

    public static class ResultCodes extends FirebaseAnalytics.Event {
    /**
     * Values 0 to 3 fall inside the Integer cache, so autoboxed copies of them are the same
     * objects as these constants.
     */
    public static final Integer CODE_0 = 0;
    public static final Integer CODE_1 = 1;
    public static final Integer CODE_2 = 2;
    public static final Integer CODE_3 = 3;
    }
}
