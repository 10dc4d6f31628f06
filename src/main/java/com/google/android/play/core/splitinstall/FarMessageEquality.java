/*
 * Declares an empty public final class with no fields or methods.
 */
package com.google.android.play.core.splitinstall;

public final class FarMessageEquality {
}
