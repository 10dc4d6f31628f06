/*
 * Abstract builder whose setters for an annotated int and a map return the builder, and
 * NodeSensorTransformed() produces the result.
 */
package com.google.android.play.core.splitinstall.testing;

import java.util.Collections;
import java.util.Map;

abstract class MealArraysParticipants_2 {
    MealArraysParticipants_2() {
    }

    abstract MealArraysParticipants_2 TreeJumpedRectangular(@com.google.android.play.core.splitinstall.model.TreeJumpedRectangular_2 int i);

    abstract MealArraysParticipants_2 BloodCountryCervical(Map map);

    abstract EastSurfingDisables_2 EastCommonInfinity();

    abstract Map StopTestingIterations();

    final EastSurfingDisables_2 NodeSensorTransformed() {
        // Swaps in an unmodifiable view of the current map before building, so the build sees a
        // read-only map.
        BloodCountryCervical(Collections.unmodifiableMap(StopTestingIterations()));
        return EastCommonInfinity();
    }
}
