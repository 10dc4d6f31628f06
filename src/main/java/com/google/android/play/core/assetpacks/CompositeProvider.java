/*
 * Provider that builds a new GamesAffineDecimeters_2 from four other providers on each zza call.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;
import com.google.android.play.core.internal.NowEnablesAdjustment_2;

public final class CompositeProvider implements BrushBalanceLatitude_2 {
  private final BrushBalanceLatitude_2 firstProvider;
  private final BrushBalanceLatitude_2 secondProvider;
  private final BrushBalanceLatitude_2 thirdProvider;
  private final BrushBalanceLatitude_2 fourthProvider;

  public CompositeProvider(BrushBalanceLatitude_2 firstProvider, BrushBalanceLatitude_2 secondProvider, BrushBalanceLatitude_2 thirdProvider,
      BrushBalanceLatitude_2 fourthProvider){
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public final Object zza() {
    // The first and third providers are asked for values now and cast, so a value of the wrong
    // type throws ClassCastException; the second and fourth go through
    // NowEnablesAdjustment_2.TreeJumpedRectangular instead of being queried here.
    return new GamesAffineDecimeters_2((TagsDefinedCoordinates_2) firstProvider.zza(), NowEnablesAdjustment_2.TreeJumpedRectangular(secondProvider),
        (EvvaTix_2) thirdProvider.zza(), NowEnablesAdjustment_2.TreeJumpedRectangular(fourthProvider));
  }
}
