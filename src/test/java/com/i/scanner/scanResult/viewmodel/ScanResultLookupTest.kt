package com.i.scanner.scanResult.viewmodel

import com.bribeza.base.app.BaseApplication
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.scanResult.ProductInfoSupport
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J14-J16: the result page's look-ups through ScanResultViewModel against the local server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ScanResultLookupTest {

    @Before
    fun pointAtServer() {
        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        ApiUrls.googleBooksHost = server.url()
    }

    @After
    fun stopServer() {
        LocalServer.stopCurrent()
    }

    private fun awaitAnswer(vm: ScanResultViewModel, check: (ProductInfoResponse) -> Boolean = { true }): ProductInfoResponse {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            vm.productInfoData.value?.let { if (check(it)) return it }
            Thread.sleep(20)
        }
        return vm.productInfoData.value ?: throw AssertionError("no answer from the look-up")
    }

    @Test
    fun productBarcodeGivesOffersAndPriceHistory() {
        val vm = ScanResultViewModel()
        vm.getFoodInfo("0012345678905")
        val info = awaitAnswer(vm)
        assertEquals("0012345678905", info.code)
        assertEquals(ProductInfoSupport.DataType.AMAZON, info.dataType)
        assertEquals("Nordvik Trackball Mouse M2, wireless", info.amazon.title)
        assertEquals(listOf("31.50", "29.99", "24.99", "27.49"), info.amazon.priceList.map { it.price })
        assertEquals("26.00", info.ebay.price.value)
        assertEquals("24.99", info.custom.minPrice)
        assertEquals(27.12, info.walmart.primaryOffer.offerPrice, 0.001)
    }

    @Test
    fun isbnGivesTheGoogleBooksVolume() {
        val vm = ScanResultViewModel()
        // no store lists this ISBN: the book comes from Google Books alone
        vm.getBookInfo("9781843560289")
        val info = awaitAnswer(vm) { it.googlebook.title.isNotEmpty() }
        assertEquals(ProductInfoSupport.DataType.GOOGLEBOOK, info.dataType)
        assertEquals("Tide Tables of the North Sea", info.googlebook.title)
        assertEquals("Maren Holt", info.googlebook.authors)
        assertEquals("Harbour Lane Books", info.googlebook.publisher)
        assertEquals("2021-09-14", info.googlebook.publishedDate)
        assertEquals("21.0", info.googlebook.price)
        assertEquals("Nature", info.googlebook.type)
    }

    @Test
    fun foodBarcodeGivesTheOpenFoodFactsProduct() {
        val vm = ScanResultViewModel()
        vm.getFoodInfo("5901234123457")
        val info = awaitAnswer(vm)
        assertEquals(ProductInfoSupport.DataType.OPENFOOD, info.dataType)
        assertEquals("Oat & Honey Granola", info.openfood.foodTitle)
        assertEquals("c", info.openfood.nutriscoreGrade)
        assertEquals("3", info.openfood.novaGroups)
        assertEquals("high", info.openfood.nutrientLevels.levelSugars)
        assertNotNull(info.openfood.ingredientsAnalysisTags.firstOrNull { it == "en:non-vegan" })
    }
}
