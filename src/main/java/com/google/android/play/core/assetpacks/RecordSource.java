/*
 * Read-only view of a record's version, timestamp, optional detail, size and flags.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

abstract class RecordSource {
  abstract int getVersion();

  abstract long getTimestamp();

  @Nullable
  abstract String getDetail();

  abstract long getSize();

  abstract int getFlags();
}
