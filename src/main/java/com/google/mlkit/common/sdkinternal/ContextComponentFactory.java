/*
 * Singleton component factory that builds an EndsNumbersRational from the Context taken out of the
 * given container.
 */
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

public final class ContextComponentFactory implements com.google.firebase.components.MealArraysParticipants {
  /**
   * Holds no state, so this one instance serves every call.
   */
  public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

  @Override
  public final Object TreeJumpedRectangular(com.google.firebase.components.RugbyVisitsDistributing container) {
    return new EndsNumbersRational(container.TreeJumpedRectangular(Context.class));
  }

  private ContextComponentFactory() {
  }
}
