/*
 * Builds QR code bitmaps with ZXing and reads barcodes back from bitmaps or image files. Every
 * createQrCode overload fills in defaults (black on white, 500 px when no size is given, margin 0,
 * automatic error correction, no foreground) and delegates to createQrBitmap. That method encodes
 * the text into a module matrix and paints it pixel by pixel, optionally with a centred logo and a
 * foreground image for the dark modules. Decoding goes from decodeQrCodeFromPath through
 * decodeSampledBitmap to decodeQrCode, which uses the shared DECODE_HINTS and passes the text
 * through convertEncoding. A WriterException while encoding, and any failure while decoding, end
 * in null.
 */
package com.i.scanner.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class QrCodeUtils {

    /**
     * A shared mutable static map, filled once by the static block. decodeQrCode passes it to
     * every reader, so any change made to it elsewhere affects all later decodes.
     */
    public static final Map<DecodeHintType, Object> DECODE_HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        // Listing these formats lets the reader try 1D and 2D symbologies, not only QR, so
        // decodeQrCode can also return the text of an ordinary product barcode.
        List<BarcodeFormat> allFormats = new ArrayList<>();
        allFormats.add(BarcodeFormat.AZTEC);
        allFormats.add(BarcodeFormat.CODABAR);
        allFormats.add(BarcodeFormat.CODE_39);
        allFormats.add(BarcodeFormat.CODE_93);
        allFormats.add(BarcodeFormat.CODE_128);
        allFormats.add(BarcodeFormat.DATA_MATRIX);
        allFormats.add(BarcodeFormat.EAN_8);
        allFormats.add(BarcodeFormat.EAN_13);
        allFormats.add(BarcodeFormat.ITF);
        allFormats.add(BarcodeFormat.MAXICODE);
        allFormats.add(BarcodeFormat.PDF_417);
        allFormats.add(BarcodeFormat.QR_CODE);
        allFormats.add(BarcodeFormat.RSS_14);
        allFormats.add(BarcodeFormat.RSS_EXPANDED);
        allFormats.add(BarcodeFormat.UPC_A);
        allFormats.add(BarcodeFormat.UPC_E);
        allFormats.add(BarcodeFormat.UPC_EAN_EXTENSION);
        DECODE_HINTS.put(DecodeHintType.POSSIBLE_FORMATS, allFormats);
        // Gives the reader the charset to use for decoded text where the symbology allows it; the
        // result still goes through convertEncoding afterwards.
        DECODE_HINTS.put(DecodeHintType.CHARACTER_SET, "utf-8");

    }

    /**
     * 生成带 logo 的默认黑色二维码
     *
     * @param content  二维码 内容
     * @param sizePx   二维码 的宽高 单位px
     * @param logoBmp  Bitmap 对象可以是null
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrCode(String content, int sizePx, Bitmap logoBmp) {
        // Passes margin 0 and a null level, so the quiet zone is dropped and the presence of a
        // logo decides the error-correction level.
        return createQrBitmap(content, sizePx, 0, Color.BLACK, Color.WHITE, null, logoBmp,
                null);
    }

    /**
     * 生成默认二维码 黑色
     *
     * @param content 二维码 内容
     * @param sizePx  二维码 的宽高 单位px
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrCode(String content, int sizePx) {
        return createQrBitmap(content, sizePx, 0, Color.BLACK, Color.WHITE, null, null, null);
    }

    /**
     * An unreadable path yields a null bitmap, which the catch-all in decodeQrCode turns into a
     * null result.
     */
    public static String decodeQrCodeFromPath(String imgPath) {
        return decodeQrCode(decodeSampledBitmap(imgPath));
    }

    /**
     * 生成默认黑色二维码
     *
     * @param content 二维码 内容
     * @param sizePx  二维码 的宽高 单位px
     * @param margin  边框
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrCode(String content, int sizePx, int margin) {
        return createQrBitmap(content, sizePx, margin, Color.BLACK, Color.WHITE, null, null,
                null);
    }

    /**
     * 生成带 logo 的默认黑色二维码
     *
     * @param content 二维码 内容
     * @param logoBmp Bitmap 对象可以是null
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrCode(String content, Bitmap logoBmp) {
        // Without sizePx the code is drawn at 500×500 px, which makes the logo area 100×100 px.
        return createQrBitmap(content, 500, 0, Color.BLACK, Color.WHITE, null, logoBmp, null);
    }

    /**
     * 生成带 logo 的默认黑色二维码
     *
     * @param content 二维码 内容
     * @param sizePx  二维码 的宽高 单位px
     * @param margin  边框
     * @param logoBmp Bitmap 对象可以是null
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrCode(String content, int sizePx, int margin, Bitmap logoBmp) {
        return createQrBitmap(content, sizePx, margin, Color.BLACK, Color.WHITE, null, logoBmp,
                null);
    }

    /**
     * Loads the file in two passes. The first decodeFile only fills outWidth and outHeight; the
     * second decodes at the computed sample size to bound memory.
     */
    private static Bitmap decodeSampledBitmap(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // This is integer division by 400 and ignores the width. A 1600 px tall image gives 4;
            // one under 400 px gives 0, which is raised to 1 below.
            options.inSampleSize = options.outHeight / 400;
            if (options.inSampleSize <= 0) {
                options.inSampleSize = 1;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成带 logo 和前景图片的 二维码
     *  @param content              二维码 内容
     * @param sizePx               二维码 的宽高 单位px
     * @param margin               边框
     * @param codeColor            二维码 颜色
     * @param bgColor              二维码 背景颜色
     * @param correctionLevelLevel 容错 等级，为空时有 logo 用 H，否则用 L
     * @param logoBmp              Bitmap 对象可以是null (logo 居中显示)
     * @param foreBmp              Bitmap 前景对象可以是null (缩放到二维码大小)
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrBitmap(String content, int sizePx, int margin, int codeColor, int
            bgColor, String correctionLevelLevel, Bitmap logoBmp, Bitmap foreBmp) {
        // Only WriterException is caught and turned into null. Other runtime errors raised while
        // encoding or reading pixels reach the caller.
        try {
            //logo宽高设置
            int logoWidth = sizePx / 10;
            // With sizePx 500 the half-size is 50, so the logo is scaled to 100×100 and covers the
            // middle 100 px square.
            int logoHeight = sizePx / 10;

            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            //字符编码
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            //边框距离
            hints.put(EncodeHintType.MARGIN, Math.max(margin, 0));
            //容错级别
            if (TextUtils.isEmpty(correctionLevelLevel)) {
                if (logoBmp != null) {
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                } else {
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.L);
                }
            } else {
                // A non-empty level string goes into the hints as given.
                hints.put(EncodeHintType.ERROR_CORRECTION, correctionLevelLevel);
            }
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            // midX and midY below come from the matrix dimensions, while the pixel loop runs over
            // sizePx in both directions.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, sizePx, sizePx, hints);
            int[] pixels = new int[sizePx * sizePx];
            int realWidth = bitMatrix.getWidth();
            int realHeight = bitMatrix.getHeight();
            int midX = realWidth / 2;
            int midY = realHeight / 2;
            if (logoBmp != null) {
                Matrix matrix = new Matrix();
                // These factors scale the logo to exactly 2×logoWidth by 2×logoHeight pixels,
                // stretching it if its aspect ratio differs.
                float sx = (float) 2 * logoWidth / logoBmp.getWidth();
                float sy = (float) 2 * logoHeight / logoBmp.getHeight();
                matrix.setScale(sx, sy);
                logoBmp = Bitmap.createBitmap(logoBmp, 0, 0, logoBmp.getWidth(),
                        logoBmp.getHeight(), matrix, false);
            }
            // The foreground is stretched to the matrix size so that foreBmp.getPixel(x, y) lines
            // up with module (x, y).
            if (foreBmp != null) {
                foreBmp = Bitmap.createScaledBitmap(foreBmp, realWidth, realHeight, false);
            }
            for (int y = 0; y < sizePx; y++) {
                for (int x = 0; x < sizePx; x++) {
                    if (logoBmp != null) {
                        // The bounds are strict. With midX 250 and logoWidth 50, columns 201 to
                        // 299 use logo columns 1 to 99, so the logo's first row and first column
                        // are never drawn.
                        if (x > midX - logoWidth && x < midX + logoWidth
                                && y > midY - logoHeight && y < midY + logoHeight) {
                            //该位置用于存放图片信息
                            //记录图片每个像素信息
                            pixels[y * sizePx + x] = logoBmp.getPixel(x - midX + logoWidth,
                                    y - midY + logoHeight);
                        } else {
                            // Dark modules take the foreground pixel or codeColor, and light ones
                            // take bgColor; the branch without a logo below repeats this rule.
                            if (bitMatrix.get(x, y)) {
                                if (foreBmp != null) {
                                    pixels[y * sizePx + x] = foreBmp.getPixel(x, y);
                                } else {
                                    pixels[y * sizePx + x] = codeColor;
                                }
                            } else {
                                pixels[y * sizePx + x] = bgColor;
                            }

                        }
                    } else {
                        if (bitMatrix.get(x, y)) {
                            if (foreBmp != null) {
                                pixels[y * sizePx + x] = foreBmp.getPixel(x, y);
                            } else {
                                pixels[y * sizePx + x] = codeColor;
                            }
                        } else {
                            pixels[y * sizePx + x] = bgColor;
                        }
                    }
                }
            }
            // Pixels are stored row-major at y * sizePx + x. setPixels copies them into a new
            // ARGB_8888 bitmap with a stride of sizePx.
            Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, sizePx, 0, 0, sizePx, sizePx);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析二维码
     */
    public static String decodeQrCode(Bitmap bitmap) {
        // Any exception is swallowed and yields null, including a null bitmap and the case where
        // no barcode is found.
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // Turns the packed ARGB pixels into luminance. HybridBinarizer then thresholds them
            // into black and white using local blocks.
            RGBLuminanceSource source = new RGBLuminanceSource(width, height,
                    pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new com.google
                    .zxing.common.HybridBinarizer(source));
            // MultiFormatReader tries the formats listed in DECODE_HINTS and throws when none of
            // them matches.
            Result result = new MultiFormatReader().decode
                    (binaryBitmap, DECODE_HINTS);
            if (result != null) {
                return convertEncoding(result.getText());
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 生成带 logo 的二维码
     *
     * @param content              二维码 内容
     * @param sizePx               二维码 的宽高 单位px
     * @param margin               边框
     * @param codeColor            二维码 颜色
     * @param bgColor              二维码 背景颜色
     * @param correctionLevelLevel 容错 等级，为空时有 logo 用 H，否则用 L
     * @param logoBmp              Bitmap 对象可以是null (logo 居中显示)
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrCode(String content, int sizePx, int margin, int codeColor, int
            bgColor, String correctionLevelLevel, Bitmap logoBmp) {
        return createQrBitmap(content, sizePx, margin, codeColor, bgColor, correctionLevelLevel,
                logoBmp, null);
    }

    /**
     * 生成默认黑色二维码
     *
     * @param content 二维码 内容
     * @return 二维码 Bitmap
     */
    public static Bitmap createQrCode(String content) {
        return createQrBitmap(content, 500, 0, Color.BLACK, Color.WHITE, null, null, null);
    }

    /**
     * Reinterprets text whose every character fits in ISO-8859-1 as GB2312 bytes. Text containing
     * characters outside that range is returned unchanged.
     */
    public static String convertEncoding(String response) {
        try {
            // 判断是否为 ISO-8859-1
            if (Charset.forName("ISO-8859-1").newEncoder().canEncode(response)) {
                // ASCII-only text comes back the same, since those bytes mean the same in GB2312.
                // Latin-1 bytes above 127 are regrouped as GB2312 characters.
                return new String(response.getBytes("ISO-8859-1"), "GB2312");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unsupported charset name results in an empty string, not the original text.
            return "";
        }
        return response;
    }
}
