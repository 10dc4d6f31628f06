/*
 * Root provider of the graph. Both the typed getter and zza read the Context from the context
 * module and pass it to a helper before returning it, so they give the same object. The other
 * providers cast to this class and call the typed getter, which avoids casting zza's Object
 * result.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.BrushBalanceLatitude_2;
import com.google.android.play.core.internal.FlipsFinnishReturning_2;

public final class HooksRotorsCentimeter_2 implements BrushBalanceLatitude_2 {

  private final DidPassiveAcceptable_2 TreeJumpedRectangular;

  public HooksRotorsCentimeter_2(DidPassiveAcceptable_2 contextModule) {
    this.TreeJumpedRectangular = contextModule;
  }

  public final Context TreeJumpedRectangular() {
    Context context = TreeJumpedRectangular.TreeJumpedRectangular();
    FlipsFinnishReturning_2.TreeJumpedRectangular(context);
    return context;
  }

  @Override
  public final Object zza() {
    Context context = TreeJumpedRectangular.TreeJumpedRectangular();
    FlipsFinnishReturning_2.TreeJumpedRectangular(context);
    return context;
  }

}
