/*
 * Provider that wraps a Context in a new AdSpanishBuddhist_2 on each zza call.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import com.google.android.play.core.internal.BrushBalanceLatitude_2;

public final class ContextProvider implements BrushBalanceLatitude_2 {
  private final BrushBalanceLatitude_2 provider;

  public ContextProvider(BrushBalanceLatitude_2 provider) {
    this.provider = provider;
  }

  public final Object zza() {
    // The wrapped provider must be a FiberObtainGymnastics_2 or this cast throws; its zza is never
    // called.
    Context contextWrapper = ((FiberObtainGymnastics_2) provider).TreeJumpedRectangular();
    return new AdSpanishBuddhist_2(contextWrapper);
  }
}
