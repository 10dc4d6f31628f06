/*
 * Declares the operations a client offers around an update-info object. Several methods start a
 * flow from an Activity or from an intent-sender starter, taking either an options object or an
 * @AppUpdateType int together with a request code. Other methods return tasks that yield an
 * Integer, Void or update info, and the last two each take an install listener.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.model.AppUpdateType;

public interface BloodCountryCervical {

    /**
     * Returns a boolean and may throw IntentSender.SendIntentException along with the request
     * code.
     */
    boolean TreeJumpedRectangular(
            @androidx.annotation.NonNull TreeJumpedRectangular appUpdateInfo,
            @androidx.annotation.NonNull Activity activity,
            @androidx.annotation.NonNull StopTestingIterations options,
            int requestCode)
            throws IntentSender.SendIntentException;

    /**
     * Takes the same inputs without a request code, and reports its result as the Integer of the
     * returned Task instead of a boolean.
     */
    com.google.android.play.core.tasks.Task<Integer> AnonRebuildCurrently(
            @androidx.annotation.NonNull TreeJumpedRectangular appUpdateInfo,
            @androidx.annotation.NonNull Activity activity,
            @androidx.annotation.NonNull StopTestingIterations options);

    /**
     * Like the first method, but takes a starter object in place of the Activity.
     */
    boolean JsDoubleAbsolute(
            @androidx.annotation.NonNull TreeJumpedRectangular appUpdateInfo,
            @androidx.annotation.NonNull com.google.android.play.core.common.TreeJumpedRectangular intentSenderForResultStarter,
            @androidx.annotation.NonNull StopTestingIterations options,
            int requestCode)
            throws IntentSender.SendIntentException;

    @androidx.annotation.NonNull
    com.google.android.play.core.tasks.Task<Void> EastCommonInfinity();

    @androidx.annotation.NonNull
    com.google.android.play.core.tasks.Task<TreeJumpedRectangular> StopTestingIterations();

    boolean IxbeVia(
            @androidx.annotation.NonNull TreeJumpedRectangular appUpdateInfo,
            @AppUpdateType int appUpdateType,
            @androidx.annotation.NonNull Activity activity,
            int requestCode)
            throws IntentSender.SendIntentException;

    /**
     * Starter-based form of the int overload above.
     */
    boolean BloodCountryCervical(
            @androidx.annotation.NonNull TreeJumpedRectangular appUpdateInfo,
            @AppUpdateType int appUpdateType,
            @androidx.annotation.NonNull com.google.android.play.core.common.TreeJumpedRectangular intentSenderForResultStarter,
            int requestCode)
            throws IntentSender.SendIntentException;

    void ModesFailureAssociated(
            @androidx.annotation.NonNull com.google.android.play.core.install.TreeJumpedRectangular listener);

    void NodeSensorTransformed(
            @androidx.annotation.NonNull com.google.android.play.core.install.TreeJumpedRectangular listener);
}
