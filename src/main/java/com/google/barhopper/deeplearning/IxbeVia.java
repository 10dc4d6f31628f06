/*
 * Fills a seven-entry int table once, at class load, with case numbers 1 to 7 spread over indexes
 * 0 to 6 in a fixed order.
 */
package com.google.barhopper.deeplearning;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzec;

final class IxbeVia {
    // Switch lookup table over the zzec constants.
    static final int[] TreeJumpedRectangular;

    static {
        zzec.zza();
        // Each store has its own try block, so a NoSuchFieldError skips only that store and the
        // remaining ones still run; a skipped entry stays 0.
        TreeJumpedRectangular = new int[7];
        try {
            TreeJumpedRectangular[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TreeJumpedRectangular[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TreeJumpedRectangular[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TreeJumpedRectangular[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TreeJumpedRectangular[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TreeJumpedRectangular[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TreeJumpedRectangular[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
