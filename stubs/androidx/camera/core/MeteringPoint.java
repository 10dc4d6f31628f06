// Stand-in for CameraX's androidx.camera.core.MeteringPoint (CameraX is not on Maven Central): a point
// for focus and metering, in 0..1 coordinates of the camera frame.
package androidx.camera.core;

public class MeteringPoint {
  private final float x;
  private final float y;
  private final float size;

  MeteringPoint(float x, float y, float size) {
    this.x = x;
    this.y = y;
    this.size = size;
  }
}
