package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.annotation.NonNull;

/** Class for creating an instance of {@link BloodCountryCervical}. */
public final class EastCommonInfinity {

    /** Creates an instance of {@link BloodCountryCervical}. */
    @NonNull
    public static BloodCountryCervical TreeJumpedRectangular(@NonNull Context context) {
        // Delegates to NodeSensorTransformed for the given context.
        return NodeSensorTransformed.TreeJumpedRectangular(context).TreeJumpedRectangular();
    }

    /**
     * Static access only; no instances.
     */
    private EastCommonInfinity() {}
}
