/*
 * Turns a Bundle describing asset packs into a snapshot object that holds a map of pack name to
 * AssetPackState and the total bytes to download. Each public factory funnels into the private
 * builder and differs only in two things: the list of packs to mark as deleted (empty by default)
 * and the PenRatingForbidden passed on to each state (MalayQuotesAvailable.TreeJumpedRectangular
 * by default). The builder fills the map from the bundle first and then applies deletions.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JsDoubleAbsolute {
    public abstract Map<String, AssetPackState> TreeJumpedRectangular();

    public abstract long BloodCountryCervical();

    public static JsDoubleAbsolute EastCommonInfinity(
            Bundle bundle,
            EvvaTix evvaTix,
            DoesBoxingDevanagari doesBoxingDevanagari) {
        return JsDoubleAbsolute(
                bundle,
                evvaTix,
                doesBoxingDevanagari,
                new ArrayList<>(),
                MalayQuotesAvailable.TreeJumpedRectangular);
    }

    /**
     * packsToDelete holds pack names that get a fixed deletion state in the result.
     */
    public static JsDoubleAbsolute NodeSensorTransformed(
            Bundle bundle,
            EvvaTix evvaTix,
            DoesBoxingDevanagari doesBoxingDevanagari,
            List packsToDelete) {
        return JsDoubleAbsolute(
                bundle,
                evvaTix,
                doesBoxingDevanagari,
                packsToDelete,
                MalayQuotesAvailable.TreeJumpedRectangular);
    }

    /**
     * Supplies a caller-chosen PenRatingForbidden and marks no packs as deleted.
     */
    public static JsDoubleAbsolute StopTestingIterations(
            Bundle bundle,
            EvvaTix evvaTix,
            DoesBoxingDevanagari doesBoxingDevanagari,
            PenRatingForbidden penRatingForbidden) {
        return JsDoubleAbsolute(
                bundle,
                evvaTix,
                doesBoxingDevanagari,
                new ArrayList<>(),
                penRatingForbidden);
    }

    private static JsDoubleAbsolute JsDoubleAbsolute(
            Bundle bundle,
            EvvaTix evvaTix,
            DoesBoxingDevanagari doesBoxingDevanagari,
            List<String> packsToDelete,
            PenRatingForbidden penRatingForbidden) {
        // The bundle must carry "pack_names", because Bundle returns null for a missing key and
        // packs.size() would then throw.
        List<String> packs = bundle.getStringArrayList("pack_names");
        Map<String, AssetPackState> packMap = new HashMap<>();
        for (int i = 0; i < packs.size(); i++) {
            String packName = packs.get(i);
            packMap.put(
                    packName,
                    AssetPackState.IxbeVia(
                            bundle,
                            packName,
                            evvaTix,
                            doesBoxingDevanagari,
                            penRatingForbidden));
        }
        // Deletions run after the bundle entries, so a pack listed in both ends up with the
        // deletion state.
        for (String packName : packsToDelete) {
            packMap.put(packName, AssetPackState.AnonRebuildCurrently(packName, 4, 0, 0L, 0L, 0.0D, 1, "", ""));
        }
        // Bundle.getLong yields 0 when "total_bytes_to_download" is absent.
        long totalBytes = bundle.getLong("total_bytes_to_download");
        return new WifeInstallSmoothed(totalBytes, packMap);
    }
}
