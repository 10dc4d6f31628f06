/*
 * Holds one list, zzd, of StopTestingIterations objects; access$3700 appends to it and is called
 * from JsDoubleAbsolute.TreeJumpedRectangular. The default instance zza is created and registered
 * with zzed when the class loads. TreeJumpedRectangular() gets a JsDoubleAbsolute from zza through
 * zzF.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class AnonRebuildCurrently extends zzed implements zzfp {
    private AnonRebuildCurrently() {
        this.zzd = zzed.zzO();
    }

    zzel zzd;

    static void access$3700(AnonRebuildCurrently currently, StopTestingIterations iterations) {
        // getClass() throws NullPointerException on a null argument before the list is touched.
        iterations.getClass();
        zzel list = currently.zzd;
        // Copy the list before adding when it cannot be modified in place.
        if (!list.zzc()) {
            currently.zzd = zzed.zzP(list);
        }
        currently.zzd.add(iterations);
    }

    public static JsDoubleAbsolute TreeJumpedRectangular() {
        return (JsDoubleAbsolute) zza.zzF();
    }

    static final AnonRebuildCurrently zza;

    static {
        zza = new AnonRebuildCurrently();
        zzed.zzU(AnonRebuildCurrently.class, zza);
    }

    @Override
    protected final Object zzg(int i, Object obj, Object obj2) {
        // By value of i: 1 returns byte 1, 3 the zzR result, 4 a fresh instance, 5 a new
        // JsDoubleAbsolute, and 6 the default instance. Every other value, 2 included, returns
        // null.
        int o = i - 1;
        if (o == 0) {
            return (byte) 1;
        }
        if (o != 2) {
            if (o != 3) {
                if (o == 4) {
                    return new JsDoubleAbsolute(null);
                }
                if (o != 5) {
                    return null;
                }
                return zza;
            }
            return new AnonRebuildCurrently();
        }
        Object[] objArr = {"", StopTestingIterations.class};
        return zzed.zzR(zza, "", objArr);
    }
}
