/*
 * Checks that parseQrContent turns scanned strings of each kind into a result with the right type
 * and fields. Strings that could match more than one kind pin down the order of the type checks.
 * Parsed Wi-Fi and SMS results are written back with toQrText and read again. QrCodeGenerator must
 * draw one-dimensional barcodes only for valid content, and each test builds its own input, so the
 * tests share no state.
 */
package com.i.scanner.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies Android classes such as the Bitmap the barcode test draws, and the plain
 * Application keeps the app's own Application class from starting for these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrContentParserTest {

    @Test
    fun scannedTextOfEachContentTypeParsesToThatType() {
        val web = "https://example.org/a?b=1".parseQrContent()
        assertEquals(TYPE_WEBSITE, web.type)
        assertEquals("https://example.org/a?b=1", web.websiteUrl)

        // In Kotlin source "\\;" is one backslash, so the scanned text holds my\;net. That escaped
        // semicolon must stay inside the name rather than end the field, and the lower-case wpa
        // comes back upper-cased.
        val wifi = "WIFI:T:wpa;S:my\\;net;P:pa\\;ss;H:true;;".parseQrContent()
        assertEquals(TYPE_WIFI, wifi.type)
        assertEquals("my;net", wifi.wifiName)
        assertEquals("pa;ss", wifi.wifiPassword)
        assertEquals("WPA", wifi.wifiEncryptionType)
        assertTrue(wifi.wifiHasHide)
        // an open network has no password key: its password is empty
        val open = "WIFI:S:Cafe;T:nopass;;".parseQrContent()
        assertEquals("Cafe", open.wifiName)
        assertEquals("", open.wifiPassword)

        val mail = "mailto:ann@example.org?subject=Hi".parseQrContent()
        assertEquals(TYPE_EMAIL, mail.type)
        assertEquals("ann@example.org", mail.emailAddress)
        val matmsg = "MATMSG:TO:bob@example.org;SUB:x;BODY:y;;".parseQrContent()
        assertEquals(TYPE_EMAIL, matmsg.type)
        assertEquals("bob@example.org", matmsg.emailAddress)

        val phone = "TEL:+4930123".parseQrContent()
        assertEquals(TYPE_PHONE, phone.type)
        assertEquals("+4930123", phone.phoneNum)

        // Only the first colon after the prefix splits the number from the message, so the message
        // keeps its own colon.
        val sms = "SMSTO:555:see you:soon".parseQrContent()
        assertEquals(TYPE_SMS, sms.type)
        assertEquals("555", sms.smsNum)
        assertEquals("see you:soon", sms.smsContent)

        // The name comes from FN, not from the N field "Doe;John".
        val card = "BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nFN:John Doe\nORG:ACME\nEMAIL:jd@acme.test\nEND:VCARD".parseQrContent()
        assertEquals(TYPE_CONTACT, card.type)
        assertEquals("John Doe", card.contactName)
        assertEquals("ACME", card.contactCompany)
        // Even a single address comes back with VALUE_SEPARATOR_MARK after it.
        assertEquals("jd@acme.test" + VALUE_SEPARATOR_MARK, card.contactEmail)

        val event = "BEGIN:VEVENT\nSUMMARY:Launch\nDTSTART:20260101T100000\nLOCATION:Hall 2\nEND:VEVENT".parseQrContent()
        assertEquals(TYPE_EVENT, event.type)
        assertEquals("Launch", event.eventTitle)
        // DTSTART is kept as the raw text, not turned into a date.
        assertEquals("20260101T100000", event.eventTimeStart)
        assertEquals("Hall 2", event.eventLocation)

        val text = "just some words".parseQrContent()
        assertEquals(TYPE_TEXT, text.type)
        assertEquals("just some words", text.text)
    }

    @Test
    fun checksDecideTheTypeInTheirOrder() {
        // a web URL is never read as anything else, even when it holds other markers
        assertEquals(TYPE_WEBSITE, "http://x.test/?WIFI:S:a;T:b;".parseQrContent().type)
        // a MECARD needs its closing ";;"; "mailto:" without an address falls back to text
        assertEquals(TYPE_TEXT, "MECARD:N:Ann".parseQrContent().type)
        assertEquals(TYPE_CONTACT, "MECARD:N:Ann;;".parseQrContent().type)
        assertEquals(TYPE_TEXT, "mailto:".parseQrContent().type)
        // Wi-Fi keys must be upper case; a calendar that is not closed is text
        assertEquals(TYPE_TEXT, "WIFI:s:a;t:b;".parseQrContent().type)
        assertEquals(TYPE_TEXT, "BEGIN:VEVENT\nSUMMARY:x".parseQrContent().type)
        // social links are told apart from plain websites by their prefixes
        assertTrue(isInstagramLink("https://www.instagram.com/someone"))
        assertTrue(isWhatsAppLink("whatsapp://send?phone=123"))
        // twitter.com appearing only in the path of another host does not count.
        assertFalse(isTwitterLink("https://example.org/twitter.com/"))
        // the value-type table of the detector
        assertEquals(TYPE_WIFI, contentTypeOf(9))
        assertEquals(TYPE_PRODUCT, contentTypeOf(5))
        assertEquals(TYPE_TEXT, contentTypeOf(null))
    }

    @Test
    fun contentWrittenForEachTypeParsesBackToTheSameFields() {
        val wifi = "WIFI:T:WEP;S:a\\;b;P:c:d;H:false;;".parseQrContent()
        assertEquals("a;b", wifi.wifiName)
        // The escaped semicolon in the name and the colon in the password must both survive
        // writing and reading again.
        val again = wifi.toQrText().parseQrContent()
        assertEquals("a;b", again.wifiName)
        assertEquals("c:d", again.wifiPassword)
        assertEquals("WEP", again.wifiEncryptionType)
        val sms = "smsto:123:".parseQrContent()
        // Writing back gives the scanned text unchanged, with the lower-case prefix and the empty
        // message included.
        assertEquals("smsto:123:", sms.toQrText())
        assertEquals("", sms.smsContent)
    }

    @Test
    fun oneDimensionalBarcodesAreMadeOnlyForValidContent() {
        // EAN-13 with its right check digit renders; a wrong check digit or letters give no bitmap
        val good = QrCodeGenerator.createBarcode("4006381333931", com.google.zxing.BarcodeFormat.EAN_13)
        // An EAN-13 symbol is 95 modules wide, so a width of at least 95 shows the whole code was
        // drawn.
        assertTrue(good != null && good.width >= 95)
        // Only the last digit differs. The weights 1,3,1,3... over 400638133393 sum to 89, so the
        // right check digit is 1 and 2 must be refused.
        assertNull(QrCodeGenerator.createBarcode("4006381333932", com.google.zxing.BarcodeFormat.EAN_13))
        // This is too long for EAN-8 and holds a letter, so there is no bitmap.
        assertNull(QrCodeGenerator.createBarcode("40063813A", com.google.zxing.BarcodeFormat.EAN_8))
        // The two name lookups must agree for the same code.
        assertEquals("EAN 13", BarcodeFormats.toFormatName(32))
        assertEquals("EAN 13", barcodeFormatName(32))
    }
}
