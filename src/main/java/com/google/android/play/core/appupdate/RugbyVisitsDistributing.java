/*
 * Handles the reply to a complete-update request. After base handling of the bundle, a nonzero
 * code from it is reported as an InstallException carrying that code, and zero reports success
 * with no value.
 */
package com.google.android.play.core.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.tasks.EndPolishNecessary;

final class RugbyVisitsDistributing extends TrashMattingFlatness {
    RugbyVisitsDistributing(MealArraysParticipants service, EndPolishNecessary taskSource) {
        super(service, new com.google.android.play.core.internal.IxbeVia("OnCompleteUpdateCallback"), taskSource);
    }

    @Override
    public final void zzb(Bundle bundle) throws RemoteException {
        super.zzb(bundle);
        if (MealArraysParticipants.TreeJumpedRectangular(bundle) != 0) {
            ThickSquarePortraits.StopTestingIterations(new InstallException(MealArraysParticipants.TreeJumpedRectangular(bundle)));
        } else {
            // Success carries no payload, so null is passed as the result.
            ThickSquarePortraits.NodeSensorTransformed(null);
        }
    }
}
