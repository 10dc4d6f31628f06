/*
 * Keeps texts in one private SharedPreferences file, looked up by name on every call; the static
 * methods write, read, test and remove by key.
 */
package com.bribeza.cache.storage.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SharedPreferences store for keys that start with "sp".
 */
public final class BloodCountryCervical_2 {
    private static final String NAME = "yolo_cache_sp";

    private BloodCountryCervical_2() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Writes the text under the key.
     */
    public static boolean JsDoubleAbsolute(Context context, String key, String text) {
        // apply updates memory at once and writes to disk later, so the true result says nothing
        // about the disk write.
        prefs(context).edit().putString(key, text).apply();
        return true;
    }

    /**
     * The text stored under the key, or null.
     */
    public static String EastCommonInfinity(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /**
     * Whether the key is present.
     */
    public static boolean BloodCountryCervical(Context context, String key) {
        return prefs(context).contains(key);
    }

    /**
     * Whether the key holds a non-empty text.
     */
    public static boolean TreeJumpedRectangular(Context context, String key) {
        // A key holding "" is present for BloodCountryCervical but counts as empty here.
        return !TextUtils.isEmpty(prefs(context).getString(key, null));
    }

    public static boolean remove(Context context, String key) {
        // An absent key reports false without an edit.
        if (!prefs(context).contains(key)) {
            return false;
        }
        prefs(context).edit().remove(key).apply();
        return true;
    }
}
