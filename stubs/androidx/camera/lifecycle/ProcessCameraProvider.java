// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not on Maven
// Central): binds use cases to the camera (androidx.camera.core.PictureCamera, which sees a picture
// file) for a lifecycle: the camera runs while the lifecycle is started and unbinds when it is
// destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.PictureCamera;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

public final class ProcessCameraProvider {
  private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

  private final Map<LifecycleOwner, Bound> bound = new HashMap<>();

  private ProcessCameraProvider() {}

  @NonNull
  public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
    ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
    // The future is already complete when it is returned here, whereas CameraX completes it only
    // after its camera setup has finished.
    future.set(INSTANCE);
    return future;
  }

  /** Call on the main thread. */
  @NonNull
  public Camera bindToLifecycle(@NonNull LifecycleOwner lifecycleOwner,
      @NonNull CameraSelector cameraSelector, UseCase... useCases) {
    // No main-thread check is made here, unlike CameraX, whose bindToLifecycle throws
    // IllegalStateException when called off the main thread.
    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
      throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
    }
    Bound entry = bound.get(lifecycleOwner);
    if (entry != null && entry.camera.getLensFacing() != cameraSelector.getLensFacing()) {
      unbind(lifecycleOwner, entry);
      entry = null;
    }
    if (entry == null) {
      entry = new Bound(lifecycleOwner, new PictureCamera(cameraSelector.getLensFacing()));
      bound.put(lifecycleOwner, entry);
      lifecycle.addObserver(entry.observer);
    }
    entry.camera.bind(useCases);
    return entry.camera;
  }

  /** Call on the main thread. */
  public void unbindAll() {
    for (Map.Entry<LifecycleOwner, Bound> entry : new HashMap<>(bound).entrySet()) {
      unbind(entry.getKey(), entry.getValue());
    }
  }

  private void unbind(LifecycleOwner owner, Bound entry) {
    bound.remove(owner);
    owner.getLifecycle().removeObserver(entry.observer);
    entry.camera.unbindAll();
    entry.camera.close();
  }

  private final class Bound {
    final PictureCamera camera;
    final LifecycleEventObserver observer;

    Bound(LifecycleOwner owner, PictureCamera camera) {
      this.camera = camera;
      this.observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
          camera.open();
        } else if (event == Lifecycle.Event.ON_STOP) {
          camera.close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
          unbind(owner, this);
        }
      };
    }
  }
}
