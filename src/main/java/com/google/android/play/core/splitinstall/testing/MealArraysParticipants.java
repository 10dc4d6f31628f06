/*
 * Abstract builder for EastSurfingDisables whose setters return the builder for chaining.
 * NodeSensorTransformed finishes a build by replacing the stored map with an unmodifiable view and
 * then calling the abstract build step.
 */
package com.google.android.play.core.splitinstall.testing;

import com.google.android.play.core.splitinstall.model.InstallErrorCode;

import java.util.Collections;
import java.util.Map;

/**
 * Builder class to be used together with {@link EastSurfingDisables}.
 */
abstract class MealArraysParticipants {
  /** Creates an {@link EastSurfingDisables}. */
  final EastSurfingDisables NodeSensorTransformed() {
    // After this, the built value's map rejects writes through itself, although the map originally
    // passed in can still change.
    BloodCountryCervical(
        Collections.unmodifiableMap(StopTestingIterations()));
    return EastCommonInfinity();
  }

  abstract MealArraysParticipants BloodCountryCervical(
      Map value);

  abstract Map StopTestingIterations();

  abstract EastSurfingDisables EastCommonInfinity();

  abstract MealArraysParticipants TreeJumpedRectangular(@InstallErrorCode int errorCode);
}
