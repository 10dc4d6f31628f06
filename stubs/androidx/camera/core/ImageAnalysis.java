// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (CameraX is not on Maven Central): hands
// camera frames to the app's Analyzer on the app's executor, one at a time (keep only latest).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
  /** Frames that come while the analyzer still holds one are dropped. */
  public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
  public static final int COORDINATE_SYSTEM_ORIGINAL = 0;

  /**
   * Ignored here, unlike CameraX: frames keep the picture's own shape and size.
   */
  private final int targetAspectRatio;
  private final int backpressureStrategy;
  private volatile int targetRotation;
  @Nullable private volatile Executor executor;
  @Nullable private volatile Analyzer analyzer;
  /** True from handing a frame to the analyzer until the analyzer closes it. */
  private final AtomicBoolean frameOut = new AtomicBoolean();

  private ImageAnalysis(Builder builder) {
    targetAspectRatio = builder.targetAspectRatio;
    backpressureStrategy = builder.backpressureStrategy;
    targetRotation = builder.targetRotation;
  }

  public void setAnalyzer(@NonNull Executor executor, @NonNull Analyzer analyzer) {
    this.executor = executor;
    this.analyzer = analyzer;
  }

  public void setTargetRotation(int rotation) {
    targetRotation = rotation;
  }

  @Override
  void onFrame(Bitmap frame, PictureCamera camera) {
    Executor executor = this.executor;
    Analyzer analyzer = this.analyzer;
    // Dropped frames are not held. CameraX's keep-only-latest delivers the newest one once the
    // open frame closes; here the next frame comes a camera tick later.
    if (executor == null || analyzer == null || !frameOut.compareAndSet(false, true)) {
      return;
    }
    // The picture stands upright in front of the camera, so frames need no turning.
    PictureImage image = new PictureImage(frame, System.nanoTime(), 0, () -> frameOut.set(false));
    executor.execute(() -> {
      if (camera.isShowing(this)) {
        analyzer.analyze(image);
      } else {
        image.close();
      }
    });
  }

  public interface Analyzer {
    void analyze(@NonNull ImageProxy image);

    @Nullable
    default Size getDefaultTargetResolution() {
      return null;
    }

    default int getTargetCoordinateSystem() {
      return COORDINATE_SYSTEM_ORIGINAL;
    }

    default void updateTransform(@Nullable Matrix matrix) {}
  }

  public static final class Builder {
    private int targetAspectRatio = AspectRatio.RATIO_4_3;
    private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;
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
    public Builder setBackpressureStrategy(int strategy) {
      backpressureStrategy = strategy;
      return this;
    }

    @NonNull
    public ImageAnalysis build() {
      return new ImageAnalysis(this);
    }
  }
}
