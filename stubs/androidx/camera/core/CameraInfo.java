// Stand-in for CameraX's androidx.camera.core.CameraInfo (CameraX is not on Maven Central).
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

public interface CameraInfo {
  boolean hasFlashUnit();

  /** TorchState.ON or TorchState.OFF. */
  @NonNull
  LiveData<Integer> getTorchState();
}
