package com.google.mlkit.vision.common.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

/**
 * Logs a warning when a stream of frames is passed to a detector in the Bitmap format instead of
 * the NV21 or YUV_420_888 formats.
 */
@KeepForSdk
public class StreamingFormatChecker {

  private static final GmsLogger logger = new GmsLogger("StreamingFormatChecker", "");

  /**
   * Timestamps of at most the last sampleSize Bitmap frames, oldest first.
   */
  private final LinkedList recentTimestamps = new LinkedList<>();

  /**
   * -1 means this instance has not logged a warning yet.
   */
  private long lastWarningTime = -1L;

  @KeepForSdk
  public void checkFrame(@NonNull com.google.mlkit.vision.common.TreeJumpedRectangular_2 image) {
    if (image.WeakProtectVertically() != -1) {
      // Only report for Bitmap images
      return;
    }

    // Number of most recent frames that are sampled.
    final int sampleSize = 5;

    // Warn at most once every five seconds.
    final long warningTimeout = TimeUnit.SECONDS.toMillis(5);

    // elapsedRealtime is monotonic, so time differences stay non-negative even if the wall clock
    // is changed.
    final long currentTimestamp = SystemClock.elapsedRealtime();

    recentTimestamps.add(currentTimestamp);
    // Trimming keeps peekFirst at the frame four calls back, so the test below spans five frames.
    if (recentTimestamps.size() > sampleSize) {
      recentTimestamps.removeFirst();
    }

    // Only warn if a full rolling sample of 5 frames was passed within a window of 5 seconds.
    if (recentTimestamps.size() == sampleSize
        && currentTimestamp - Preconditions.checkNotNull((Long) recentTimestamps.peekFirst())
            < warningTimeout) {
      // Example: a warning at 1000 ms blocks further warnings until 6000 ms.
      if (lastWarningTime == -1L || currentTimestamp - lastWarningTime >= warningTimeout) {

        lastWarningTime = currentTimestamp;

        logger.w(
            "StreamingFormatChecker",
            "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap"
                + " object. This is inefficient. Please use YUV_420_888 format for camera2 API or"
                + " NV21 format for (legacy) camera API and directly pass down the byte array to ML"
                + " Kit.");
      }
    }
  }
}
