/*
 * Immutable record that adds flags, a timestamp and a detail string, which may be null, to the
 * base version and name.
 */
package com.google.android.play.core.assetpacks;

import androidx.annotation.Nullable;

final class RecordDetails extends RecordBase {
  final int flags;
  final long timestamp;
  @Nullable final String detail;

  RecordDetails(int version, String name, int flags, long timestamp, @Nullable String detail) {
    super(version, name);
    this.flags = flags;
    this.timestamp = timestamp;
    this.detail = detail;
  }
}
