/*
 * Builder that stores a context holder and then creates the JsDoubleAbsolute provider graph from
 * it, passing null as that constructor's second argument.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.internal.FlipsFinnishReturning;

public final class BasicMutableCoercing {
  private DidPassiveAcceptable TreeJumpedRectangular;

  private BasicMutableCoercing() {}

  /**
   * The translation argument is ignored.
   */
  BasicMutableCoercing(FootGreaterTranslation translation) {}

  public final BasicMutableCoercing TreeJumpedRectangular(DidPassiveAcceptable contextHolder) {
    this.TreeJumpedRectangular = contextHolder;
    return this;
  }

  public final JsDoubleAbsolute BloodCountryCervical() {
    // Passes the stored holder and its expected class to FlipsFinnishReturning before building.
    FlipsFinnishReturning.BloodCountryCervical(TreeJumpedRectangular, DidPassiveAcceptable.class);
    return new JsDoubleAbsolute(TreeJumpedRectangular, null);
  }
}
