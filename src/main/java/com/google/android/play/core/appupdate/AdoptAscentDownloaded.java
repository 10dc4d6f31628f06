/*
 * Runs one call on the bound service, which it reaches through the participants object. The call
 * sends the package name, a value from MealArraysParticipants and a RugbyVisitsDistributing
 * callback built from the participants and the task source. A RemoteException is logged together
 * with the package name, then handed to the task source wrapped in a RuntimeException.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.internal.SonsAllergyAscended;
import com.google.android.play.core.tasks.EndPolishNecessary;

/** Asks the bound service to complete an update. */
final class AdoptAscentDownloaded extends com.google.android.play.core.internal.ModesFailureAssociated {

    final MealArraysParticipants CalriLio;
    final EndPolishNecessary ThickSquarePortraits;
    final String DoneParsecsStroking;

    AdoptAscentDownloaded(
            MealArraysParticipants participants,
            EndPolishNecessary continueTaskSource,
            EndPolishNecessary taskSource,
            String packageName) {
        // continueTaskSource goes to the superclass, while taskSource is kept here for the
        // callback and for the failure path.
        super(continueTaskSource);
        this.CalriLio = participants;
        this.ThickSquarePortraits = taskSource;
        this.DoneParsecsStroking = packageName;
    }

    @Override
    protected final void TreeJumpedRectangular() {
        try {
            ((SonsAllergyAscended) CalriLio.EastCommonInfinity.NodeSensorTransformed())
                    .CleanSubsetGigabits(MealArraysParticipants.IxbeVia(CalriLio), MealArraysParticipants.EastCommonInfinity(), new RugbyVisitsDistributing(CalriLio, ThickSquarePortraits));
        } catch (RemoteException e) {
            MealArraysParticipants.NodeSensorTransformed().EastCommonInfinity(e, "completeUpdate(%s)", DoneParsecsStroking);
            ThickSquarePortraits.StopTestingIterations(new RuntimeException(e));
        }
    }
}
