/*
 * Immutable zip header record carrying name, size, compression method, partial and end-of-archive
 * flags and the raw header bytes, with value equality against any ZipEntry. The header array is
 * stored as passed in, not copied, so a caller that later changes that array also changes what
 * getHeaderBytes, equals, hashCode and toString see.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;
import java.util.Arrays;

final class ZipEntryData extends ZipEntry {
  private final String name;
  private final long size;
  private final int compressionMethod;
  private final boolean isPartial;
  private final boolean isEndOfArchive;
  private final byte[] headerBytes;

  /**
   * Name and headerBytes may be null; ZipEntryReader passes its own copy of its buffer as
   * headerBytes.
   */
  ZipEntryData(
      @Nullable String name,
      long size,
      int compressionMethod,
      boolean isPartial,
      boolean isEndOfArchive,
      @Nullable byte[] headerBytes) {
    this.name = name;
    this.size = size;
    this.compressionMethod = compressionMethod;
    this.isPartial = isPartial;
    this.isEndOfArchive = isEndOfArchive;
    this.headerBytes = headerBytes;
  }

  @Override
  final long getSize() {
    return size;
  }

  @Override
  @Nullable
  final String getName() {
    return name;
  }

  @Override
  @Nullable
  final byte[] getHeaderBytes() {
    return headerBytes;
  }

  @Override
  final boolean isPartial() {
    return isPartial;
  }

  @Override
  final boolean isEndOfArchive() {
    return isEndOfArchive;
  }

  @Override
  final int getCompressionMethod() {
    return compressionMethod;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof ZipEntry)) {
      return false;
    } else {
      ZipEntry other = (ZipEntry) obj;
      // Names compare null-safely and Arrays.equals compares header contents, treating two null
      // arrays as equal; for another ZipEntryData the field is read directly, which is the same
      // array its getter returns.
      return (name == null ? other.getName() == null : name.equals(other.getName()))
          && size == other.getSize()
          && compressionMethod == other.getCompressionMethod()
          && isPartial == other.isPartial()
          && isEndOfArchive == other.isEndOfArchive()
          && Arrays.equals(
              headerBytes,
              other instanceof ZipEntryData
                  ? ((ZipEntryData) other).headerBytes
                  : other.getHeaderBytes());
    }
  }

  @Override
  public final int hashCode() {
    // Fields fold in declaration order with multiplier 1000003; size folds as high word XOR low
    // word, and booleans map to 1231 for true and 1237 for false, as Boolean.hashCode does, so
    // equal entries hash alike.
    return (((((((((((name == null ? 0 : name.hashCode()) ^ 1000003) * 1000003)
                            ^ ((int) (size ^ (size >>> 32))))
                        * 1000003)
                    ^ compressionMethod)
                * 1000003)
            ^ (isPartial ? 1231 : 1237))
        * 1000003)
            ^ (isEndOfArchive ? 1231 : 1237))
        * 1000003)
            ^ Arrays.hashCode(headerBytes);
  }

  @Override
  public final String toString() {
    // The builder capacity adds the name and array text lengths to 126 for the fixed labels and
    // numbers; a null name prints as "null".
    String name = this.name;
    long size = this.size;
    int compressionMethod = this.compressionMethod;
    boolean isPartial = this.isPartial;
    boolean isEndOfArchive = this.isEndOfArchive;
    String arrays = Arrays.toString(headerBytes);
    return new StringBuilder(String.valueOf(name).length() + 126 + String.valueOf(arrays).length())
        .append("ZipEntry{name=")
        .append(name)
        .append(", size=")
        .append(size)
        .append(", compressionMethod=")
        .append(compressionMethod)
        .append(", isPartial=")
        .append(isPartial)
        .append(", isEndOfArchive=")
        .append(isEndOfArchive)
        .append(", headerBytes=")
        .append(arrays)
        .append("}")
        .toString();
  }
}
