/*
 * Declares five abstract accessors for subclasses to implement: two ints, two longs and one
 * nullable String. The class holds no state of its own.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

abstract class RaiseFatherImplicitly {
    abstract int BloodCountryCervical();

    abstract long EastCommonInfinity();

    @Nullable
    abstract String NodeSensorTransformed();

    abstract long StopTestingIterations();

    abstract int TreeJumpedRectangular();
}
