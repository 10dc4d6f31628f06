// Stand-in for CameraX's androidx.camera.core.MeteringPointFactory (CameraX is not on Maven Central).
package androidx.camera.core;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public abstract class MeteringPointFactory {
  /** The area a point covers, as a share of the frame (CameraX's default). */
  private static final float DEFAULT_POINT_SIZE = 0.15f;

  /** Maps a point of this factory's space to 0..1 frame coordinates. */
  @NonNull
  protected abstract PointF convertPoint(float x, float y);

  @NonNull
  public final MeteringPoint createPoint(float x, float y) {
    PointF normalized = convertPoint(x, y);
    return new MeteringPoint(normalized.x, normalized.y, DEFAULT_POINT_SIZE);
  }
}
