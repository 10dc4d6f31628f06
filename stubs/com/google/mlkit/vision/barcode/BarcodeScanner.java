// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanner (ML Kit is not on Maven
// Central; its engine is native code): finds the barcodes in an InputImage with ZXing and answers
// with ML Kit Barcode objects through a gms Task, whose listeners run on the main thread.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {
  private final BarcodeScannerOptions options;

  BarcodeScanner(BarcodeScannerOptions options) {
    this.options = options;
  }

  /** Every barcode found in the image (an empty list when there is none). */
  @NonNull
  public Task<List<Barcode>> process(@NonNull InputImage image) {
    // Decoding runs on the calling thread before the Task is returned, so a call from the main
    // thread blocks it; ML Kit does the work in the background and completes the Task later.
    try {
      return Tasks.forResult(detect(image));
    } catch (RuntimeException e) {
      return Tasks.forException(e);
    }
  }

  private List<Barcode> detect(InputImage image) {
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.POSSIBLE_FORMATS,
        ZxingBarcodeSource.zxingFormats(options.getBarcodeFormats()));
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminance(image)));
    Result[] results;
    try {
      results = new GenericMultipleBarcodeReader(new MultiFormatReader())
          .decodeMultiple(binaryBitmap, hints);
    } catch (NotFoundException e) {
      results = pure(binaryBitmap, hints);
    }
    List<Barcode> barcodes = new ArrayList<>();
    for (Result result : results) {
      barcodes.add(new Barcode(new ZxingBarcodeSource(result)));
    }
    return barcodes;
  }

  /** A code drawn alone on a plain ground (a rendered code, not a photo) is read as it stands. */
  private static Result[] pure(BinaryBitmap bitmap, Map<DecodeHintType, Object> hints) {
    hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
    try {
      return new Result[] {new MultiFormatReader().decode(bitmap, hints)};
    } catch (NotFoundException e) {
      return new Result[0];
    }
  }

  /** A see-through pixel as it shows on white paper: the transparent rest of a canvas is blank. */
  private static int overWhite(int argb) {
    int alpha = argb >>> 24;
    int rgb = 0;
    for (int shift = 0; shift < 24; shift += 8) {
      int channel = (argb >> shift) & 0xFF;
      rgb |= ((channel * alpha + 255 * (255 - alpha)) / 255) << shift;
    }
    return 0xFF000000 | rgb;
  }

  /** The upright picture's brightness, the only thing the decoders read. */
  private static LuminanceSource luminance(InputImage image) {
    int rotation = image.getRotationDegrees();
    Bitmap bitmap = image.getBitmapInternal();
    if (bitmap != null) {
      if (rotation != 0) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix,
            false);
      }
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      for (int i = 0; i < pixels.length; i++) {
        pixels[i] = overWhite(pixels[i]);
      }
      return new RGBLuminanceSource(width, height, pixels);
    }
    Image mediaImage = image.getMediaImage();
    int width = mediaImage.getWidth();
    int height = mediaImage.getHeight();
    // Plane 0 of YUV_420_888 is the luminance, one byte a pixel, rowStride bytes a row.
    Image.Plane plane = mediaImage.getPlanes()[0];
    ByteBuffer buffer = plane.getBuffer();
    int base = buffer.position();
    int rowStride = plane.getRowStride();
    int pixelStride = plane.getPixelStride();
    byte[] y = new byte[width * height];
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        y[row * width + col] = buffer.get(base + row * rowStride + col * pixelStride);
      }
    }
    if (rotation == 0) {
      return new PlanarYUVLuminanceSource(y, width, height, 0, 0, width, height, false);
    }
    boolean quarter = rotation == 90 || rotation == 270;
    int outWidth = quarter ? height : width;
    int outHeight = quarter ? width : height;
    byte[] turned = new byte[y.length];
    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        int x;
        int z;
        if (rotation == 90) {
          x = height - 1 - row;
          z = col;
        } else if (rotation == 180) {
          x = width - 1 - col;
          z = height - 1 - row;
        } else {
          x = row;
          z = width - 1 - col;
        }
        turned[z * outWidth + x] = y[row * width + col];
      }
    }
    return new PlanarYUVLuminanceSource(turned, outWidth, outHeight, 0, 0, outWidth, outHeight,
        false);
  }
}
