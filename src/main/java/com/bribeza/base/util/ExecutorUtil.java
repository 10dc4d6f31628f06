/*
 * Hands out one cached thread pool that makes threads on demand and reuses idle ones.
 */
package com.bribeza.base.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background executor for short jobs off the main thread.
 */
public final class ExecutorUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "base-worker");
        // Daemon threads do not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    });

    private ExecutorUtil() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
