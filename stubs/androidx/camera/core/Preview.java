// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not on Maven Central): hands camera
// frames to a SurfaceProvider (PreviewView) on the main thread.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final int targetAspectRatio;
  private final int targetRotation;
  @Nullable private volatile SurfaceProvider surfaceProvider;
  // The frame last handed on: the same frame is not sent again.
  @Nullable private volatile Bitmap lastFrame;

  private Preview(Builder builder) {
    targetAspectRatio = builder.targetAspectRatio;
    targetRotation = builder.targetRotation;
  }

  /** Frames reach the provider only once it is set; null stops them. */
  public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
    this.surfaceProvider = surfaceProvider;
    lastFrame = null;
  }

  @Override
  void onFrame(Bitmap frame, PictureCamera camera) {
    if (frame == lastFrame || surfaceProvider == null) {
      return;
    }
    lastFrame = frame;
    mainHandler.post(() -> {
      SurfaceProvider provider = surfaceProvider;
      if (provider != null && camera.isShowing(this)) {
        // A fresh request goes out for each new frame; CameraX makes one request per surface
        // setup, then streams frames into that Surface.
        provider.onSurfaceRequested(new SurfaceRequest(frame));
      }
    });
  }

  public interface SurfaceProvider {
    void onSurfaceRequested(@NonNull SurfaceRequest request);
  }

  public static final class Builder {
    private int targetAspectRatio = AspectRatio.RATIO_4_3;
    private int targetRotation;

    @NonNull
    public Builder setTargetAspectRatio(int aspectRatio) {
      targetAspectRatio = aspectRatio;
      return this;
    }

    @NonNull
    public Builder setTargetRotation(int rotation) {
      targetRotation = rotation;
      return this;
    }

    @NonNull
    public Preview build() {
      return new Preview(this);
    }
  }
}
