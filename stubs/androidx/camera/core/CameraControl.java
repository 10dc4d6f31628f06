// Stand-in for CameraX's androidx.camera.core.CameraControl (CameraX is not on Maven Central).
package androidx.camera.core;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
  @NonNull
  ListenableFuture<Void> enableTorch(boolean torch);

  /** linearZoom from 0 (no zoom) to 1 (the camera's highest zoom). */
  @NonNull
  ListenableFuture<Void> setLinearZoom(float linearZoom);

  @NonNull
  ListenableFuture<Void> startFocusAndMetering(@NonNull FocusMeteringAction action);

  @NonNull
  ListenableFuture<Void> cancelFocusAndMetering();
}
