// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (ML Kit is not on Maven Central):
// the picture handed to a detector, from a Bitmap, a camera frame (android.media.Image) or a file.
// Only the factories the app calls, and the getters the stand-in BarcodeScanner reads.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
  @Nullable private final Bitmap bitmap;
  @Nullable private final Image mediaImage;
  private final int rotationDegrees;

  private InputImage(@Nullable Bitmap bitmap, @Nullable Image mediaImage, int rotationDegrees) {
    this.bitmap = bitmap;
    this.mediaImage = mediaImage;
    this.rotationDegrees = rotationDegrees;
  }

  /** rotationDegrees (0, 90, 180 or 270) turns the bitmap clockwise to stand upright. */
  @NonNull
  public static InputImage fromBitmap(@NonNull Bitmap bitmap, int rotationDegrees) {
    checkRotation(rotationDegrees);
    return new InputImage(bitmap, null, rotationDegrees);
  }

  /** A camera frame in YUV_420_888; rotationDegrees as in {@link #fromBitmap}. */
  @NonNull
  public static InputImage fromMediaImage(@NonNull Image image, int rotationDegrees) {
    checkRotation(rotationDegrees);
    // The stub accepts only YUV_420_888 frames, while ML Kit's fromMediaImage also accepts JPEG
    // frames.
    if (image.getFormat() != ImageFormat.YUV_420_888) {
      throw new IllegalArgumentException("Only YUV_420_888 is supported now");
    }
    return new InputImage(null, image, rotationDegrees);
  }

  /** Reads the picture at uri and turns it upright by its EXIF orientation. */
  @NonNull
  public static InputImage fromFilePath(@NonNull Context context, @NonNull Uri uri)
      throws IOException {
    Bitmap decoded;
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      decoded = in == null ? null : BitmapFactory.decodeStream(in);
    }
    if (decoded == null) {
      throw new IOException("Cannot decode an image from " + uri);
    }
    int orientation;
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      orientation = in == null ? ExifInterface.ORIENTATION_NORMAL
          : new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL);
    }
    Matrix matrix = new Matrix();
    switch (orientation) {
      case ExifInterface.ORIENTATION_ROTATE_90: matrix.postRotate(90); break;
      case ExifInterface.ORIENTATION_ROTATE_180: matrix.postRotate(180); break;
      case ExifInterface.ORIENTATION_ROTATE_270: matrix.postRotate(270); break;
      case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.postScale(-1, 1); break;
      case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.postScale(1, -1); break;
      default: break;
    }
    Bitmap upright = matrix.isIdentity() ? decoded
        : Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    return fromBitmap(upright, 0);
  }

  private static void checkRotation(int rotationDegrees) {
    if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180
        && rotationDegrees != 270) {
      throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported.");
    }
  }

  @Nullable
  public Bitmap getBitmapInternal() {
    return bitmap;
  }

  @Nullable
  public Image getMediaImage() {
    return mediaImage;
  }

  public int getRotationDegrees() {
    return rotationDegrees;
  }
}
