/*
 * Checks that ScanHelper.getCodeArea names the area of a code from its leading digits. Product
 * codes are looked up in the product table, and ISBNs in the book table when the last argument is
 * true. Prefixes with no entry give "Unknown area". A plain Application is used, and blankj Utils
 * is initialised with it before each test.
 */
package com.i.scanner.scan

import org.robolectric.RuntimeEnvironment
import android.app.Application
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanHelperTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Utils gets the application before any lookup runs.
        Utils.init(app)
    }

    @Test
    fun productAndBookCodesAreNamedByTheAreaOfTheirPrefix() {
        // GS1 prefixes of product codes
        assertEquals("Germany", ScanHelper.getCodeArea(app, "4006381333931"))
        // Each product code's leading digits select its area; the remaining digits do not affect
        // the result.
        assertEquals("China", ScanHelper.getCodeArea(app, "6901234567892"))
        assertEquals("United States", ScanHelper.getCodeArea(app, "0012345678905"))
        // a prefix no country holds
        assertEquals("Unknown area", ScanHelper.getCodeArea(app, "2001234567890"))
        // ISBN groups of books, from the book table
        assertEquals("German language area", ScanHelper.getCodeArea(app, "9783161484100", true))
        // With the book flag, the group digits after 978 are what select the area.
        assertEquals("Japan", ScanHelper.getCodeArea(app, "9784062938426", true))
        // a book code read against the product table: its 978 prefix is the books' (Bookland), no country
        assertEquals("Unknown area", ScanHelper.getCodeArea(app, "9783161484100"))
    }
}
