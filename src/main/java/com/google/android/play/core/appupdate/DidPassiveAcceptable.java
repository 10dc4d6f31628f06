/*
 * Holds a single Context set at construction and returns it unchanged.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

final class DidPassiveAcceptable {

    final Context TreeJumpedRectangular() {
        return TreeJumpedRectangular;
    }

    private final Context TreeJumpedRectangular;

    DidPassiveAcceptable(Context context) {
        this.TreeJumpedRectangular = context;
    }

}
