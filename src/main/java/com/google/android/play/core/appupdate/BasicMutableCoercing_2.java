/*
 * Builder for the provider graph. The context module must be set through the setter before build.
 * Build passes it, with the module class, to a helper and then constructs the graph with a null
 * second argument.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.internal.FlipsFinnishReturning_2;

/** Builds the component that provides the update manager. */
public final class BasicMutableCoercing_2 {
  private DidPassiveAcceptable_2 TreeJumpedRectangular;

  BasicMutableCoercing_2(FootGreaterTranslation_2 componentFactory) {
  }

  public final JsDoubleAbsolute_2 BloodCountryCervical() {
    FlipsFinnishReturning_2.BloodCountryCervical(this.TreeJumpedRectangular, DidPassiveAcceptable_2.class);
    return new JsDoubleAbsolute_2(this.TreeJumpedRectangular, null);
  }

  public final BasicMutableCoercing_2 TreeJumpedRectangular(DidPassiveAcceptable_2 contextModule) {
    this.TreeJumpedRectangular = contextModule;
    return this;
  }

  private BasicMutableCoercing_2() {
  }
}
