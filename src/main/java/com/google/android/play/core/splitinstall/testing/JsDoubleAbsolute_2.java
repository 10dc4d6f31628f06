/*
 * Holds one shared instance, and the private constructor blocks creating any other.
 */
package com.google.android.play.core.splitinstall.testing;

public final class JsDoubleAbsolute_2 {
    public static final JsDoubleAbsolute_2 TreeJumpedRectangular = new JsDoubleAbsolute_2();

    private JsDoubleAbsolute_2() {
    }
}
