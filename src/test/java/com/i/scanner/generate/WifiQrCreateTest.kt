package com.i.scanner.generate

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.EditText
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.i.scanner.R
import com.i.scanner.database.YLDataBase
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultQRActivity
import com.i.scanner.utils.QrCodeGenerator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Wi-Fi form makes the Wi-Fi QR text, the result page saves it as a created code, and the code decodes back. */
@RunWith(RobolectricTestRunner::class)
class WifiQrCreateTest {

    @Test
    fun wifiFormBuildsAQrCodeThatDecodesToTheNetwork() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GenerateContainerActivity::class.java)
            .putExtra("generate_type", "WiFi").putExtra("generate_type_title", "Wi-Fi")
        val page = Robolectric.buildActivity(GenerateContainerActivity::class.java, intent).setup().get()
        page.findViewById<EditText>(R.id.et_wifi_name).setText("Home;Net")
        page.findViewById<EditText>(R.id.et_wifi_password).setText("pass:1234")
        page.findViewById<android.view.View>(R.id.btn_generate).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val expected = "WIFI:T:WPA/WPA2;S:Home\\;Net;P:pass\\:1234;H:false;"
        val handed = ScanResultViewModel.getInstance().getBean().value!!
        assertEquals(expected, handed.content)
        assertEquals(3, handed.mode)
        assertEquals(256, handed.format)
        val resultPage = shadowOf(page).nextStartedActivity
        assertEquals(ResultQRActivity::class.java.name, resultPage.component?.className)

        // The result page saves the created code as a Wi-Fi QR record.
        Robolectric.buildActivity(ResultQRActivity::class.java, resultPage).setup()
        val end = System.currentTimeMillis() + 10_000
        var saved = runBlocking { YLDataBase.getInstance().scanDao().getAllScans() }.filter { it.rawString == expected }
        while (saved.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
            saved = runBlocking { YLDataBase.getInstance().scanDao().getAllScans() }.filter { it.rawString == expected }
        }
        assertEquals(listOf("WiFi"), saved.map { it.format })

        val bitmap: Bitmap = QrCodeGenerator.createQrCodeWithMargin(expected, 600, 1)!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        assertEquals(expected, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
