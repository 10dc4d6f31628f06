// Part of the CameraX stand-in (CameraX is not on Maven Central; no camera exists here): the camera
// device. What it sees is a picture file, "the picture in front of the camera", named by the system
// property camera.picture. While open it sends frames of that picture
// (cropped to the zoom) to its bound use cases about 10 times a second; with no picture there are no
// frames. The back camera has a torch.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class PictureCamera implements Camera, CameraControl, CameraInfo {
  /** The system property that names the picture file. */
  static final String PICTURE_PROPERTY = "camera.picture";
  static final long FRAME_INTERVAL_MILLIS = 100;
  /** The most pixels in a frame: a bigger picture is scaled down (640 x 480, as CameraX analyses). */
  static final int FRAME_PIXELS = 640 * 480;
  /** The zoom ratio at linear zoom 1. */
  static final float MAX_ZOOM_RATIO = 4f;

  private final int lensFacing;
  private final List<UseCase> useCases = new CopyOnWriteArrayList<>();
  private final MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private volatile float linearZoom;
  @Nullable private volatile FocusMeteringAction focusMeteringAction;
  @Nullable private ScheduledExecutorService frames;
  // The last picture read, kept while the file stays the same.
  @Nullable private String loadedKey;
  @Nullable private Bitmap loadedPicture;
  @Nullable private Bitmap frame;
  private float frameZoom;

  public PictureCamera(int lensFacing) {
    this.lensFacing = lensFacing;
  }

  @Nullable
  static String picture() {
    return System.getProperty(PICTURE_PROPERTY);
  }

  public int getLensFacing() {
    return lensFacing;
  }

  public void bind(@NonNull UseCase... cases) {
    for (UseCase useCase : cases) {
      if (useCase != null && !useCases.contains(useCase)) {
        useCases.add(useCase);
      }
    }
  }

  public void unbindAll() {
    useCases.clear();
  }

  boolean isShowing(UseCase useCase) {
    return frames != null && useCases.contains(useCase);
  }

  /** Starts the frames (the bound lifecycle is started). */
  public synchronized void open() {
    if (frames == null) {
      frames = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "PictureCamera");
        thread.setDaemon(true);
        return thread;
      });
      frames.scheduleWithFixedDelay(this::sendFrame, 0, FRAME_INTERVAL_MILLIS,
          TimeUnit.MILLISECONDS);
    }
  }

  /** Stops the frames and turns the torch off. */
  public synchronized void close() {
    if (frames != null) {
      frames.shutdownNow();
      frames = null;
    }
    Integer torch = torchState.getValue();
    if (torch != null && torch == TorchState.ON) {
      setTorch(TorchState.OFF);
    }
  }

  private void sendFrame() {
    Bitmap frame = frame();
    if (frame == null) {
      return;
    }
    for (UseCase useCase : useCases) {
      useCase.onFrame(frame, this);
    }
  }

  /**
   * The picture as the camera sees it now: at most FRAME_PIXELS pixels, and with zoom its centre,
   * 1/zoom ratio of each side, brought back to that size.
   */
  @Nullable
  private synchronized Bitmap frame() {
    String path = picture();
    if (path == null) {
      return null;
    }
    File file = new File(path);
    String key = file.getAbsolutePath() + ':' + file.lastModified() + ':' + file.length();
    if (!key.equals(loadedKey)) {
      loadedKey = key;
      loadedPicture = null;
      frame = null;
      try (InputStream in = new FileInputStream(file)) {
        Bitmap picture = BitmapFactory.decodeStream(in);
        if (picture != null && picture.getWidth() * picture.getHeight() > FRAME_PIXELS) {
          double scale = Math.sqrt((double) FRAME_PIXELS / (picture.getWidth() * picture.getHeight()));
          picture = Bitmap.createScaledBitmap(picture,
              Math.max(1, (int) (picture.getWidth() * scale)),
              Math.max(1, (int) (picture.getHeight() * scale)), true);
        }
        loadedPicture = picture;
      } catch (IOException e) {
        // No readable picture: the camera sees nothing.
      }
    }
    Bitmap picture = loadedPicture;
    if (picture == null) {
      return null;
    }
    float zoom = linearZoom;
    if (frame == null || frameZoom != zoom) {
      // The ratio grows in a straight line with linear zoom, so 0.5 gives 2.5. CameraX
      // interpolates the crop width instead, so 0.5 with a 4x maximum gives 1/(1 - 0.75*0.5) =
      // 1.6.
      float ratio = 1f + zoom * (MAX_ZOOM_RATIO - 1f);
      if (ratio <= 1f) {
        frame = picture;
      } else {
        int width = Math.max(1, Math.round(picture.getWidth() / ratio));
        int height = Math.max(1, Math.round(picture.getHeight() / ratio));
        Bitmap crop = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
            (picture.getHeight() - height) / 2, width, height);
        frame = Bitmap.createScaledBitmap(crop, picture.getWidth(), picture.getHeight(), true);
      }
      frameZoom = zoom;
    }
    return frame;
  }

  private void setTorch(int state) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      torchState.setValue(state);
    } else {
      mainHandler.post(() -> torchState.setValue(state));
    }
  }

  private static ListenableFuture<Void> done() {
    ResolvableFuture<Void> future = ResolvableFuture.create();
    future.set(null);
    return future;
  }

  private static ListenableFuture<Void> failed(String message) {
    ResolvableFuture<Void> future = ResolvableFuture.create();
    future.setException(new IllegalStateException(message));
    return future;
  }

  @NonNull
  @Override
  public CameraControl getCameraControl() {
    return this;
  }

  @NonNull
  @Override
  public CameraInfo getCameraInfo() {
    return this;
  }

  @Override
  public boolean hasFlashUnit() {
    // Fixed by lens: only the back camera reports a flash, where CameraX asks the device.
    return lensFacing == CameraSelector.LENS_FACING_BACK;
  }

  @NonNull
  @Override
  public LiveData<Integer> getTorchState() {
    return torchState;
  }

  @NonNull
  @Override
  public ListenableFuture<Void> enableTorch(boolean torch) {
    if (!hasFlashUnit()) {
      return failed("No flash unit");
    }
    // This works whether or not the camera is open; CameraX fails torch and zoom requests with
    // OperationCanceledException while the camera is inactive.
    setTorch(torch ? TorchState.ON : TorchState.OFF);
    return done();
  }

  @NonNull
  @Override
  public ListenableFuture<Void> setLinearZoom(float linearZoom) {
    if (linearZoom < 0f || linearZoom > 1f) {
      // This fails with IllegalStateException; CameraX fails this future with
      // IllegalArgumentException.
      return failed("Requested linearZoom " + linearZoom + " is not within valid range [0, 1]");
    }
    this.linearZoom = linearZoom;
    return done();
  }

  /** A picture is always sharp and lit, so the action is only kept (until cancelled). */
  @NonNull
  @Override
  public ListenableFuture<Void> startFocusAndMetering(@NonNull FocusMeteringAction action) {
    // The action is never cancelled on its own; CameraX ends it after its auto-cancel duration.
    focusMeteringAction = action;
    return done();
  }

  @NonNull
  @Override
  public ListenableFuture<Void> cancelFocusAndMetering() {
    focusMeteringAction = null;
    return done();
  }
}
