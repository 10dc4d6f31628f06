/*
 * Immutable value holding one parsed ZIP local file header: entry name, compressed size,
 * compression method, a partial-read flag, an end-of-archive flag and the raw header bytes.
 * ReuseSurfaceProfiles creates it when it snapshots its reader state. equals accepts any
 * QuotaHandleAggregation and compares through the abstract accessors, and hashCode mixes the same
 * six values so that equal objects hash alike. The accessor names do not match the field names:
 * NodeSensorTransformed() returns the partial flag, StopTestingIterations() returns the
 * end-of-archive flag, TreeJumpedRectangular() returns the compression method and
 * EastCommonInfinity() returns the name.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;
import java.util.Arrays;

// Value holder for a parsed ZIP local file header.
final class ParBasqueDesigner extends QuotaHandleAggregation {
    private final String TreeJumpedRectangular; // entry name
    private final long BloodCountryCervical; // compressed size
    private final int EastCommonInfinity; // compression method
    private final boolean StopTestingIterations; // header only partially read
    private final boolean NodeSensorTransformed; // end of archive reached
    private final byte[] JsDoubleAbsolute; // raw header bytes

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;

        // Any QuotaHandleAggregation subclass can be equal to this one. The comparison goes
        // through the crossed accessors: the name against EastCommonInfinity(), the method against
        // TreeJumpedRectangular(), the partial flag against NodeSensorTransformed() and the end
        // flag against StopTestingIterations().
        if (object instanceof QuotaHandleAggregation) {
            QuotaHandleAggregation zipEntryInfo = (QuotaHandleAggregation) object;
            // The name comparison handles null, and Arrays.equals compares byte contents. When the
            // other object is a ParBasqueDesigner, its array field is read directly.
            return (this.TreeJumpedRectangular == null ? zipEntryInfo.EastCommonInfinity() == null
                    : this.TreeJumpedRectangular.equals(zipEntryInfo.EastCommonInfinity()))
                    && this.BloodCountryCervical == zipEntryInfo.BloodCountryCervical()
                    && this.EastCommonInfinity == zipEntryInfo.TreeJumpedRectangular()
                    && this.StopTestingIterations == zipEntryInfo.NodeSensorTransformed()
                    && this.NodeSensorTransformed == zipEntryInfo.StopTestingIterations()
                    && Arrays.equals(this.JsDoubleAbsolute,
                    zipEntryInfo instanceof ParBasqueDesigner ? ((ParBasqueDesigner) zipEntryInfo).JsDoubleAbsolute
                            : zipEntryInfo.JsDoubleAbsolute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name contributes 0. Each value is XORed in and then multiplied by 1000003. The
        // long is folded by XORing its high and low halves, and the booleans map to 1231 and 1237
        // as Boolean.hashCode does.
        int hashCode = this.TreeJumpedRectangular == null ? 0 : this.TreeJumpedRectangular.hashCode();
        long size = this.BloodCountryCervical;
        return (
                (((
                        (hashCode ^ 1000003) * 1000003
                                ^ (int) (size ^ size >>> 32)) * 1000003
                        ^ this.EastCommonInfinity) * 1000003
                        ^ (this.StopTestingIterations ? 1231 : 1237)) * 1000003
                        ^ (this.NodeSensorTransformed ? 1231 : 1237)) * 1000003
                ^ Arrays.hashCode(this.JsDoubleAbsolute);
    }

    @Override
    public final String toString() {
        String name = this.TreeJumpedRectangular;
        long size = this.BloodCountryCervical;
        int compressionMethod = this.EastCommonInfinity;
        boolean partial = this.StopTestingIterations;
        boolean endOfArchive = this.NodeSensorTransformed;
        String toString = Arrays.toString(this.JsDoubleAbsolute);
        // The 126 covers 85 label characters plus at most 41 value characters: 20 for a long, 11
        // for an int and 5 for each boolean. A null name or null array prints as "null".
        StringBuilder sb = new StringBuilder(((String.valueOf(name).length() + 126) + String.valueOf(toString).length()));
        sb.append("ZipEntry{name=");
        sb.append(name);
        sb.append(", size=");
        sb.append(size);
        sb.append(", compressionMethod=");
        sb.append(compressionMethod);
        sb.append(", isPartial=");
        sb.append(partial);
        sb.append(", isEndOfArchive=");
        sb.append(endOfArchive);
        sb.append(", headerBytes=");
        sb.append(toString);
        sb.append("}");
        return sb.toString();
    }

    /**
     * The header array reference is stored as given, so ReuseSurfaceProfiles passes an
     * Arrays.copyOf snapshot.
     */
    ParBasqueDesigner(@Nullable String name, long size, int compressionMethod, boolean partial, boolean endOfArchive, @Nullable byte[] headerBytes) {
        this.TreeJumpedRectangular = name;
        this.BloodCountryCervical = size;
        this.EastCommonInfinity = compressionMethod;
        this.StopTestingIterations = partial;
        this.NodeSensorTransformed = endOfArchive;
        this.JsDoubleAbsolute = headerBytes;
    }

    @Override
    final long BloodCountryCervical() {
        return this.BloodCountryCervical;
    }

    @Override
    @Nullable
    final String EastCommonInfinity() {
        return this.TreeJumpedRectangular;
    }

    @Override
    @Nullable
    final byte[] JsDoubleAbsolute() {
        return this.JsDoubleAbsolute;
    }

    /**
     * Returns the partial-read flag, not the end-of-archive flag.
     */
    @Override
    final boolean NodeSensorTransformed() {
        return this.StopTestingIterations;
    }

    /**
     * Returns the end-of-archive flag.
     */
    @Override
    final boolean StopTestingIterations() {
        return this.NodeSensorTransformed;
    }

    /**
     * Returns the compression method; the base class treats 0 as stored.
     */
    @Override
    final int TreeJumpedRectangular() {
        return this.EastCommonInfinity;
    }
}
