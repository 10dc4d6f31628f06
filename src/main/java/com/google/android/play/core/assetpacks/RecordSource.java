package com.google.android.play.core.assetpacks;

import androidx.annotation.AztecUnifiedDescendents_2;

/**
 * A read-only view of version, timestamp, detail, size and flags.
 */
abstract class RecordSource {
  abstract int getVersion();

  abstract long getTimestamp();

  @AztecUnifiedDescendents_2
  abstract String getDetail();

  abstract long getSize();

  abstract int getFlags();
}
