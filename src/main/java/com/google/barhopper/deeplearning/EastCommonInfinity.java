/*
 * Chained setters for a StopTestingIterations. The two int setters call access$4200 and
 * access$4300, and the two float setters call access$3700 and access$3800. Each calls zzm() before
 * its write and returns this. JsDoubleAbsolute.TreeJumpedRectangular takes the object from zzj()
 * and appends it to an AnonRebuildCurrently list.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class EastCommonInfinity extends zzdx implements zzfp {
    private EastCommonInfinity() {
        super(StopTestingIterations.zza);
    }

    public final EastCommonInfinity AnonRebuildCurrently(final int n) {
        zzm();
        StopTestingIterations.access$4200((StopTestingIterations) this.zza, n);
        return this;
    }

    public final EastCommonInfinity BloodCountryCervical(final float n) {
        zzm();
        StopTestingIterations.access$3700((StopTestingIterations) this.zza, n);
        return this;
    }

    public final EastCommonInfinity JsDoubleAbsolute(final int n) {
        zzm();
        StopTestingIterations.access$4300((StopTestingIterations) this.zza, n);
        return this;
    }

    public final EastCommonInfinity TreeJumpedRectangular(final float n) {
        zzm();
        StopTestingIterations.access$3800((StopTestingIterations) this.zza, n);
        return this;
    }

    EastCommonInfinity(final BloodCountryCervical bloodCountryCervical) {
        super(StopTestingIterations.zza);
    }
}
