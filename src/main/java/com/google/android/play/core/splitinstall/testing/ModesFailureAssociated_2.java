/*
 * State transform that accepts a missing state by returning null instead of building one or
 * throwing.
 */
package com.google.android.play.core.splitinstall.testing;

public final class ModesFailureAssociated_2 implements TrashMattingFlatness_2 {
    public final int TreeJumpedRectangular;

    public ModesFailureAssociated_2(int i) {
        this.TreeJumpedRectangular = i;
    }

    @Override // com.google.android.play.core.splitinstall.testing.TrashMattingFlatness_2
    public final com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 TreeJumpedRectangular(com.google.android.play.core.splitinstall.JsDoubleAbsolute_2 state) {
        int i = TreeJumpedRectangular_2.AdoptAscentDownloaded;
        // Unlike the status check in IxbeVia_2, any non-null state is rewritten. For example, a
        // stored 12 and a state starting (4, 2, 0) give one starting (4, 6, 12).
        if (state == null) {
            return null;
        }
        // Keeps IxbeVia() and the last four fields, and puts 6 second and the stored
        // int third.
        return com.google.android.play.core.splitinstall.JsDoubleAbsolute_2.BloodCountryCervical(state.IxbeVia(), 6, this.TreeJumpedRectangular, state.TreeJumpedRectangular(), state.WeakProtectVertically(), state.JsDoubleAbsolute(), state.NodeSensorTransformed());
    }
}
