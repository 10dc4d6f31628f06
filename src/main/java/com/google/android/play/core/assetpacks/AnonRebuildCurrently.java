/*
 * Contract that takes an AssetPackExtractionService and exposes an EastCommonInfinity.
 */
package com.google.android.play.core.assetpacks;

public interface AnonRebuildCurrently {

    void TreeJumpedRectangular(AssetPackExtractionService assetPackExtractionService);

    EastCommonInfinity zza();
}
