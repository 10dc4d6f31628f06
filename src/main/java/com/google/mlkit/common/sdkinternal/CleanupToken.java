package com.google.mlkit.common.sdkinternal;

/**
 * Marker type passed to {@link CleanupReference}.
 *
 */
public final class CleanupToken {}
