/*
 * Builder for EndPolishNecessary_2 that sets its two zzdb fields. BloodCountryCervical writes zzf
 * and marks presence bit 2, while TreeJumpedRectangular writes zzh and marks bit 8. Both call
 * zzm() before changing the message and return this.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class HooksRotorsCentimeter_2 extends zzdx implements zzfp {
    HooksRotorsCentimeter_2() {
        super(EndPolishNecessary_2.zza);
    }

    public final HooksRotorsCentimeter_2 BloodCountryCervical(zzdb value) {
        zzm();
        EndPolishNecessary_2.access$3700((EndPolishNecessary_2) this.zza, value);
        return this;
    }

    public final HooksRotorsCentimeter_2 TreeJumpedRectangular(zzdb value) {
        zzm();
        EndPolishNecessary_2.access$3800((EndPolishNecessary_2) this.zza, value);
        return this;
    }
}
