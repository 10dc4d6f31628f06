/*
 * Provider that returns a new CleanSubsetGigabits_2 on each zza call, built from the wrapped
 * provider after passing it through NowEnablesAdjustment_2.TreeJumpedRectangular rather than
 * asking it for a value.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;
import com.google.android.play.core.internal.NowEnablesAdjustment_2;

public final class LazyDependencyProvider implements BrushBalanceLatitude_2 {
  private final BrushBalanceLatitude_2 provider;

  public LazyDependencyProvider(BrushBalanceLatitude_2 provider) {
    this.provider = provider;
  }

  public final Object zza() {
    return new CleanSubsetGigabits_2(NowEnablesAdjustment_2.TreeJumpedRectangular(provider));
  }
}
