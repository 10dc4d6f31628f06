/*
 * Keeps one AdLoadState per ad unit id in a static map that every caller in the process shares.
 * The map is created only by replace, so until the first replace every lookup returns null,
 * isLoading and isLoaded report false and setLoading does nothing. A load calls replace and then
 * setLoading, and the shown ad's release calls clearIfMatch so the unit can load again.
 */
package com.telsavio.telsavio.ad.platform.admob.reward.interstitial;

import java.util.HashMap;
import java.util.Map;

public class AdLoadStates {
    private static Map<String, AdLoadState> adStates;

    public static void setLoading(String adUnitId, boolean loading, long loadTime) {
        AdLoadState s = getState(adUnitId);
        if (s == null) {
            return;
        }

        s.setLoading(loading, loadTime);
        adStates.put(adUnitId, s);
    }

    public static AdLoadState getState(String adUnitId) {
        if (adStates == null) {
            return null;
        }
        return adStates.get(adUnitId);
    }

    public static AdLoadState replace(String adUnitId) {
        // Any previous entry for the unit, a loaded ad included, is dropped in favour of a fresh
        // state.
        if (adStates == null) {
            adStates = new HashMap<>();
        } else {
            adStates.remove(adUnitId);
        }

        AdLoadState state = newState();
        adStates.put(adUnitId, state);

        return state;
    }

    public static void clearIfMatch(String adUnitId, String requestId) {
        if (adStates == null) {
            return;
        }

        if (!adStates.containsKey(adUnitId)) {
            return;
        }

        AdLoadState s = adStates.get(adUnitId);
        // A null request id also matches, so an entry whose load has not finished is removed too.
        if (s.getRequestId() == null || s.getRequestId().equals(requestId)) {
            adStates.remove(adUnitId);
        }
    }

    public static boolean isLoading(String adUnitId) {
        AdLoadState s = getState(adUnitId);
        if (s == null) {
            return false;
        }
        return s.isLoading();
    }

    public static boolean isLoaded(String adUnitId) {
        AdLoadState s = getState(adUnitId);
        if (s == null) {
            return false;
        }
        return s.hasAd();
    }

    private static AdLoadState newState() {
        return new AdLoadState();
    }
}
