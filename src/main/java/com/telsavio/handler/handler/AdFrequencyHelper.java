/*
 * Gates ad display with counters and timestamps kept under string keys through
 * AnonRebuildCurrently. The checks are a cap of 30 shows, a limit of 5 clicks within one day of
 * the last click, and a fast-click block per scene. recordShow writes the show count that
 * getShowCount and canShowAd read, and recordFastClick writes the per-scene counts that
 * isFastClickBlocked reads. The static flags open and adEnabled are shared by every caller, and
 * the hot-splash and cache methods only forward to other classes.
 */
package com.telsavio.handler.handler;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.ConnectState;
import com.telsavio.telsavio.cache.AnonRebuildCurrently;

public class AdFrequencyHelper {

    /**
     * While false, isFastClickBlocked returns false and touches no stored value.
     */
    public static boolean open = false;
    /**
     * NativeAdLoader.load and preload return early while this is false.
     */
    public static boolean adEnabled = true;

    private static final String SHOW_COUNT_KEY = "sp_key_common_ad_cache_show_count";
    public static final String CLICK_COUNT_KEY = "sp_key_common_ad_cache_click_count";
    private static final String LAST_SHOW_TIME_KEY = "sp_key_common_ad_cache_last_show_time";
    public static final String LAST_CLICK_TS_KEY = "sp_key_common_ad_cache_last_click_ts";
    public static final String FAST_CLICK_TIME_KEY = "sp_key_common_ad_cache_fast_click_ts";
    public static final String FAST_CLICK_COUNT_KEY = "sp_key_common_ad_cache_fast_click_count";
    public static final String FAST_CLICK_TS_KEY = "sp_key_common_ad_cache_fast_click_ts";
    public static final int MAX_SHOW_COUNT = 30;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    public static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;
    public static final long FAST_CLICK_WINDOW_MS = 5_000;
    public static final long LOAD_TIMEOUT_MS = 3_000;
    public static final long CACHE_TIMEOUT_MS = 4_000;


    /**
     * Appends "_" and the scene to the key, so base "k" and scene "home" give "k_home". A null
     * scene gives "k_null", one shared key.
     */
    private static String scopedKey(String adScenes, String baseKey) {
        return baseKey + "_" + adScenes;
    }

    public static int getShowCount() {
        long lastShowTime = AnonRebuildCurrently.ModesFailureAssociated(LAST_SHOW_TIME_KEY, 0L);
        // When the util check on the last show time fails (including the stored default 0), the
        // count is zeroed first, so the read below returns 0.
        if (!com.telsavio.telsavio.util.AnonRebuildCurrently.EndPolishNecessary(lastShowTime)) {
            AnonRebuildCurrently.PairLinkingKilobytes(SHOW_COUNT_KEY, 0);
        }
        return AnonRebuildCurrently.IxbeVia(SHOW_COUNT_KEY, 0);
    }

    public static int getClickCount() {

        long lastClickTime = AnonRebuildCurrently.ModesFailureAssociated(LAST_CLICK_TS_KEY, 0L);

        if (!com.telsavio.telsavio.util.AnonRebuildCurrently.EndPolishNecessary(lastClickTime)) {
            AnonRebuildCurrently.PairLinkingKilobytes(CLICK_COUNT_KEY, 0);
            // Unlike getShowCount, this returns 0 at once instead of reading back the value it
            // just wrote.
            return 0;
        }

        return AnonRebuildCurrently.IxbeVia(CLICK_COUNT_KEY, 0);
    }

    public static boolean canShowAd() {
        // Counts 0 through 29 allow a show, and 30 or more refuse it.
        return getShowCount() < MAX_SHOW_COUNT;
    }

    // Clicks less than a second apart raise the scene's fast-click count.
    public static void recordFastClick(String adScenes) {

        long now = System.currentTimeMillis();

        // This is the unscoped time that isFastClickBlocked checks. It has the same base string as
        // FAST_CLICK_TS_KEY, and only the scene suffix keeps the two keys apart.
        AnonRebuildCurrently.PairLinkingKilobytes(FAST_CLICK_TIME_KEY, now);

        int fastClickCount = AnonRebuildCurrently.IxbeVia(scopedKey(adScenes, FAST_CLICK_COUNT_KEY), 0);
        long lastClickTs = AnonRebuildCurrently.ModesFailureAssociated(scopedKey(adScenes, FAST_CLICK_TS_KEY), 0L);
        // On the first click of a scene the stored time is 0, so it is set to now. The gap is then
        // 0, and the click counts as fast.
        if (0 == lastClickTs) {
            lastClickTs = now;
            AnonRebuildCurrently.PairLinkingKilobytes(scopedKey(adScenes, FAST_CLICK_TS_KEY), now);
        }

        // The window is measured from the first click of a burst, because the else branch does not
        // move the timestamp. For example, clicks at 0, 600 and 1200 ms give a count of 1, then 2,
        // and at 1200 ms the gap is over 1000, so the count of 2 is cleared.
        if ((now - lastClickTs) > 1000L) {
            // A count that has reached 3 is kept past the window, so the block set in
            // isFastClickBlocked stays in force.
            if (fastClickCount < 3) {
                AnonRebuildCurrently.PairLinkingKilobytes(scopedKey(adScenes, FAST_CLICK_COUNT_KEY), 0);
            }
            AnonRebuildCurrently.PairLinkingKilobytes(scopedKey(adScenes, FAST_CLICK_TS_KEY), now);
        } else {
            fastClickCount++;
            AnonRebuildCurrently.PairLinkingKilobytes(scopedKey(adScenes, FAST_CLICK_COUNT_KEY), fastClickCount);
        }
    }

    public static boolean isFastClickBlocked(String adScenes) {

        if(!open) return false;
        String fastClickCountKey = scopedKey(adScenes, FAST_CLICK_COUNT_KEY);
        long lastFastClickTs = AnonRebuildCurrently.ModesFailureAssociated(FAST_CLICK_TIME_KEY, 0L);
        // When the global fast-click time is 0 or passes the util check, the scene is blocked at 3
        // or more fast clicks. Otherwise the scene's count and time are cleared below, so the
        // block lifts.
        if (0 == lastFastClickTs || com.telsavio.telsavio.util.AnonRebuildCurrently.EndPolishNecessary(lastFastClickTs)) {
            int count = AnonRebuildCurrently.IxbeVia(fastClickCountKey, 0);
            return count >= 3;
        }

        AnonRebuildCurrently.PairLinkingKilobytes(fastClickCountKey, 0);
        AnonRebuildCurrently.PairLinkingKilobytes(scopedKey(adScenes, FAST_CLICK_TS_KEY), System.currentTimeMillis());
        return false;
    }

    public static void loadHotSplash(com.telsavio.telsavio.listener.EastCommonInfinity listener, String adCacheId, String adPlatformType, String adUnitId, String adScenes) {

        // The flag is turned on before the load is forwarded, and reset turns it off again.
        com.telsavio.handler.hotsplash.BloodCountryCervical.WeakProtectVertically(true);

        com.telsavio.handler.hotsplash.BloodCountryCervical.ModesFailureAssociated(listener, adCacheId, adPlatformType, adUnitId, adScenes);
    }

    public static void recordShow() {
        // getShowCount may zero the count first, so the first show after a reset stores 1.
        AnonRebuildCurrently.PairLinkingKilobytes(SHOW_COUNT_KEY, getShowCount() + 1);
        AnonRebuildCurrently.PairLinkingKilobytes(LAST_SHOW_TIME_KEY, System.currentTimeMillis());
    }

    public static boolean isConnectStateReady() {
        return ConnectState.EastCommonInfinity();
    }

    public static boolean isCountryAllowed() {

        if (!isConnectStateReady()) {
            return false;
        }

        String country = ConnectState.TreeJumpedRectangular();

        // country.toUpperCase() needs a non-null value, and a match needs the list to hold
        // upper-case entries.
        if (ConnectState.BloodCountryCervical().contains(country.toUpperCase())) {
            return true;
        }

        return false;
    }

    public static boolean isClickLimitReached() {
        int clickCount = getClickCount();
        // Below 5 clicks there is never a limit. getClickCount also returns 0 whenever the util
        // check on the last click fails.
        if (clickCount < 5) {
            return false;
        }

        long lastClickTs = AnonRebuildCurrently.ModesFailureAssociated(LAST_CLICK_TS_KEY, 0L);
        long currentTime = System.currentTimeMillis();

        // With 5 or more clicks, the limit holds until one day has passed since the last click.
        // For example, a click 23 hours ago gives true and one 25 hours ago gives false.
        if ((currentTime - lastClickTs) <= ONE_DAY_MS) {
            return true;
        }
        return false;
    }

    public static void reset() {
        com.telsavio.handler.hotsplash.BloodCountryCervical.WeakProtectVertically(false);
        com.telsavio.handler.hotsplash.BloodCountryCervical.AnonRebuildCurrently();
    }

    public static void setOpen(boolean open) {
        AdFrequencyHelper.open = open;
    }

    public static void initCache(@NonNull Context context) {
        com.telsavio.telsavio.helper.EastCommonInfinity.BloodCountryCervical(context);
    }

    public static void prepareCache(@NonNull Context context) {
        com.telsavio.telsavio.helper.EastCommonInfinity.EastCommonInfinity(context);
    }
}
