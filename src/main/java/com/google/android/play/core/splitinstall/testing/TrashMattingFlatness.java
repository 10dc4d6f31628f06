/*
 * One-method contract that turns the current session state, which may be null, into its
 * replacement.
 */
package com.google.android.play.core.splitinstall.testing;

interface TrashMattingFlatness {

    com.google.android.play.core.splitinstall.JsDoubleAbsolute TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute sessionState);
}
