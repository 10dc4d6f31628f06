// Stand-in for CameraX's androidx.camera.core.ImageProxy (CameraX is not on Maven Central): one camera
// frame in YUV_420_888; the camera sends the next analysis frame only after this one is closed.
package androidx.camera.core;

import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * No getWidth, getHeight or getFormat, unlike CameraX's ImageProxy.
 */
public interface ImageProxy extends AutoCloseable {
  @Override
  void close();

  /** Y, U and V planes. */
  @NonNull
  PlaneProxy[] getPlanes();

  @NonNull
  ImageInfo getImageInfo();

  @Nullable
  @ExperimentalGetImage
  Image getImage();

  interface PlaneProxy {
    @NonNull
    ByteBuffer getBuffer();
  }
}
