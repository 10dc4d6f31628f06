/*
 * Checks a state before rewriting it, and throws SplitInstallException with code -3 whenever a
 * check fails instead of returning null.
 */
package com.google.android.play.core.splitinstall.testing;

import com.google.android.play.core.splitinstall.SplitInstallException;

/**
 * Rebuilds a state with 7 as its second field, but only for a state whose IxbeVia()
 * equals the stored value.
 */
public final class IxbeVia_2 implements TrashMattingFlatness_2 {
    public final int TreeJumpedRectangular;

    public IxbeVia_2(int i) {
        this.TreeJumpedRectangular = i;
    }

    @Override // com.google.android.play.core.splitinstall.testing.TrashMattingFlatness_2
    public final com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state) {
        int i = this.TreeJumpedRectangular;
        int i2 = TreeJumpedRectangular_2.AdoptAscentDownloaded;
        // A null state and an IxbeVia() mismatch throw the same -3 code, so the two failures can't
        // be told apart by code.
        if (state == null || i != state.IxbeVia()) {
            throw new SplitInstallException(-3);
        }
        int status = state.ModesFailureAssociated();
        // Only statuses 1, 2, 7, 8 and 9 pass. For example, stored 3, IxbeVia() 3 and status 2
        // give a state starting (3, 7), while status 4 throws.
        if (status == 1 || status == 2 || status == 8 || status == 9 || status == 7) {
            return com.google.android.play.core.splitinstall.JsDoubleAbsolute_2.BloodCountryCervical(i, 7, state.EastCommonInfinity(), state.TreeJumpedRectangular(), state.WeakProtectVertically(), state.JsDoubleAbsolute(), state.NodeSensorTransformed());
        }
        throw new SplitInstallException(-3);
    }
}
