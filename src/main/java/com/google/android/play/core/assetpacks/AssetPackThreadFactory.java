/*
 * Shared thread factory that names every thread it creates "AssetPackBackgroundExecutor"; the
 * private constructor leaves INSTANCE as the only instance.
 */
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class AssetPackThreadFactory implements ThreadFactory {
  public static final AssetPackThreadFactory INSTANCE = new AssetPackThreadFactory();

  private AssetPackThreadFactory() {}

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "AssetPackBackgroundExecutor");
  }
}
