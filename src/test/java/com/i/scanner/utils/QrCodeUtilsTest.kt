/*
 * Round-trips text through QrCodeUtils: a code made with createQrCode at size 400 must decode back
 * to the identical string. NATIVE graphics mode gives real pixel rendering, which decoding from
 * the bitmap depends on.
 */
package com.i.scanner.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class QrCodeUtilsTest {

    @Test
    fun qrCodeMadeFromTextReadsBackAsTheSameText() {
        // The text mixes URL query punctuation with non-ASCII characters, so the round trip also
        // covers encoding beyond ASCII.
        val text = "https://example.org/item?id=42&名=扫码"
        val bitmap = QrCodeUtils.createQrCode(text, 400, 2)
        assertEquals(text, QrCodeUtils.decodeQrCode(bitmap))
    }
}
