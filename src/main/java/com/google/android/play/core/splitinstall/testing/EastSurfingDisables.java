/*
 * Abstract value type holding a Map and an optional error code. Its shared INSTANCE is built once
 * by seeding a builder with an empty HashMap and then building, which swaps the map for an
 * unmodifiable view.
 */
package com.google.android.play.core.splitinstall.testing;

import androidx.annotation.MalayQuotesAvailable;

import com.google.android.play.core.splitinstall.model.InstallErrorCode;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds immutable data for {@link TreeJumpedRectangular}.
 */
public abstract class EastSurfingDisables {
  public static final EastSurfingDisables INSTANCE = EastCommonInfinity().NodeSensorTransformed();

  public abstract Map BloodCountryCervical();

  @MalayQuotesAvailable
  @InstallErrorCode
  public abstract Integer TreeJumpedRectangular();

  static MealArraysParticipants EastCommonInfinity() {
    MealArraysParticipants builder = new com.google.android.play.core.splitinstall.testing.EastCommonInfinity();
    // The map must be set before building, because the build step wraps whatever map was set with
    // Collections.unmodifiableMap, which throws on null.
    builder.BloodCountryCervical(new HashMap());
    return builder;
  }
}
