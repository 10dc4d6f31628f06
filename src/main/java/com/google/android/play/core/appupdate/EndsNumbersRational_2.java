/*
 * Runs an update-info request as a task step. Its run method casts the manager's service and calls
 * it with a manager-derived value and a value computed from the manager and package name. It also
 * passes a callback holding the manager, the result task and the package name, which deliver the
 * answer. The superclass gets a separate task, while failures go to the result task.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.internal.SonsAllergyAscended_2;
import com.google.android.play.core.tasks.EndPolishNecessary_2;

/** Requests the update info from the update service and fails the result task on a remote error. */
final class EndsNumbersRational_2 extends com.google.android.play.core.internal.ModesFailureAssociated_2 {

  final MealArraysParticipants_2 HelpPacketsProhibited;
  final String CalriLio;
  final EndPolishNecessary_2 SinSlashedApplicable;

  EndsNumbersRational_2(MealArraysParticipants_2 manager, EndPolishNecessary_2 task,
      String packageName, EndPolishNecessary_2 resultTask) {
    super(task);
    this.HelpPacketsProhibited = manager;
    this.CalriLio = packageName;
    this.SinSlashedApplicable = resultTask;
  }

  @Override
  protected final void TreeJumpedRectangular() {
    try {
      ((SonsAllergyAscended_2) HelpPacketsProhibited.TreeJumpedRectangular.NodeSensorTransformed())
          .WifeInstallSmoothed(MealArraysParticipants_2.IxbeVia(HelpPacketsProhibited),
              MealArraysParticipants_2.BloodCountryCervical(HelpPacketsProhibited, CalriLio),
              new NeedsAscentArbitrary_2(HelpPacketsProhibited, SinSlashedApplicable, CalriLio));
    } catch (RemoteException exception) {
      // On a RemoteException the call is logged with the package name and the result task is
      // failed with a wrapping RuntimeException, so callers see the error.
      MealArraysParticipants_2.NodeSensorTransformed()
          .EastCommonInfinity(exception, "requestUpdateInfo(%s)", CalriLio);
      this.SinSlashedApplicable.StopTestingIterations(new RuntimeException(exception));
    }
  }
}
