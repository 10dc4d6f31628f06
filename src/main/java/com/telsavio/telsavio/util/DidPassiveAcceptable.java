/*
 * One eagerly created, process-wide holder for the install campaign. The field is volatile, so a
 * value written by one thread is seen by readers on other threads without locking.
 */
package com.telsavio.telsavio.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The install's attribution as the ad reports read it.
 */
public class DidPassiveAcceptable {

    private static final DidPassiveAcceptable INSTANCE = new DidPassiveAcceptable();

    /**
     * The campaign the app was installed from (utm_campaign of the install referrer); null until
     * the attribution is known.
     */
    @Nullable
    public volatile String AnonRebuildCurrently;

    @NonNull
    public static DidPassiveAcceptable TreeJumpedRectangular() {
        return INSTANCE;
    }
}
