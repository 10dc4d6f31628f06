package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

/** Queries and starts app updates. */
public interface BloodCountryCervical_2 {

  /** Starts an update flow from the activity; the task yields an integer result. */
  com.google.android.play.core.tasks.StopTestingIterations_2<Integer> AnonRebuildCurrently(
      @NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @NonNull Activity activity,
      @NonNull StopTestingIterations_2 appUpdateOptions);

  /** Starts an update flow of the given type through the starter. */
  boolean BloodCountryCervical(
      @NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @com.google.android.play.core.install.model.BloodCountryCervical_2 int appUpdateType,
      @NonNull com.google.android.play.core.common.TreeJumpedRectangular_2 starter,
      int requestCode)
      throws IntentSender.SendIntentException;

  /** Returns a task that completes without a value. */
  @NonNull
  com.google.android.play.core.tasks.StopTestingIterations_2<Void> EastCommonInfinity();

  /** Starts an update flow of the given type from the activity. */
  boolean IxbeVia(
      @NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @com.google.android.play.core.install.model.BloodCountryCervical_2 int appUpdateType,
      @NonNull Activity activity,
      int requestCode)
      throws IntentSender.SendIntentException;

  /** Starts an update flow with the given options through the starter. */
  boolean JsDoubleAbsolute(
      @NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @NonNull com.google.android.play.core.common.TreeJumpedRectangular_2 starter,
      @NonNull StopTestingIterations_2 appUpdateOptions,
      int requestCode)
      throws IntentSender.SendIntentException;

  /**
   * Takes an install listener. Unlike the start methods, it returns nothing and declares no
   * checked exception, so a caller gets no result from the call itself.
   */
  void ModesFailureAssociated(@NonNull com.google.android.play.core.install.TreeJumpedRectangular_2 listener);

  /**
   * Takes the same install listener type as the method above and likewise returns nothing. Neither
   * yields a task, unlike the query methods of this interface.
   */
  void NodeSensorTransformed(@NonNull com.google.android.play.core.install.TreeJumpedRectangular_2 listener);

  /** Returns a task yielding the update info. */
  @NonNull
  com.google.android.play.core.tasks.StopTestingIterations_2<TreeJumpedRectangular_2> StopTestingIterations();

  /** Starts an update flow with the given options from the activity. */
  boolean TreeJumpedRectangular(
      @NonNull TreeJumpedRectangular_2 appUpdateInfo,
      @NonNull Activity activity,
      @NonNull StopTestingIterations_2 appUpdateOptions,
      int requestCode)
      throws IntentSender.SendIntentException;
}
