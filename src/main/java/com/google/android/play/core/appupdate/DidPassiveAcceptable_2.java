/*
 * Stores one Context, set once at construction, and hands it back unchanged to the provider that
 * reads it.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

/** Holds the context for the update component. */
final class DidPassiveAcceptable_2 {

  private final Context TreeJumpedRectangular;

  DidPassiveAcceptable_2(Context context) {
    this.TreeJumpedRectangular = context;
  }

  final Context TreeJumpedRectangular() {
    return TreeJumpedRectangular;
  }

}
