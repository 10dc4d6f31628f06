/*
 * Keeps one static entry per placement key, which providers use to track whether an ad is loading
 * or loaded and to hold its per-load id.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.reward;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RewardAdCache {
    /**
     * The map is null until the first createEntry, and every read method treats null as having no
     * entries.
     */
    private static Map<String, TreeJumpedRectangular> entries;

    public static void setLoading(String key, boolean loading, long loadStartTime) {
        TreeJumpedRectangular entry = getEntry(key);
        // An unknown key is ignored, so a key can be flagged as loading only after createEntry.
        if (entry == null) {
            return;
        }

        entry.AnonRebuildCurrently(loading, loadStartTime);
        entries.put(key, entry);
    }

    public static TreeJumpedRectangular getEntry(String key) {
        if (entries == null) {
            return null;
        }

        return entries.get(key);
    }

    public static TreeJumpedRectangular createEntry(Context context, String key){
        if (entries == null) {
            entries = new HashMap<>();
        } else {
            // Any older entry for the key is discarded, so a new load starts with fresh state.
            entries.remove(key);
        }
        TreeJumpedRectangular entry = newEntry();
        entries.put(key, entry);

        return entry;
    }

    public static void removeEntry(String key, String adCacheId){
        if (entries == null) {
            return;
        }

        if (!entries.containsKey(key)) {
            return;
        }

        TreeJumpedRectangular entry = entries.get(key);
        // The entry is removed only when it has no id or its id equals the given one. For example,
        // removal with id "a" leaves an entry whose id is "b".
        if (entry.TreeJumpedRectangular() == null || entry.TreeJumpedRectangular().equals(adCacheId)) {
            entries.remove(key);
        }
    }

    public static boolean isLoading(String key){
        TreeJumpedRectangular entry = getEntry(key);
        if (entry == null) {
            return false;
        } else {
            // A missing entry counts as neither loading nor loaded, which lets a provider start a
            // new load.
            return entry.EastCommonInfinity();
        }
    }

    public static boolean isLoaded(String key){
        TreeJumpedRectangular entry = getEntry(key);
        if (entry == null) {
            return false;
        } else {
            return entry.BloodCountryCervical();
        }
    }

    private static TreeJumpedRectangular newEntry(){
        return new TreeJumpedRectangular();
    }

}
