/*
 * Runs one call on the bound service, which it reaches through the participants object. The call
 * sends the package name, a value that MealArraysParticipants derives from that name, and a
 * NeedsAscentArbitrary callback over the participants, the task source and the package name. On
 * RemoteException it logs the package name and hands the task source a RuntimeException that wraps
 * the error.
 */
package com.google.android.play.core.appupdate;

import android.os.RemoteException;

import com.google.android.play.core.internal.SonsAllergyAscended;
import com.google.android.play.core.tasks.EndPolishNecessary;

/** Requests update information from the bound service. */
final class EndsNumbersRational extends com.google.android.play.core.internal.ModesFailureAssociated {

    final MealArraysParticipants CalriLio;
    final String ThickSquarePortraits;
    final EndPolishNecessary DoneParsecsStroking;

    /**
     * Unlike AdoptAscentDownloaded, the package name comes before the task source here, so callers
     * must keep this argument order.
     */
    EndsNumbersRational(
            MealArraysParticipants participants,
            EndPolishNecessary continueTaskSource,
            String packageName,
            EndPolishNecessary taskSource) {
        super(continueTaskSource);
        this.CalriLio = participants;
        this.ThickSquarePortraits = packageName;
        this.DoneParsecsStroking = taskSource;
    }

    @Override
    protected final void TreeJumpedRectangular() {
        try {
            ((SonsAllergyAscended) CalriLio.EastCommonInfinity.NodeSensorTransformed())
                    .DragStoredEstrogen(
                            MealArraysParticipants.IxbeVia(CalriLio),
                            MealArraysParticipants.BloodCountryCervical(CalriLio, ThickSquarePortraits),
                            new NeedsAscentArbitrary(CalriLio, DoneParsecsStroking, ThickSquarePortraits));
        } catch (RemoteException e) {
            MealArraysParticipants.NodeSensorTransformed().EastCommonInfinity(e, "requestUpdateInfo(%s)", ThickSquarePortraits);
            DoneParsecsStroking.StopTestingIterations(new RuntimeException(e));
        }
    }
}
