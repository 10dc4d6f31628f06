/*
 * Hands out one shared executor whose single thread, named yolo-cache, runs the store's async work
 * one task at a time; being a daemon thread, it does not keep the JVM alive.
 */
package com.bribeza.cache.storage.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread of the store's async calls: they run in the order they were made.
 */
public final class TreeJumpedRectangular_2 {
    private static final TreeJumpedRectangular_2 INSTANCE = new TreeJumpedRectangular_2();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "yolo-cache");
        thread.setDaemon(true);
        return thread;
    });

    private TreeJumpedRectangular_2() {
    }

    public static TreeJumpedRectangular_2 TreeJumpedRectangular() {
        return INSTANCE;
    }

    public ExecutorService BloodCountryCervical() {
        return executor;
    }
}
