/*
 * Protobuf message holding one repeated field, zzd, of StopTestingIterations_2 entries, with
 * JsDoubleAbsolute_2 as its builder. The static block creates the default instance zza and
 * registers it with zzed. The builder changes the message through access$3700, which appends to
 * the list.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class AnonRebuildCurrently_2 extends zzed implements zzfp {
    /**
     * The default instance; builders from TreeJumpedRectangular start from it.
     */
    static final AnonRebuildCurrently_2 zza;
    zzel zzd = zzed.zzO();

    static {
        AnonRebuildCurrently_2 defaultInstance = new AnonRebuildCurrently_2();
        zza = defaultInstance;
        zzed.zzU(AnonRebuildCurrently_2.class, defaultInstance);
    }

    private AnonRebuildCurrently_2() {
    }

    // Appends an entry, copying the list first if it is immutable.
    static void access$3700(AnonRebuildCurrently_2 message, StopTestingIterations_2 entry) {
        // Throws NullPointerException for a null entry before the list is touched.
        entry.getClass();
        zzel list = message.zzd;
        if (!list.zzc()) {
            message.zzd = zzed.zzP(list);
        }
        message.zzd.add(entry);
    }

    public static JsDoubleAbsolute_2 TreeJumpedRectangular() {
        return (JsDoubleAbsolute_2) zza.zzF();
    }

    // Answers the protobuf runtime's requests for this message type.
    @Override
    protected final Object zzg(int i, Object obj, Object obj2) {
        Object[] objArr;
        // Cases are keyed on i - 1. For example, i = 4 reaches case 3 and returns a fresh empty
        // message, i = 6 returns the shared default instance, and unlisted values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", StopTestingIterations_2.class};
                break;
            case 3:
                return new AnonRebuildCurrently_2();
            case 4:
                return new JsDoubleAbsolute_2();
            case 5:
                return zza;
            default:
                return null;
        }
        return zzed.zzR(zza, "", objArr);
    }
}
