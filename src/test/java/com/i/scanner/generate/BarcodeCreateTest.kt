/*
 * Creates a Code 128 on GenerateContainerActivity, passing the format as its ZXing ordinal. It
 * then opens ResultQRActivity with the intent that the create page started. The barcode image
 * shows up only after work that completes later, so the test waits for the barcode view to become
 * visible. It then checks that the square QR view is gone.
 */
package com.i.scanner.generate

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.scanResult.ResultQRActivity
import com.i.scanner.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Code 128 made on the Create page shows on the code page in the wide barcode view, not the square QR view. */
@RunWith(RobolectricTestRunner::class)
class BarcodeCreateTest {

    @Test
    fun code128ShowsInTheBarcodeView() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenerateContainerActivity::class.java)
            .putExtra("generate_type_title", "Code 128").putExtra("generate_barcode_source", BarcodeFormat.CODE_128.ordinal)
        val page = Robolectric.buildActivity(GenerateContainerActivity::class.java, intent).setup().get()
        page.findViewById<EditText>(R.id.et_title_input).setText("Hello 128")
        page.findViewById<View>(R.id.btn_generate).performClick()
        // Runs the work the click posted, so the result page's launch is recorded before
        // nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val codePage = Robolectric.buildActivity(ResultQRActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The safe call keeps the wait polling if the view isn't in the layout yet, rather than
        // throwing.
        waitFor { codePage.findViewById<View>(R.id.iv_generate_barcode)?.visibility == View.VISIBLE }
        assertEquals(View.GONE, codePage.findViewById<View>(R.id.iv_generate_qrcode).visibility)
    }
}
