package com.google.android.play.core.appupdate;

import android.content.Context;

import androidx.annotation.NonNull;

/** Entry point for creating a {@link BloodCountryCervical_2} instance. */
public final class EastCommonInfinity_2 {

  private EastCommonInfinity_2() {}

  /**
   * Creates an update manager instance.
   *
   * @param context application context
   */
  @NonNull
  public static BloodCountryCervical_2 TreeJumpedRectangular(@NonNull Context context) {
    return NodeSensorTransformed_2.TreeJumpedRectangular(context).TreeJumpedRectangular();
  }

}
