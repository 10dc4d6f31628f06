/*
 * Lazily builds one process-wide instance from the first Context it is given and returns that same
 * cached instance on every later call.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.SheetPassiveStructure;

public final class NodeSensorTransformed {
    private static JsDoubleAbsolute TreeJumpedRectangular;

    static synchronized JsDoubleAbsolute TreeJumpedRectangular(Context context) {
        JsDoubleAbsolute result;
        synchronized (NodeSensorTransformed.class) {
            // Only the first caller's Context is used; later arguments are ignored once the
            // instance exists.
            if (TreeJumpedRectangular == null) {
                BasicMutableCoercing builder = new BasicMutableCoercing(null);
                builder.TreeJumpedRectangular(new DidPassiveAcceptable(SheetPassiveStructure.TreeJumpedRectangular(context)));
                TreeJumpedRectangular = builder.BloodCountryCervical();
            }
            result = TreeJumpedRectangular;
        }
        return result;
    }
}
