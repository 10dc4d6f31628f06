/*
 * Builder for TreeJumpedRectangular_2 messages that adds nested messages built from other
 * builders. Each method calls zzm() before writing to the message in zza. It then passes the value
 * built by builder.zzj() to a TreeJumpedRectangular_2 access method and returns this for chaining.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DidPassiveAcceptable_2 extends zzdx<TreeJumpedRectangular_2, DidPassiveAcceptable_2> implements zzfp {
    DidPassiveAcceptable_2() {
        super(TreeJumpedRectangular_2.zza);
    }

    public final DidPassiveAcceptable_2 TreeJumpedRectangular(ModesFailureAssociated_2 builder) {
        zzm();
        TreeJumpedRectangular_2.access$3700((TreeJumpedRectangular_2) this.zza, (WeakProtectVertically_2) builder.zzj());
        return this;
    }

    public final DidPassiveAcceptable_2 BloodCountryCervical(HooksRotorsCentimeter_2 builder) {
        zzm();
        TreeJumpedRectangular_2.access$3800((TreeJumpedRectangular_2) this.zza, (EndPolishNecessary_2) builder.zzj());
        return this;
    }
}
