// Stand-in for CameraX's androidx.camera.core.ImageInfo (CameraX is not on Maven Central).
package androidx.camera.core;

public interface ImageInfo {
  long getTimestamp();

  /** Degrees to turn the frame clockwise to stand upright. */
  int getRotationDegrees();
}
