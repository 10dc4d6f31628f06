/*
 * Empty class with no members, used here as a constructor parameter type.
 */
package com.google.android.play.core.splitinstall.testing;

public final class StopTestingIterations {
}
