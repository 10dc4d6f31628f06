/*
 * Runs a complete-update request as a task step. Its run method fetches the service from the
 * manager's field and casts it. It then calls the service with a manager-derived value, a second
 * static value and a callback bound to the manager and the completion task. The superclass gets a
 * separate task, but failures here are reported on the completion task.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.internal.SonsAllergyAscended_2;
import com.google.android.play.core.tasks.EndPolishNecessary_2;

/** Asks the update service to complete the update and fails the result task on a remote error. */
final class AdoptAscentDownloaded_2 extends com.google.android.play.core.internal.ModesFailureAssociated_2 {

  final EndPolishNecessary_2 CalriLio;
  final MealArraysParticipants_2 HelpPacketsProhibited;
  final String SinSlashedApplicable;

  AdoptAscentDownloaded_2(MealArraysParticipants_2 manager, EndPolishNecessary_2 task,
      EndPolishNecessary_2 completeTask, String packageName) {
    super(task);
    this.HelpPacketsProhibited = manager;
    this.CalriLio = completeTask;
    this.SinSlashedApplicable = packageName;
  }

  @Override
  protected final void TreeJumpedRectangular() {
    try {
      ((SonsAllergyAscended_2) HelpPacketsProhibited.TreeJumpedRectangular.NodeSensorTransformed())
          .TurnWarningIdentity(MealArraysParticipants_2.IxbeVia(HelpPacketsProhibited),
              MealArraysParticipants_2.EastCommonInfinity(),
              new RugbyVisitsDistributing_2(HelpPacketsProhibited, CalriLio));
    } catch (RemoteException exception) {
      // A RemoteException is logged with the package name, then wrapped in a RuntimeException that
      // fails the completion task, so its listeners see the error.
      MealArraysParticipants_2.NodeSensorTransformed()
          .EastCommonInfinity(exception, "completeUpdate(%s)", SinSlashedApplicable);
      CalriLio.StopTestingIterations(new RuntimeException(exception));
    }
  }
}
