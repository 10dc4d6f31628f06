/*
 * Runs the DropAllowedProviding zzb callback, then calls
 * HoverSectionDictionaries.NodeSensorTransformed with null.
 */
package com.google.android.play.core.splitinstall;

import android.os.Bundle;
import android.os.RemoteException;

final class FootGreaterTranslation extends DropAllowedProviding {
    FootGreaterTranslation(EventJoiningAffecting eventJoiningAffecting, com.google.android.play.core.tasks.EndPolishNecessary endPolishNecessary) {
        super(eventJoiningAffecting, endPolishNecessary);
    }

    @Override // com.google.android.play.core.splitinstall.DropAllowedProviding
    public final void zzb(int i, Bundle bundle) throws RemoteException {
        super.zzb(i, bundle);
        // Reached only after super.zzb returns normally; a RemoteException from the parent skips
        // this call.
        HoverSectionDictionaries.NodeSensorTransformed(null);
    }
}
