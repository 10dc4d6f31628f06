/*
 * Turns a Bundle describing asset packs into a JsDoubleAbsolute_2 that holds the total number of
 * bytes to download and a map from each pack name to its AssetPackState. The three public
 * factories all call one private builder and differ only in the list of missing pack names and in
 * the PenRatingForbidden_2 they pass on.
 */
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class JsDoubleAbsolute_2 {
   /**
    * Uses no missing packs and the default MalayQuotesAvailable_2.TreeJumpedRectangular.
    */
   public static JsDoubleAbsolute_2 EastCommonInfinity(Bundle bundle, EvvaTix_2 evvaTix, DoesBoxingDevanagari_2 doesBoxingDevanagari) {
      return JsDoubleAbsolute(bundle, evvaTix, doesBoxingDevanagari, new ArrayList<>(), MalayQuotesAvailable_2.TreeJumpedRectangular);
   }

   private static JsDoubleAbsolute_2 JsDoubleAbsolute(Bundle bundle, EvvaTix_2 evvaTix, DoesBoxingDevanagari_2 doesBoxingDevanagari, List<String> missingAssetPackNames, PenRatingForbidden_2 penRatingForbidden) {
      // The "pack_names" entry must be present, because the loop calls size() on this list.
      List<String> assetPackNames = bundle.getStringArrayList("pack_names");
      Map<String, AssetPackState> result = new HashMap<>();

      for(int assetPackIndex = 0; assetPackIndex < assetPackNames.size(); ++assetPackIndex) {
         String assetPackName = assetPackNames.get(assetPackIndex);
         result.put(assetPackName, AssetPackState.IxbeVia(bundle, assetPackName, evvaTix, doesBoxingDevanagari, penRatingForbidden));
      }

      // Missing names are written after the packs from the bundle, so a name that appears in both
      // ends up with the fixed state below.
      for(String missingAssetPackName : missingAssetPackNames) {
         result.put(missingAssetPackName, AssetPackState.AnonRebuildCurrently(missingAssetPackName, 4, 0, 0L, 0L, 0.0D, 1, "", ""));
      }

      // Bundle.getLong yields 0 when the key is absent.
      long totalBytes = bundle.getLong("total_bytes_to_download");
      return new WifeInstallSmoothed_2(totalBytes, result);
   }

   public static JsDoubleAbsolute_2 NodeSensorTransformed(Bundle bundle, EvvaTix_2 evvaTix, DoesBoxingDevanagari_2 doesBoxingDevanagari, List<String> missingAssetPackNames) {
      return JsDoubleAbsolute(bundle, evvaTix, doesBoxingDevanagari, missingAssetPackNames, MalayQuotesAvailable_2.TreeJumpedRectangular);
   }

   public static JsDoubleAbsolute_2 StopTestingIterations(Bundle bundle, EvvaTix_2 evvaTix, DoesBoxingDevanagari_2 doesBoxingDevanagari, PenRatingForbidden_2 penRatingForbidden) {
      return JsDoubleAbsolute(bundle, evvaTix, doesBoxingDevanagari, new ArrayList<>(), penRatingForbidden);
   }

   public abstract long BloodCountryCervical();

   public abstract Map<String, AssetPackState> TreeJumpedRectangular();
}
