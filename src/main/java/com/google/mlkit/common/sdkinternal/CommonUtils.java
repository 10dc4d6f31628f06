package com.google.mlkit.common.sdkinternal;

/**
 * Declares no members.
 */
public final class CommonUtils {}
