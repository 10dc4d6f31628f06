/*
 * Single shared ThreadFactory whose threads all carry the name "UpdateListenerExecutor"; the
 * private constructor leaves the static instance as the only one.
 */
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class AuDrawingStriation implements ThreadFactory {

    public static final AuDrawingStriation HoverSectionDictionaries;

    private AuDrawingStriation() {
    }

    @Override
    public final Thread newThread(final Runnable r) {
        return new Thread(r, "UpdateListenerExecutor");
    }

    static {
        HoverSectionDictionaries = new AuDrawingStriation();
    }
}
