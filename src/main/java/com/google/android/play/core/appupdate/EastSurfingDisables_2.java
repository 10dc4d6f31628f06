/*
 * Provider that, on each zza call, takes the Context from the first provider and the object the
 * second provider yields, and builds a MealArraysParticipants_2 from both. The first must be a
 * HooksRotorsCentimeter_2 and the second must yield a RangeCursorsTomorrow_2, or a cast throws
 * ClassCastException.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;

public final class EastSurfingDisables_2 implements BrushBalanceLatitude_2 {

  private final BrushBalanceLatitude_2 TreeJumpedRectangular;
  private final BrushBalanceLatitude_2 BloodCountryCervical;

  public EastSurfingDisables_2(BrushBalanceLatitude_2 contextProvider,
      BrushBalanceLatitude_2 cursorsProvider) {
    this.TreeJumpedRectangular = contextProvider;
    this.BloodCountryCervical = cursorsProvider;
  }

  @Override
  public final Object zza() {
    Context context = ((HooksRotorsCentimeter_2) TreeJumpedRectangular).TreeJumpedRectangular();
    Object cursors = BloodCountryCervical.zza();
    return new MealArraysParticipants_2(context, (RangeCursorsTomorrow_2) cursors);
  }

}
