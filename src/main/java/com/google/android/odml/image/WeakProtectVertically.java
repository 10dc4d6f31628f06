/*
 * An empty package-private final class with no fields or methods.
 */
package com.google.android.odml.image;

final class WeakProtectVertically {}
