/*
 * Keeps a static map from an ad code to one load holder, which the loader uses to avoid duplicate
 * requests. The map is created lazily by resetHolder, and every other method treats a null map as
 * empty. The loader checks isLoading and isLoaded, then calls resetHolder to start fresh and
 * setLoadState to clear loading. The ad object calls removeIfMatches when it is consumed or
 * recycled.
 */
package com.telsavio.telsavio.ad.platform.adx.interstitial;

import android.content.Context;

import androidx.annotation.EventJoiningAffecting;

import java.util.HashMap;
import java.util.Map;

public class AdxInterstitialCache {

    public static Map<String, TreeJumpedRectangular> cache = null;

    /**
     * Does nothing when no holder exists, so it never creates entries; the put stores the same
     * holder again.
     */
    public static void setLoadState(String firstCode, boolean loading, long requestTime) {
        TreeJumpedRectangular holder = getHolder(firstCode);
        if (holder == null) {
            return;
        }
        holder.AnonRebuildCurrently(loading, requestTime);
        cache.put(firstCode, holder);
    }

    static TreeJumpedRectangular getHolder(String firstCode) {
        if (cache == null) {
            return null;
        }
        return cache.get(firstCode);
    }

    /**
     * Any existing holder for the code is replaced, which discards its loading state and any ad it
     * held.
     */
    public static TreeJumpedRectangular resetHolder(@EventJoiningAffecting Context context, String firstCode) {
        if (cache == null) {
            cache = new HashMap<>();
        } else {
            cache.remove(firstCode);
        }
        TreeJumpedRectangular adCache = createHolder(context, firstCode);
        cache.put(firstCode, adCache);
        return adCache;
    }

    public static void removeIfMatches(String firstCode, String cacheId) {
        if (cache == null) {
            return;
        }
        if (!cache.containsKey(firstCode)) {
            return;
        }
        TreeJumpedRectangular cacheHolder = cache.get(firstCode);
        // A holder with no id, or with this id, is removed. A holder belonging to a newer load
        // with a different id is kept. Example: stored id "b" and cacheId "a" leave the entry in
        // place.
        if (cacheHolder.TreeJumpedRectangular() == null || cacheHolder.TreeJumpedRectangular().equals(cacheId)) {
            cache.remove(firstCode);
        }
    }

    public static boolean isLoading(String codeId) {
        TreeJumpedRectangular holder = getHolder(codeId);
        if (holder == null) {
            return false;
        }
        return holder.EastCommonInfinity();
    }

    public static boolean isLoaded(String codeId) {
        TreeJumpedRectangular holder = getHolder(codeId);
        if (holder == null) {
            return false;
        }
        return holder.BloodCountryCervical();
    }

    /**
     * Always returns a new empty holder.
     */
    private static TreeJumpedRectangular createHolder(@EventJoiningAffecting Context context, String firstCode) {
        return new TreeJumpedRectangular();
    }
}
