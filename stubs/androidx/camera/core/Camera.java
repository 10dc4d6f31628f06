// Stand-in for CameraX's androidx.camera.core.Camera (CameraX is not on Maven Central): a bound camera.
package androidx.camera.core;

import androidx.annotation.NonNull;

public interface Camera {
  @NonNull
  CameraControl getCameraControl();

  @NonNull
  CameraInfo getCameraInfo();
}
