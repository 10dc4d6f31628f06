/*
 * Turns text into black-and-white code bitmaps and returns null instead of throwing when encoding
 * fails. Plain and margin-set QR codes go through the shared BarcodeBitmapEncoder. The logo
 * variant and linear barcodes build their ARGB pixel arrays directly from a ZXing bit matrix. Both
 * logo overloads lead to generateWithLogo, which rewrites the shared logoScale field on every
 * call, so the last call's value stays in the object.
 */
package com.i.scanner.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.i.scanner.scan.BarcodeBitmapEncoder
import java.util.HashMap
import java.util.Hashtable

/**
 * 二维码生成器
 * 
 * 用于生成各种格式的二维码和条形码，支持：
 * - 普通二维码生成
 * - 带Logo的二维码生成
 * - 条形码生成
 * - 自定义尺寸和边距
 * 
 * 功能特性：
 * - 支持多种条形码格式
 * - 支持Logo嵌入
 * - 支持边距自定义
 * - 支持错误纠正级别设置
 * 
 */
object QrCodeGenerator {
    
    /** 二维码编码器 */
    private var encoder = BarcodeBitmapEncoder()
    
    /** Logo区域的半边长（像素） */
    private var logoScale = 50
    
    /**
     * 创建二维码（使用默认尺寸）
     */
    fun createQrCode(contents: String): Bitmap? {
        return try {
            // Requests a fixed 500×500 code; a WriterException from the encoder yields null.
            encoder.encodeBitmap(contents, BarcodeFormat.QR_CODE, 500, 500) 
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 创建二维码（指定尺寸）
     * 
     * @param contents 二维码内容
     * @param size 二维码尺寸
     * @return Bitmap 二维码位图
     */
    fun createQrCode(contents: String, size: Int): Bitmap? {
        return try {
            // Same square encoding as above, with an edge length the caller chooses.
            encoder.encodeBitmap(contents, BarcodeFormat.QR_CODE, size, size)
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 创建带Logo的二维码（指定边距）
     * 
     * @param contents 二维码内容
     * @param size 二维码尺寸
     * @param logo Logo位图
     * @param margin 二维码边距
     * @return Bitmap 带Logo的二维码位图
     */
    fun createQrCodeWithLogo(contents: String, size: Int, logo: Bitmap, margin: Int): Bitmap? {
        return generateWithLogo(contents, size, logo, margin)
    }

    /**
     * 创建带Logo的二维码
     */
    fun createQrCodeWithLogo(contents: String, size: Int, logo: Bitmap): Bitmap? {
        // Uses a quiet-zone margin of 1 module by default.
        return generateWithLogo(contents, size, logo, 1)
    }

    /**
     * 生成带Logo的二维码的内部实现
     */
    private fun generateWithLogo(contents: String, size: Int, logo: Bitmap, margin: Int): Bitmap? {
        return try {
            // The logo half-width is a tenth of the size, so the logo covers about a fifth of each
            // side: a size of 500 gives logoScale 50 and a logo of roughly 100 pixels.
            logoScale = size / 10
            val hashtable = Hashtable<EncodeHintType, Any>().apply {
                put(EncodeHintType.CHARACTER_SET, "utf-8")
                // Level H lets a reader recover up to about 30% of damaged codewords, which leaves
                // room for the modules hidden under the logo.
                put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
                // A negative margin falls back to 1, while zero is passed through unchanged.
                put(EncodeHintType.MARGIN, if (margin < 0) 1 else margin)
            }
            val bitMatrix = QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, size, size, hashtable)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val halfW = width / 2
            val halfH = height / 2
            val m = Matrix().apply {
                // Stretches the logo to 2*logoScale on each side, whatever its aspect ratio.
                setScale(logoScale * 2f / logo.width, logoScale * 2f / logo.height)
            }
            val scaledLogo = Bitmap.createBitmap(logo, 0, 0, logo.width, logo.height, m, false)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // The strict bounds pick the centre square. With size 500 this is x and y from
                    // 201 to 299, which map to logo coordinates 1 to 99, so the logo's row 0 and
                    // column 0 are never drawn.
                    if (x > halfW - logoScale && x < halfW + logoScale && y > halfH - logoScale && y < halfH + logoScale) {
                        pixels[y * size + x] = scaledLogo.getPixel(
                            x - halfW + logoScale,
                            y - halfH + logoScale
                        )
                    } else {
                        // Outside the logo, set modules become opaque black and clear ones opaque
                        // white.
                        if (bitMatrix[x, y]) {
                            pixels[y * size + x] = 0xff000000.toInt()
                        } else {
                            pixels[y * size + x] = 0xffffffff.toInt()
                        }
                    }
                }
            }
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, size, 0, 0, size, size)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 创建带边距的二维码
     */
    fun createQrCodeWithMargin(contents: String, size: Int, margin: Int): Bitmap? {
        return try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = if (margin < 0) 1 else margin
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            // The margin follows the same negative-to-1 rule, and error correction is M, lower
            // than the H used in the logo path.
            encoder.encodeBitmapWithHints(String(contents.toByteArray(), Charsets.UTF_8), BarcodeFormat.QR_CODE, size, size, hints)
        } catch (e: WriterException) { 
            e.printStackTrace()
            null
        }
    }

    /**
     * 创建条形码
     */
    fun createBarcode(content: String, barcodeFormat: BarcodeFormat): Bitmap? {
        return try {
            // Asks for 400×200, but the bitmap below uses the matrix's actual width and height.
            val bitMatrix = MultiFormatWriter().encode(content, barcodeFormat, 400, 200)
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                // Pixels are stored row by row, so (x, y) is at y*width + x, which matches the
                // stride passed to setPixels.
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (bitMatrix[x, y]) {
                        0xff000000.toInt()
                    } else {
                        0xffffffff.toInt()
                    }
                }
            }
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                setPixels(pixels, 0, width, 0, 0, width, height)
            }
        } catch (e: Exception) {
            // Catches every Exception, not only WriterException, so content the chosen format
            // rejects also results in null.
            e.printStackTrace()
            null
        }
    }
}
