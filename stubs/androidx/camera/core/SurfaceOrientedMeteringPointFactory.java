// Stand-in for CameraX's androidx.camera.core.SurfaceOrientedMeteringPointFactory (CameraX is not on
// Maven Central): points given in a width x height surface.
package androidx.camera.core;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class SurfaceOrientedMeteringPointFactory extends MeteringPointFactory {
  private final float width;
  private final float height;

  public SurfaceOrientedMeteringPointFactory(float width, float height) {
    this.width = width;
    this.height = height;
  }

  @NonNull
  @Override
  protected PointF convertPoint(float x, float y) {
    return new PointF(x / width, y / height);
  }
}
