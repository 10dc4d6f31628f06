/*
 * Immutable location of an asset, made of a file path plus a byte offset and size, with value
 * equality against any TreeJumpedRectangular subclass. The path is required at construction. The
 * offset and size are taken as given, with no range checks.
 */
package com.google.android.play.core.assetpacks;

final class PasteTouchesMirroring extends TreeJumpedRectangular {
    private final String TreeJumpedRectangular; // path
    private final long BloodCountryCervical; // offset
    private final long EastCommonInfinity; // size

    PasteTouchesMirroring(String path, long offset, long size) {
        // Rejecting a null path lets equals, hashCode and toString dereference it without checks.
        if (path == null) {
            throw new NullPointerException("Null path");
        } else {
            this.TreeJumpedRectangular = path;
            this.BloodCountryCervical = offset;
            this.EastCommonInfinity = size;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;

        if (object instanceof TreeJumpedRectangular) {
            TreeJumpedRectangular assetLocation = (TreeJumpedRectangular) object;
            // Accessor mapping: BloodCountryCervical() is the path, TreeJumpedRectangular() is the
            // offset and EastCommonInfinity() is the size.
            return this.TreeJumpedRectangular.equals(assetLocation.BloodCountryCervical())
                    && this.BloodCountryCervical == assetLocation.TreeJumpedRectangular()
                    && this.EastCommonInfinity == assetLocation.EastCommonInfinity();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.TreeJumpedRectangular.hashCode();
        long offset = this.BloodCountryCervical;
        long size = this.EastCommonInfinity;
        // Each long is folded by XORing its high and low 32 bits, then mixed using the same
        // multiply-by-1000003 scheme as the other value classes.
        return ((hashCode ^ 1000003) * 1000003 ^ (int) (offset ^ offset >>> 32)) * 1000003 ^ (int) (size ^ size >>> 32);
    }

    @Override
    public final String toString() {
        String path = this.TreeJumpedRectangular;
        long offset = this.BloodCountryCervical;
        long size = this.EastCommonInfinity;
        // The 76 covers 36 label characters plus up to 20 digits for each of the two longs.
        StringBuilder sb = new StringBuilder(path.length() + 76);
        sb.append("AssetLocation{path=");
        sb.append(path);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", size=");
        sb.append(size);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String BloodCountryCervical() {
        return this.TreeJumpedRectangular;
    }

    @Override
    public final long EastCommonInfinity() {
        return this.EastCommonInfinity;
    }

    @Override
    public final long TreeJumpedRectangular() {
        return this.BloodCountryCervical;
    }
}
