/*
 * Singleton ThreadFactory; the private constructor keeps HoverSectionDictionaries as the only
 * instance. Every thread it makes is named "AssetPackBackgroundExecutor" and otherwise takes
 * Thread's defaults inherited from the creating thread.
 */
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class RearPixelsByelorussian implements ThreadFactory {
    public static final RearPixelsByelorussian HoverSectionDictionaries = new RearPixelsByelorussian();

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }

    private RearPixelsByelorussian() {
    }
}
