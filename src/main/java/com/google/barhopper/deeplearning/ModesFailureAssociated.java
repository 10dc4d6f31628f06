/*
 * Chained setters for the deeplearning WeakProtectVertically. BloodCountryCervical passes a zzdb
 * to access$3800, and TreeJumpedRectangular passes the AnonRebuildCurrently from a
 * JsDoubleAbsolute's zzj() to access$3700. Each calls zzm() first and returns this.
 * DidPassiveAcceptable later takes this builder's zzj() result as a WeakProtectVertically.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ModesFailureAssociated extends zzdx implements zzfp {
    private ModesFailureAssociated() {
        super(WeakProtectVertically.zza);
    }

    public final ModesFailureAssociated BloodCountryCervical(final zzdb value) {
        zzm();
        WeakProtectVertically.access$3800((WeakProtectVertically) this.zza, value);
        return this;
    }

    public final ModesFailureAssociated TreeJumpedRectangular(final JsDoubleAbsolute builder) {
        zzm();
        WeakProtectVertically.access$3700((WeakProtectVertically) this.zza, (AnonRebuildCurrently) builder.zzj());
        return this;
    }

    ModesFailureAssociated(final IxbeVia ixbeVia) {
        super(WeakProtectVertically.zza);
    }
}
