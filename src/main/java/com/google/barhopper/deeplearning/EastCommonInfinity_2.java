/*
 * Builder for StopTestingIterations_2 with two float setters and two int setters. Each calls zzm()
 * before forwarding its value to the matching access method on the message in zza, and returns
 * this so calls chain.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class EastCommonInfinity_2 extends zzdx implements zzfp {
    EastCommonInfinity_2() {
        super(StopTestingIterations_2.zza);
    }

    /**
     * Float values pass through unchanged; this builder does no range check.
     */
    public final EastCommonInfinity_2 BloodCountryCervical(float f) {
        zzm();
        StopTestingIterations_2.access$3700((StopTestingIterations_2) this.zza, f);
        return this;
    }

    public final EastCommonInfinity_2 TreeJumpedRectangular(float f) {
        zzm();
        StopTestingIterations_2.access$3800((StopTestingIterations_2) this.zza, f);
        return this;
    }

    public final EastCommonInfinity_2 StopTestingIterations(int i) {
        zzm();
        StopTestingIterations_2.access$4200((StopTestingIterations_2) this.zza, i);
        return this;
    }

    public final EastCommonInfinity_2 EastCommonInfinity(int i) {
        zzm();
        StopTestingIterations_2.access$4300((StopTestingIterations_2) this.zza, i);
        return this;
    }
}
