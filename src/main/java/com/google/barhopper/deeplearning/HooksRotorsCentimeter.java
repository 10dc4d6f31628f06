/*
 * Chained setters for an EndPolishNecessary: BloodCountryCervical stores zzf and
 * TreeJumpedRectangular stores zzh, and each also sets its bit in zzd. zzm() runs before each
 * write, so a null value throws NullPointerException in the helper only after zzm() has run.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class HooksRotorsCentimeter extends zzdx implements zzfp {
    private HooksRotorsCentimeter() {
        super(EndPolishNecessary.zza);
    }

    public final HooksRotorsCentimeter BloodCountryCervical(final zzdb value) {
        zzm();
        EndPolishNecessary.access$3700((EndPolishNecessary) this.zza, value);
        return this;
    }

    public final HooksRotorsCentimeter TreeJumpedRectangular(final zzdb value) {
        zzm();
        EndPolishNecessary.access$3800((EndPolishNecessary) this.zza, value);
        return this;
    }

    HooksRotorsCentimeter(final PairLinkingKilobytes pairLinkingKilobytes) {
        super(EndPolishNecessary.zza);
    }
}
