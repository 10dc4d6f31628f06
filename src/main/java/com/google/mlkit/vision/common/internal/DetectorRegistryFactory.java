package com.google.mlkit.vision.common.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class DetectorRegistryFactory implements ComponentFactory {

  public static final DetectorRegistryFactory INSTANCE = new DetectorRegistryFactory();

  @Override
  public final Object create(ComponentContainer componentContainer) {
    // Every DetectorEntry in the container's set is handed to the registry, which keeps the highest
    // priority per options class.
    Set registrations = componentContainer.setOf(DetectorRegistry.DetectorEntry.class);
    return new DetectorRegistry(registrations);
  }

  /**
   * A private constructor keeps INSTANCE as the only factory.
   */
  private DetectorRegistryFactory() {}
}
