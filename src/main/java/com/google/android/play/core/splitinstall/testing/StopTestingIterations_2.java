/*
 * Empty class with a public constructor, so its instances carry no state.
 */
package com.google.android.play.core.splitinstall.testing;

public final class StopTestingIterations_2 {
    public StopTestingIterations_2() {
    }
}
