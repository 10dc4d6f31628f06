/*
 * Builder for the WeakProtectVertically_2 message in this package. TreeJumpedRectangular stores
 * the AnonRebuildCurrently_2 built by the given JsDoubleAbsolute_2 through access$3700.
 * BloodCountryCervical stores a zzdb value through access$3800. Both call zzm() first and return
 * this.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ModesFailureAssociated_2 extends zzdx implements zzfp {
    ModesFailureAssociated_2() {
        super(WeakProtectVertically_2.zza);
    }

    public final ModesFailureAssociated_2 TreeJumpedRectangular(JsDoubleAbsolute_2 builder) {
        zzm();
        WeakProtectVertically_2.access$3700((WeakProtectVertically_2) this.zza, (AnonRebuildCurrently_2) builder.zzj());
        return this;
    }

    public final ModesFailureAssociated_2 BloodCountryCervical(zzdb value) {
        zzm();
        WeakProtectVertically_2.access$3800((WeakProtectVertically_2) this.zza, value);
        return this;
    }
}
