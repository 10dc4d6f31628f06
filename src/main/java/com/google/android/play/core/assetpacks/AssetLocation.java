/*
 * Immutable value holding a path, an offset and a size, with value-based equality, hashing and a
 * readable string form.
 */
package com.google.android.play.core.assetpacks;

import java.util.Objects;

final class AssetLocation extends TreeJumpedRectangular_2 {
  private final String path;
  private final long offset;
  private final long size;

  AssetLocation(String path, long offset, long size) {
    // A null path fails here with a NullPointerException carrying "Null path", so equals, hashCode
    // and toString can use path without checks.
    Objects.requireNonNull(path, "Null path");
    this.path = path;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof TreeJumpedRectangular_2) {
      TreeJumpedRectangular_2 that = (TreeJumpedRectangular_2) object;
      return path.equals(that.getPath()) && offset == that.getOffset() && size == that.getSize();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each long folds to an int as its high word XOR its low word, then each field is mixed in
    // with multiplier 1000003.
    return ((((path.hashCode() ^ 1000003) * 1000003)
                    ^ ((int) (((long) (0)) ^ (offset ^ (offset >>> 32)))))
                * 1000003)
            ^ ((int) (((long) (0)) ^ (size ^ (size >>> 32))));
  }

  @Override
  public final String toString() {
    return new StringBuilder(String.valueOf(path).length() + 76)
        .append("AssetLocation{path=")
        .append(path)
        .append(", offset=")
        .append(offset)
        .append(", size=")
        .append(size)
        .append("}")
        .toString();
  }

  @Override
  public final String getPath() {
    return path;
  }

  @Override
  public final long getSize() {
    return size;
  }

  @Override
  public final long getOffset() {
    return offset;
  }
}
