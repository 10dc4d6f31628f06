/*
 * Shared Runnable that does nothing when run; one stateless instance is reused.
 */
package com.google.mlkit.common.sdkinternal;

public final class NoOpRunnable implements Runnable {
  public static final NoOpRunnable INSTANCE = new NoOpRunnable();

  private NoOpRunnable() {}

  @Override
  public final void run() {}
}
