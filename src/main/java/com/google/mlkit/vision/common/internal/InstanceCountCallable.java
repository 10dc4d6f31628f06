/*
 * Singleton Callable that reads the shared MobileVisionBase instance count when called and always
 * returns null as its result.
 */
package com.google.mlkit.vision.common.internal;

import java.util.concurrent.Callable;

public final class InstanceCountCallable implements Callable {

  public static final InstanceCountCallable INSTANCE = new InstanceCountCallable();

  private InstanceCountCallable() {}

  @Override
  public final Object call() {
    int count = MobileVisionBase.instanceCount;
    return null;
  }
}
