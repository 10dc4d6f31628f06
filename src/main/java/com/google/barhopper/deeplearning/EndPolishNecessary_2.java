/*
 * Protobuf message with four float fields, an int, two strings and two zzdb fields, with
 * HooksRotorsCentimeter_2 as its builder. zzd is a presence bit field: access$3700 sets bit value
 * 2 along with zzf, and access$3800 sets bit value 8 along with zzh. After both calls on a fresh
 * message, zzd is 10. The static block builds and registers the default instance zza.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class EndPolishNecessary_2 extends zzed implements zzfp {
    static final EndPolishNecessary_2 zza;
    int zzd;
    /**
     * Fields start with non-zero values (0.25, 0.25, 0.5, 0.85 and 1), and a message built without
     * setting them keeps these.
     */
    private float zzi = 0.25f;
    private float zzj = 0.25f;
    private float zzk = 0.5f;
    private float zzl = 0.85f;
    private int zzm = 1;
    private String zze = "";
    private String zzg;
    zzdb zzf;
    zzdb zzh;

    static {
        EndPolishNecessary_2 defaultInstance = new EndPolishNecessary_2();
        zza = defaultInstance;
        zzed.zzU(EndPolishNecessary_2.class, defaultInstance);
    }

    private EndPolishNecessary_2() {
        // Both zzdb fields start as the shared zzdb.zzb value rather than null.
        zzdb empty = zzdb.zzb;
        this.zzf = empty;
        this.zzg = "";
        this.zzh = empty;
    }

    static void access$3700(EndPolishNecessary_2 message, zzdb value) {
        // Rejects a null value with NullPointerException before the presence bit is set.
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$3800(EndPolishNecessary_2 message, zzdb value) {
        value.getClass();
        message.zzd |= 8;
        message.zzh = value;
    }

    public static HooksRotorsCentimeter_2 TreeJumpedRectangular() {
        return (HooksRotorsCentimeter_2) zza.zzF();
    }

    // Answers the protobuf runtime's requests for this message type.
    @Override
    protected final Object zzg(int i, Object obj, Object obj2) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", "", "", "", "", "", "", "", "", ""};
                break;
            case 3:
                return new EndPolishNecessary_2();
            case 4:
                return new HooksRotorsCentimeter_2();
            case 5:
                return zza;
            default:
                return null;
        }
        return zzed.zzR(zza, "", objArr);
    }
}
