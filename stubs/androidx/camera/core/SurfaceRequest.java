// Stand-in for CameraX's androidx.camera.core.SurfaceRequest (CameraX is not on Maven Central): the
// preview's request to a view to show camera frames. With no camera device here, it carries the
// frame itself (the picture in front of the camera) instead of asking for a Surface to draw into.
package androidx.camera.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public final class SurfaceRequest {
  private final Bitmap frame;

  SurfaceRequest(Bitmap frame) {
    this.frame = frame;
  }

  /** The frame to show. */
  @NonNull
  public Bitmap getFrame() {
    return frame;
  }
}
