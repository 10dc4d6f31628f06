/*
 * Text becomes a ZXing BitMatrix through encode or encodeWithHints, and the bitmap methods pass
 * that matrix to toBitmap to get a black-on-white ARGB image. The class keeps no state: every call
 * builds its own MultiFormatWriter. All four encode methods fail only with WriterException.
 */
package com.i.scanner.scan;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class BarcodeBitmapEncoder {

    /**
     * Full-alpha colours in the ARGB int form that setPixels expects for an ARGB_8888 bitmap.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    /**
     * Runtime exceptions from MultiFormatWriter are rewrapped, so callers only have to catch
     * WriterException.
     */
    public  BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        try {
            return new MultiFormatWriter().encode(contents, format, width, height);
        }catch (WriterException e) {
            // Rethrown as it is, so the catch below does not wrap it a second time.
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
    }

    /**
     * Same wrapping as encode, with hints passed on to the writer.
     */
    public BitMatrix encodeWithHints(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {
        try {
            return new MultiFormatWriter().encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            throw e;
        } catch (Exception e) {
            throw new WriterException(e);
        }
    }

    /**
     * Hints go straight to MultiFormatWriter.
     */
    public Bitmap encodeBitmapWithHints(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {
       return toBitmap(encodeWithHints(contents, format, width, height, hints));
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return toBitmap(encode(contents, format, width, height));
    }

    /**
     * Set bits become opaque black and clear bits opaque white. Pixels are stored row by row at
     * index y * width + x. With width 100, (3, 2) lands at 203.
     */
    public Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // One int per matrix cell, so a 1000 by 1000 matrix needs a million ints before the bitmap
        // is made.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap;
        // ARGB_8888 holds the 32-bit colours from pixels directly.
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the rows in pixels are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
