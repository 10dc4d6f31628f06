/*
 * Creates the NodeSensorTransformed_2 component. At create time it asks the container for the
 * internal JsDoubleAbsolute_2 and the common sdkinternal JsDoubleAbsolute_2.
 */
package com.google.mlkit.vision.barcode.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a NodeSensorTransformed_2 from its dependencies in the container.
 */
public final class StopTestingIterations_2 implements ComponentFactory {

  /**
   * A single shared instance; the private constructor keeps it the only one.
   */
  public static final StopTestingIterations_2 TreeJumpedRectangular = new StopTestingIterations_2();

  private StopTestingIterations_2() {}

  @Override
  public Object create(ComponentContainer container) {
    return new NodeSensorTransformed_2(
        container.TreeJumpedRectangular(JsDoubleAbsolute_2.class),
        container.TreeJumpedRectangular(com.google.mlkit.common.sdkinternal.JsDoubleAbsolute_2.class));
  }
}
