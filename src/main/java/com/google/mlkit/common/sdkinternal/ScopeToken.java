package com.google.mlkit.common.sdkinternal;

/**
 * Marker type passed to {@link ThreadClaim}.
 *
 */
public final class ScopeToken {}
