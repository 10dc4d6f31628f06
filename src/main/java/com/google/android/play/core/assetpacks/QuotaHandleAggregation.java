package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

/**
 * Read-only view of a parsed local file header; both final methods derive only from the abstract
 * accessors.
 */
abstract class QuotaHandleAggregation {
    // Compressed size.
    abstract long BloodCountryCervical();

    // Entry name.
    @Nullable
    abstract String EastCommonInfinity();

    // True when the compression method is 0 (stored).
    final boolean IxbeVia() {
        return TreeJumpedRectangular() == 0;
    }

    // Raw header bytes.
    @Nullable
    abstract byte[] JsDoubleAbsolute();

    // Whether the header was only partially read.
    abstract boolean NodeSensorTransformed();

    // Whether the end of the archive was reached.
    abstract boolean StopTestingIterations();

    // Compression method.
    abstract int TreeJumpedRectangular();

    // True when the entry name denotes a directory.
    final boolean AnonRebuildCurrently() {
        // An entry without a name is never treated as a directory.
        if (EastCommonInfinity() == null) {
            return false;
        }

        return EastCommonInfinity().endsWith("/");
    }
}
