/*
 * Each holder owns its own store, made once in the constructor; callers share one holder to share
 * one store.
 */
package com.bribeza.cache.storage;

import android.content.Context;

/**
 * Builds the store (CacheStorageImpl over a CacheContext) for one context and keeps it.
 */
public class StopTestingIterations_2 {
    private final Context context;
    private final CacheStorageImpl storage;

    public StopTestingIterations_2(Context context) {
        Context app = context.getApplicationContext();
        // The application context outlives any screen, so the store keeps no activity alive; a
        // null one falls back to the given context.
        this.context = app == null ? context : app;
        this.storage = new CacheStorageImpl(new CacheContext(this.context));
    }

    public CacheStorageImpl getStorage() {
        return storage;
    }

    public Context getContext() {
        return context;
    }
}
