package com.google.mlkit.vision.common.internal;

import java.util.concurrent.Callable;

/**
 * Holds no state and always returns null, so the one INSTANCE is shared.
 */
public final class ThroughputCallable implements Callable {
    public static final ThroughputCallable INSTANCE = new ThroughputCallable();

    @Override
    public final Object call() {
        // Reads MobileVisionBase's static field; the value itself is not used.
        int throughput = MobileVisionBase.DraftTriggerThroughput;
        return null;
    }

    private ThroughputCallable() {
    }
}
