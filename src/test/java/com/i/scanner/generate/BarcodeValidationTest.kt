/*
 * Checks GenerateSettings' content rules for one-dimensional formats. Each format must accept its
 * valid samples and refuse the invalid ones, and QR is always refused. firstEncodableFormat must
 * return the first format, in the given order, that accepts the text. The ordinal and flag helpers
 * must map between ZXing formats and ML Kit flags.
 */
package com.i.scanner.generate

import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarcodeValidationTest {

    @Test
    fun eachOneDimensionalFormatAcceptsItsOwnContentAndRejectsOthers() {
        // Check-digit formats are given both without and with the check digit. For EAN-13,
        // 590123412345 weighs out to a sum of 83, so its check digit is 7, giving 5901234123457.
        // For EAN-8, 9638507 gives a sum of 86 and a check digit of 4.
        val valid = mapOf(
            BarcodeFormat.EAN_13 to listOf("590123412345", "5901234123457"),
            BarcodeFormat.EAN_8 to listOf("9638507", "96385074"),
            BarcodeFormat.UPC_A to listOf("03600029145", "036000291452"),
            BarcodeFormat.UPC_E to listOf("0123456", "01234565"),
            BarcodeFormat.CODE_128 to listOf("Hello 128!"),
            BarcodeFormat.CODE_39 to listOf("CODE-39 TEST"),
            BarcodeFormat.CODE_93 to listOf("CODE93"),
            BarcodeFormat.CODABAR to listOf("A40156B", "31117013206375"),
            BarcodeFormat.ITF to listOf("12345678", "00012345678905")
        )
        // The invalid samples carry a wrong check digit, a wrong length, letters where only digits
        // fit, characters outside the format's set, or, for ITF, an odd digit count.
        val invalid = mapOf(
            BarcodeFormat.EAN_13 to listOf("5901234123458", "59012341234", "ABCDEFGHIJKL"),
            BarcodeFormat.EAN_8 to listOf("96385075", "963850", "9638X07"),
            BarcodeFormat.UPC_A to listOf("036000291453", "0360002914"),
            BarcodeFormat.UPC_E to listOf("01234566", "9123456"),
            BarcodeFormat.CODE_128 to listOf("naïve €"),
            BarcodeFormat.CODABAR to listOf("A12XB"),
            BarcodeFormat.ITF to listOf("1234567", "12AB")
        )
        valid.forEach { (format, texts) ->
            texts.forEach { assertTrue("$format should take $it", GenerateSettings.canEncode(format, it)) }
        }
        invalid.forEach { (format, texts) ->
            texts.forEach { assertFalse("$format should refuse $it", GenerateSettings.canEncode(format, it)) }
        }
        // QR is not a 1-D writer here.
        assertFalse(GenerateSettings.canEncode(BarcodeFormat.QR_CODE, "123"))

        // The first selected format that fits wins.
        val order = listOf(BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.CODE_128)
        // 12345678 has too few digits for EAN-13 but an even digit count for ITF, so ITF wins. abc
        // fits only CODE_128. Without CODE_128, no format fits and the result is null.
        assertEquals(BarcodeFormat.ITF, GenerateSettings.firstEncodableFormat(order, "12345678"))
        assertEquals(BarcodeFormat.CODE_128, GenerateSettings.firstEncodableFormat(order, "abc"))
        assertNull(GenerateSettings.firstEncodableFormat(order.take(2), "abc"))

        // The create page hands a format on by its ZXing ordinal; the result page stores ML Kit's flag.
        assertEquals(BarcodeFormat.EAN_8, GenerateSettings.formatFromOrdinal(BarcodeFormat.EAN_8.ordinal))
        // QR's ordinal maps to null because only 1-D formats are handed on this way.
        assertNull(GenerateSettings.formatFromOrdinal(BarcodeFormat.QR_CODE.ordinal))
        // The flags are ML Kit Barcode constants, compared as given.
        assertEquals(com.google.mlkit.vision.barcode.common.Barcode.FORMAT_32, GenerateSettings.formatFlag(BarcodeFormat.EAN_13))
        assertEquals(com.google.mlkit.vision.barcode.common.Barcode.FORMAT_256, GenerateSettings.formatFlag(BarcodeFormat.QR_CODE))
    }
}
