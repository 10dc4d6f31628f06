/*
 * Builder for AnonRebuildCurrently_2 whose single method builds the given EastCommonInfinity_2 via
 * zzj(). After zzm(), it appends the resulting StopTestingIterations_2 to the message's list.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class JsDoubleAbsolute_2 extends zzdx implements zzfp {
    JsDoubleAbsolute_2() {
        super(AnonRebuildCurrently_2.zza);
    }

    public final JsDoubleAbsolute_2 TreeJumpedRectangular(EastCommonInfinity_2 builder) {
        zzm();
        AnonRebuildCurrently_2.access$3700((AnonRebuildCurrently_2) this.zza, (StopTestingIterations_2) builder.zzj());
        return this;
    }
}
