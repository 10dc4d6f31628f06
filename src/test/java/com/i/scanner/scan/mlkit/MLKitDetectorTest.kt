/*
 * Runs MLKitDetector over one generated QR image twice. In single mode the third callback must
 * receive the decoded barcode and the detector must move to STATE_CONFIRMED. After
 * ScanHelper.setBatchMode(true), the fourth callback must receive the list of found codes instead.
 * The main looper is idled after each detect before its result is read.
 */
package com.i.scanner.scan.mlkit

import android.os.SystemClock
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.i.scanner.scan.ScanHelper
import com.i.scanner.utils.QrCodeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MLKitDetectorTest {

    @Test
    fun singleScanConfirmsTheFirstCodeAndBatchScanHandsOnTheList() {
        val text = "WIFI:S:home;T:WPA;P:secret;;"
        val image = InputImage.fromBitmap(QrCodeUtils.createQrCode(text, 400, 2), 0)
        val detector = MLKitDetector.getInstance()
        // The detector is a shared instance, so its state is put back to not-started before the
        // first detect.
        detector.state = MLKitDetector.STATE_NOT_START

        var confirmed: Barcode? = null
        // Only the third of the four callbacks records anything; it gets the confirmed barcode in
        // single mode.
        detector.detect(SystemClock.elapsedRealtime(), image, {}, {}, { confirmed = it }, {})
        // The callbacks are run from the main looper, so it is idled before the result is read.
        ShadowLooper.idleMainLooper()
        assertEquals(text, confirmed?.rawValue)
        assertEquals(MLKitDetector.STATE_CONFIRMED, detector.state)

        // Batch mode is set on ScanHelper, not on the detector, and the next detect reads it.
        ScanHelper.setBatchMode(true)
        var batch: List<Barcode> = emptyList()
        // In batch mode the fourth callback gets the list of codes; one QR in the image gives a
        // one-element list.
        detector.detect(SystemClock.elapsedRealtime(), image, {}, {}, {}, { batch = it })
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(text), batch.map { it.rawValue })
    }
}
