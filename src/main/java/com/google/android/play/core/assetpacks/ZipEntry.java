/*
 * Abstract view of one parsed zip local header, with checks derived from its getters.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

abstract class ZipEntry {
  abstract long getSize();

  @Nullable
  abstract String getName();

  @Nullable
  abstract byte[] getHeaderBytes();

  abstract boolean isPartial();

  abstract boolean isEndOfArchive();

  abstract int getCompressionMethod();

  final boolean isDirectory() {
    // A null name counts as not a directory; zip directory names end with "/".
    return getName() == null ? false : getName().endsWith("/");
  }

  final boolean isStored() {
    return getCompressionMethod() == 0;
  }

}
