/*
 * Extends the type-and-name holder with an int flags value, a long length and an optional extra
 * string. All fields are final and set only in the constructor, and the extra string may be null.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

final class RanRegionCyrillic extends QuotePagingQualifier {
    final int EastCommonInfinity;
    final long StopTestingIterations;

    @Nullable
    final String NodeSensorTransformed;

    RanRegionCyrillic(int type, String name, int flags, long length, @Nullable String extra) {
        super(type, name);
        this.EastCommonInfinity = flags;
        this.StopTestingIterations = length;
        this.NodeSensorTransformed = extra;
    }
}
