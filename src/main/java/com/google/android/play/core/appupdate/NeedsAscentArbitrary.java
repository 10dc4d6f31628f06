/*
 * Handles the reply to an install request for one package name. The base class sees the reply
 * bundle first. A code read from the bundle then decides the outcome: failure with an
 * InstallException, or a result built from the bundle.
 */
package com.google.android.play.core.appupdate;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.tasks.EndPolishNecessary;

final class NeedsAscentArbitrary extends TrashMattingFlatness {
    final MealArraysParticipants SinSlashedApplicable;
    private final String CalriLio;

    NeedsAscentArbitrary(MealArraysParticipants service, EndPolishNecessary taskSource, String packageName) {
        // The base class gets the service, a component labelled with the callback name, and the
        // task source passed in.
        super(service, new com.google.android.play.core.internal.IxbeVia("OnRequestInstallCallback"), taskSource);
        this.SinSlashedApplicable = service;
        this.CalriLio = packageName;
    }

    @Override
    public final void TreeJumpedRectangular(Bundle bundle) throws RemoteException {
        // Base handling runs before the outcome is decided.
        super.TreeJumpedRectangular(bundle);
        // A nonzero code fails with an InstallException carrying that same code. Zero succeeds
        // with a value built from the service, the bundle and the stored package name.
        if (MealArraysParticipants.TreeJumpedRectangular(bundle) != 0) {
            ThickSquarePortraits.StopTestingIterations(new InstallException(MealArraysParticipants.TreeJumpedRectangular(bundle)));
        } else {
            ThickSquarePortraits.NodeSensorTransformed(MealArraysParticipants.StopTestingIterations(this.SinSlashedApplicable, bundle, this.CalriLio));
        }
    }
}
