/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.mlkit.common.sdkinternal;

public final class Placeholder {}
