// Stand-in for CameraX's androidx.camera.core.UseCase (CameraX is not on Maven Central): what a camera
// is bound to (Preview, ImageAnalysis).
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
  UseCase() {}

  /** Called by the camera with each new frame, on the camera's thread. */
  abstract void onFrame(Bitmap frame, PictureCamera camera);
}
