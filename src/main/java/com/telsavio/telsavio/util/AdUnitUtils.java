/*
 * Checks an ad unit id against the whole pattern. matches needs the entire string to fit, so
 * trailing text, spaces or null all fail.
 */
package com.telsavio.telsavio.util;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

public class AdUnitUtils {

    /**
     * AdMob unit ids read "ca-app-pub-" + publisher digits + "/" + unit digits.
     */
    private static final Pattern AD_UNIT_ID = Pattern.compile("ca-app-pub-\\d+/\\d+");

    public static boolean isValidAdUnitId(@Nullable String adUnitId) {
        return adUnitId != null && AD_UNIT_ID.matcher(adUnitId).matches();
    }
}
