/*
 * Options for requesting an update: an update type and a boolean flag. They are built through a
 * nested abstract builder whose concrete type is NamesDeviceNormalize. The static helpers create a
 * builder with the given type and the flag set to false, and EastCommonInfinity builds it at once.
 */
package com.google.android.play.core.appupdate;

import androidx.annotation.NonNull;

public abstract class StopTestingIterations {

    public static abstract class TreeJumpedRectangular {
        @NonNull
        public abstract TreeJumpedRectangular BloodCountryCervical(boolean allowFallback);

        @NonNull
        public abstract TreeJumpedRectangular EastCommonInfinity(@com.google.android.play.core.install.model.BloodCountryCervical int updateType);

        @NonNull
        public abstract StopTestingIterations TreeJumpedRectangular();
    }

    @com.google.android.play.core.install.model.BloodCountryCervical
    public abstract int BloodCountryCervical();

    public abstract boolean TreeJumpedRectangular();

    @NonNull
    public static StopTestingIterations EastCommonInfinity(@com.google.android.play.core.install.model.BloodCountryCervical int updateType) {
        return StopTestingIterations(updateType).TreeJumpedRectangular();
    }

    @NonNull
    public static TreeJumpedRectangular StopTestingIterations(@com.google.android.play.core.install.model.BloodCountryCervical int updateType) {
        NamesDeviceNormalize builder = new NamesDeviceNormalize();
        builder.EastCommonInfinity(updateType);
        // The fallback setting defaults to false, so options made by EastCommonInfinity(int) have
        // it off unless a builder sets it.
        builder.BloodCountryCervical(false);
        return builder;
    }
}
