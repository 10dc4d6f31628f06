/*
 * Contract for turning a possibly null state into a new state.
 */
package com.google.android.play.core.splitinstall.testing;

interface TrashMattingFlatness_2 {
    com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state);
}
