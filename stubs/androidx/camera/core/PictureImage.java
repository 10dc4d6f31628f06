// Part of the CameraX stand-in (CameraX is not on Maven Central): one camera frame made from a Bitmap
// of the picture in front of the camera, as YUV_420_888 (full-range BT.601: Y plane, then U and V
// at half width and height), both as an ImageProxy and as the android.media.Image behind it.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

final class PictureImage implements ImageProxy {
  private final int width;
  private final int height;
  private final long timestamp;
  private final int rotationDegrees;
  private final Runnable onClose;
  private final YuvPlane[] planes;
  private final Image image;
  private boolean closed;

  PictureImage(Bitmap frame, long timestamp, int rotationDegrees, Runnable onClose) {
    width = frame.getWidth();
    height = frame.getHeight();
    this.timestamp = timestamp;
    this.rotationDegrees = rotationDegrees;
    this.onClose = onClose;
    int[] argb = new int[width * height];
    frame.getPixels(argb, 0, width, 0, 0, width, height);
    int chromaWidth = (width + 1) / 2;
    int chromaHeight = (height + 1) / 2;
    byte[] y = new byte[width * height];
    byte[] u = new byte[chromaWidth * chromaHeight];
    byte[] v = new byte[chromaWidth * chromaHeight];
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        int c = argb[row * width + col];
        int r = (c >> 16) & 0xff;
        int g = (c >> 8) & 0xff;
        int b = c & 0xff;
        y[row * width + col] = (byte) clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
        if (row % 2 == 0 && col % 2 == 0) {
          int i = (row / 2) * chromaWidth + col / 2;
          u[i] = (byte) clamp(Math.round(-0.169f * r - 0.331f * g + 0.5f * b + 128));
          v[i] = (byte) clamp(Math.round(0.5f * r - 0.419f * g - 0.081f * b + 128));
        }
      }
    }
    planes = new YuvPlane[] {
        new YuvPlane(y, width), new YuvPlane(u, chromaWidth), new YuvPlane(v, chromaWidth)};
    image = new FrameImage();
  }

  private static int clamp(int value) {
    return Math.max(0, Math.min(255, value));
  }

  @Override
  public synchronized void close() {
    if (!closed) {
      closed = true;
      onClose.run();
    }
  }

  @NonNull
  @Override
  public PlaneProxy[] getPlanes() {
    return planes.clone();
  }

  @NonNull
  @Override
  public ImageInfo getImageInfo() {
    return () -> rotationDegrees;
  }

  @Override
  public Image getImage() {
    return image;
  }

  private static final class YuvPlane extends Image.Plane implements PlaneProxy {
    private final byte[] data;
    private final int rowStride;

    YuvPlane(byte[] data, int rowStride) {
      this.data = data;
      this.rowStride = rowStride;
    }

    @Override
    public int getRowStride() {
      return rowStride;
    }

    @Override
    public int getPixelStride() {
      // Always 1, so U and V are separate planar arrays; a camera's YUV_420_888 may report 2 for U
      // and V, with the two buffers interleaved.
      return 1;
    }

    @NonNull
    @Override
    public ByteBuffer getBuffer() {
      // Still readable after close; a closed Image from an ImageReader throws
      // IllegalStateException here.
      return ByteBuffer.wrap(data).asReadOnlyBuffer();
    }
  }

  /** The frame as android.media.Image; closing it closes the frame. */
  private final class FrameImage extends Image {
    @Override
    public int getFormat() {
      // Format, size and timestamp still answer after close; an Image from an ImageReader throws
      // IllegalStateException for them once closed.
      return ImageFormat.YUV_420_888;
    }

    @Override
    public int getWidth() {
      return width;
    }

    @Override
    public int getHeight() {
      return height;
    }

    @Override
    public long getTimestamp() {
      return timestamp;
    }

    // getTransform and getScalingMode are abstract (hidden API) in the host's android.media.Image: every
    // Image answers them, though the app never asks.
    @Override
    public int getTransform() {
      return 0;
    }

    @Override
    public int getScalingMode() {
      return 0;
    }

    @Override
    public Plane[] getPlanes() {
      return planes.clone();
    }

    @Override
    public void close() {
      PictureImage.this.close();
    }
  }
}
