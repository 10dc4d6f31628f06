/*
 * Turns text into barcode images with ZXing. encode builds a BitMatrix through MultiFormatWriter,
 * with or without encode hints. encodeBitmap passes that matrix to toBitmap, which paints set
 * modules black and unset ones white into an ARGB_8888 Bitmap. The class holds no state, so one
 * instance can be reused for any number of calls.
 */
package com.i.scanner.scan;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public class BarcodeEncoder {
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    public BarcodeEncoder() {
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws
            WriterException {
        // WriterException is caught first and rethrown unchanged; without this clause the generic
        // catch below would wrap it a second time.
        try {
            return new MultiFormatWriter().encode(contents, format, width, height);
        } catch (WriterException wre) {
            throw wre;
        } catch (Exception e) {
            // Rewrap any other exception as a WriterException.
            throw new WriterException(e);
        }
    }

    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints)
            throws WriterException {
        // Same error handling as the hint-free overload, so callers only ever see WriterException.
        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            return multiFormatWriter.encode(contents, format, width, height, hints);
        } catch (WriterException wre) {
            throw wre;
        } catch (Exception e) {
            // Rewrap any other exception as a WriterException.
            throw new WriterException(e);
        }
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints)
            throws WriterException {
        return toBitmap(encode(contents, format, width, height, hints));
    }

    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return toBitmap(encode(contents, format, width, height));
    }

    public Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Pixels are stored row by row, so (x, y) sits at y * width + x; with width 200, module
        // (3, 2) lands at index 403.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because the rows in the array are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
