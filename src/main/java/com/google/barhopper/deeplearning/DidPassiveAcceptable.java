/*
 * Chained setters for the deeplearning TreeJumpedRectangular held in zza. Each calls zzm() first,
 * passes another builder's zzj() result to a static access helper, and returns this.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DidPassiveAcceptable extends zzdx<TreeJumpedRectangular, DidPassiveAcceptable> implements zzfp {
    private DidPassiveAcceptable() {
        super(TreeJumpedRectangular.zza);
    }

    public final DidPassiveAcceptable BloodCountryCervical(HooksRotorsCentimeter builder) {
        zzm();
        // The cast requires HooksRotorsCentimeter.zzj() to return an EndPolishNecessary; otherwise
        // a ClassCastException is thrown after zzm() has already run.
        TreeJumpedRectangular.access$3800((TreeJumpedRectangular) this.zza, (EndPolishNecessary) builder.zzj());
        return this;
    }

    public final DidPassiveAcceptable TreeJumpedRectangular(ModesFailureAssociated builder) {
        zzm();
        TreeJumpedRectangular.access$3700((TreeJumpedRectangular) this.zza, (WeakProtectVertically) builder.zzj());
        return this;
    }

    DidPassiveAcceptable(final NowLegacyContained nowLegacyContained) {
        super(TreeJumpedRectangular.zza);
    }
}
