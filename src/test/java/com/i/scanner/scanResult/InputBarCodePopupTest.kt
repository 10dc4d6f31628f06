package com.i.scanner.scanResult

import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.bribeza.base.app.BaseApplication
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class InputBarCodePopupTest {

    @Test
    fun aTypedCodeIsHandedOnWithTheFormatOfItsDigits() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val typed = mutableListOf<Pair<BarcodeFormat?, String>>()
        val popup = InputBarCodePopup(activity) { format, code -> typed.add(format to code) }
        var dismissedWithoutCode: Boolean? = null
        popup.dismissListener = { dismissedWithoutCode = it }
        popup.showPopupWindow()
        shadowOf(Looper.getMainLooper()).idle()

        popup.findViewById<EditText>(R.id.et_bar_code).setText("4006381333931")
        popup.findViewById<android.view.View>(R.id.tv_enter_bar_code_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(BarcodeFormat.EAN_13 to "4006381333931"), typed)
        assertEquals(false, dismissedWithoutCode)
        assertFalse(popup.isShowing)
    }
}
