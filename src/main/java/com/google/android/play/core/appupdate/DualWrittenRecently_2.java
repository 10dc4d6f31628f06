/*
 * Provider that constructs a new RangeCursorsTomorrow_2 from the context on each zza call. The
 * wrapped provider must be a HooksRotorsCentimeter_2, or the cast throws ClassCastException.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;

public final class DualWrittenRecently_2 implements BrushBalanceLatitude_2 {

  private final BrushBalanceLatitude_2 TreeJumpedRectangular;

  public DualWrittenRecently_2(BrushBalanceLatitude_2 contextProvider) {
    this.TreeJumpedRectangular = contextProvider;
  }

  @Override
  public final Object zza() {
    Context context = ((HooksRotorsCentimeter_2) TreeJumpedRectangular).TreeJumpedRectangular();
    return new RangeCursorsTomorrow_2(context);
  }

}
