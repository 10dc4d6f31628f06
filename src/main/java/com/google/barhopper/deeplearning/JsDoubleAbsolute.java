/*
 * Chained setter that grows an AnonRebuildCurrently list. TreeJumpedRectangular calls zzm(), takes
 * the StopTestingIterations that the given EastCommonInfinity returns from zzj(), and appends it
 * to zzd.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class JsDoubleAbsolute extends zzdx implements zzfp {
    private JsDoubleAbsolute() {
        super(AnonRebuildCurrently.zza);
    }

    public final JsDoubleAbsolute TreeJumpedRectangular(final EastCommonInfinity builder) {
        zzm();
        AnonRebuildCurrently.access$3700((AnonRebuildCurrently) this.zza, (StopTestingIterations) builder.zzj());
        return this;
    }

    JsDoubleAbsolute(final NodeSensorTransformed nodeSensorTransformed) {
        super(AnonRebuildCurrently.zza);
    }
}
