/*
 * Holds two strings, two zzdb values, four floats and an int, plus the bit field zzd that records
 * which zzdb values were set. Only zzf and zzh have setters here, reached through
 * HooksRotorsCentimeter. The default instance zza is created and registered at class load, and
 * TreeJumpedRectangular() gets a HooksRotorsCentimeter from it.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class EndPolishNecessary extends zzed implements zzfp {
    private EndPolishNecessary() {
        this.zze = "";
        this.zzf = zzdb.zzb;
        this.zzg = "";
        this.zzh = zzdb.zzb;
        this.zzi = 0.25f;
        this.zzj = 0.25f;
        this.zzk = 0.5f;
        this.zzl = 0.85f;
        this.zzm = 1;
    }

    int zzd;
    private String zze;
    zzdb zzf;
    private String zzg;
    zzdb zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private float zzl;
    private int zzm;

    static void access$3700(EndPolishNecessary necessary, zzdb value) {
        value.getClass();
        // Bit value 2 marks zzf as set and bit value 8 marks zzh, so calling both setters on a
        // fresh instance leaves zzd at 10.
        necessary.zzd |= 2;
        necessary.zzf = value;
    }

    static void access$3800(EndPolishNecessary necessary, zzdb value) {
        value.getClass();
        necessary.zzd |= 8;
        necessary.zzh = value;
    }

    public static HooksRotorsCentimeter TreeJumpedRectangular() {
        return (HooksRotorsCentimeter) zza.zzF();
    }

    static final EndPolishNecessary zza;

    static {
        zza = new EndPolishNecessary();
        zzed.zzU(EndPolishNecessary.class, zza);
    }

    @Override
    protected final Object zzg(final int n, final Object o, final Object o2) {
        // Dispatches like AnonRebuildCurrently.zzg: 1 gives byte 1, 3 the zzR result over a
        // ten-string array, 4 a new instance, 5 a new HooksRotorsCentimeter, 6 zza, and any other
        // value null.
        final int n2 = n - 1;
        if (n2 == 0) {
            return (byte) 1;
        }
        if (n2 == 2) {
            return zzed.zzR(EndPolishNecessary.zza, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
        }
        if (n2 == 3) {
            return new EndPolishNecessary();
        }
        if (n2 == 4) {
            return new HooksRotorsCentimeter(null);
        }
        if (n2 != 5) {
            return null;
        }
        return zza;
    }
}
