// Stand-in for CameraX's androidx.camera.core.ImageInfo (CameraX is not on Maven Central).
package androidx.camera.core;

public interface ImageInfo {
  /** Degrees to turn the frame clockwise to stand upright. */
  int getRotationDegrees();
}
