/*
 * Wraps one ML Kit barcode scanner set to recognise every barcode format, shared through a lazily
 * created process-wide instance. Callers hand camera frames as InputImage to process,
 * processInResultPage or detect; each runs the scanner asynchronously and answers through the
 * callbacks passed in. detect also moves the string state field between the STATE_ constants,
 * updates the counters and sends timing reports measured from the caller's startTime.
 * stopDetection closes that session.
 */
package com.i.scanner.scan.mlkit

import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.SystemClock
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.i.scanner.base.report.DetectionReporter
import com.i.scanner.scan.ScanHelper
import com.bribeza.base.app.BaseApplication

/**
 * The constructor is private, so instances come only from getInstance.
 */
class MLKitDetector private constructor(context: Context) {

    /**
     * Both counters go back to zero on confirmation in detect and in stopDetection.
     */
    var detectedCount = 0
    var emptyCount = 0
    /**
     * Holds one of the STATE_ constants and starts closed, so empty frames in detect leave it
     * closed until a confirmation has moved it away.
     */
    var state = STATE_CLOSE
    /**
     * Covers the whole screen from the origin, with its width and height converted from pixels to
     * dp.
     */
    var previewRect = RectF(
        0F, 0F,
        SizeUtils.px2dp(ScreenUtils.getScreenWidth().toFloat()).toFloat(),
        SizeUtils.px2dp(ScreenUtils.getScreenHeight().toFloat()).toFloat()
    )
    /**
     * With both factors at 1, toPreviewRect turns Rect(10, 20, 30, 40) into RectF(10, 20, 30, 40).
     */
    private var xScale = 1f
    private var yScale = 1f
    var scanner: BarcodeScanner =
        BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                .build()
        )

    private fun scaleX(horizontal: Float): Float {
        return horizontal * xScale
    }

    private fun scaleY(vertical: Float): Float {
        return vertical * yScale
    }

    /**
     * Horizontal edges use xScale and vertical edges use yScale.
     */
    private fun toPreviewRect(rect: Rect): RectF {
        val left: Float = scaleX(rect.left.toFloat())
        val top: Float = scaleY(rect.top.toFloat())
        val right: Float = scaleX(rect.right.toFloat())
        val bottom: Float = scaleY(rect.bottom.toFloat())
        return RectF(left, top, right, bottom)
    }

    /**
     * Skipping confirmed and closed states means the closed report goes out at most once per open
     * session. The duration is elapsedRealtime minus startTime, so startTime must come from the
     * same clock.
     */
    fun stopDetection(startTime: Long) {
        if (state != STATE_CONFIRMED && state != STATE_CLOSE) {
            state = STATE_CLOSE
            DetectionReporter.reportClosed(
                BaseApplication.appContext.applicationContext, SystemClock.elapsedRealtime() - startTime
            )
            emptyCount = 0
            detectedCount = 0
        }
    }

    fun process(
        image: InputImage,
        doOnSuccess: (detectedBarcodes: List<Barcode>) -> Unit = {},
        doOnFailure: (e: Exception) -> Unit = {}
    ) {
        scanner.process(image).addOnSuccessListener { barcodes: MutableList<Barcode> ->
            if (barcodes.isEmpty())
                // An empty result is reported, but doOnSuccess still receives the empty list.
                DetectionReporter.reportEmpty()
            doOnSuccess(barcodes)
        }.addOnFailureListener { e: Exception ->
            doOnFailure(e)
        }
    }

    /**
     * Same as process except that empty results are not reported.
     */
    fun processInResultPage(
        image: InputImage,
        doOnSuccess: (detectedBarcodes: List<Barcode>) -> Unit = {},
        doOnFailure: (e: Exception) -> Unit = {}
    ) {
        scanner.process(image).addOnSuccessListener { barcodes: MutableList<Barcode> ->
            doOnSuccess(barcodes)
        }.addOnFailureListener { e: Exception ->
            doOnFailure(e)
        }
    }

    /**
     * Outside batch mode, the first non-empty frame confirms its first barcode at once. In batch
     * mode, the whole list goes to doOnBatchConfirm with no state or counter change.
     */
    fun detect(
        startTime: Long,
        image: InputImage,
        doOnDetecting: () -> Unit,
        doOnDetected: (visionText: Barcode) -> Unit,
        doOnConfirm: (barcode: Barcode) -> Unit,
        doOnBatchConfirm: (barcodes: List<Barcode>) -> Unit,
        doOnFailure: (e: Exception) -> Unit = {}
    ) {
        scanner.process(image).addOnSuccessListener { barcodes: MutableList<Barcode> ->
            if (barcodes.isEmpty()) {
                if (!ScanHelper.isBatchMode()) {
                    emptyCount++
                }
                // For example, after a confirmation the next empty frame moves confirmed to
                // detecting and, outside batch mode, sends one detected report; later empty frames
                // stay in detecting without reporting.
                if (state != STATE_CLOSE && state != STATE_DETECTING) {
                    state = STATE_DETECTING
                    if (!ScanHelper.isBatchMode()) {
                        DetectionReporter.reportDetected(
                            BaseApplication.appContext.applicationContext, SystemClock.elapsedRealtime() - startTime
                        )
                    }
                }
                // Called on every empty frame, whatever the state.
                doOnDetecting()
            } else {
                if (!ScanHelper.isBatchMode()) {
                    val visionText = barcodes.first()
                    // The extra detected report is sent only when the state is exactly detected.
                    if (state == STATE_DETECTED) {
                        DetectionReporter.reportDetected(
                            BaseApplication.appContext.applicationContext,
                            SystemClock.elapsedRealtime() - startTime
                        )
                    }
                    detectedCount++
                    DetectionReporter.reportResult(
                        BaseApplication.appContext.applicationContext,
                        SystemClock.elapsedRealtime() - startTime,
                        -1
                    )
                    DetectionReporter.reportConfirmed(
                        BaseApplication.appContext.applicationContext, SystemClock.elapsedRealtime() - startTime
                    )
                    // Reset before the callback so the next session starts from zero. The
                    // confirmed state makes stopDetection do nothing until an empty frame moves it
                    // back to detecting.
                    detectedCount = 0
                    emptyCount = 0
                    state = STATE_CONFIRMED
                    doOnConfirm(visionText)
                } else {
                    doOnBatchConfirm(barcodes)
                }
            }
        }.addOnFailureListener {
            doOnFailure(it)
        }
    }

    companion object {
        const val STATE_NOT_START = "not_start"
        const val STATE_CLOSE = "close"
        const val STATE_DETECTING = "detecting"
        const val STATE_DETECTED = "detected"
        const val STATE_CONFIRMED = "confirmed"

        @Volatile
        private var instance: MLKitDetector? = null

        @JvmStatic
        fun getInstance(): MLKitDetector {
            // Reading the volatile field once into a local avoids locking once the instance
            // exists.
            var localInstance = instance
            if (localInstance == null) {
                synchronized(this) {
                    // Reading the field again inside the lock keeps two racing threads from each
                    // building a detector.
                    localInstance = instance
                    if (localInstance == null) {
                        localInstance = MLKitDetector(BaseApplication.appContext)
                        instance = localInstance
                    }
                }
            }
            return localInstance!!
        }
    }
}
