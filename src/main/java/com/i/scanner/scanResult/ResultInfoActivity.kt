package com.i.scanner.scanResult

import android.content.Intent
import bean.ResultOptionNewBean
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnFailureListener
import com.i.scanner.R
import com.i.scanner.base.constants.AdScenes
import com.bribeza.base.util.hide
import com.bribeza.base.util.show
import com.i.scanner.database.entity.ScanResult
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.drawer.search.SearchOptionManager
import com.i.scanner.scan.ScanTextUtils
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scan.viewmodel.ScanViewModel
import com.i.scanner.scanResult.bean.FoodInfoResponse
import com.i.scanner.scanResult.bean.ProductInfoResponse
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.scanResult.fragment.BookResultFragment
import com.i.scanner.scanResult.fragment.ContactsResultFragment
import com.i.scanner.scanResult.fragment.EmailResultFragment
import com.i.scanner.scanResult.fragment.EventResultFragment
import com.i.scanner.scanResult.fragment.FoodResultFragment
import com.i.scanner.scanResult.fragment.ProductResultFragment
import com.i.scanner.scanResult.fragment.SMSResultFragment
import com.i.scanner.scanResult.fragment.TelephoneResultFragment
import com.i.scanner.scanResult.fragment.TextResultFragment
import com.i.scanner.scanResult.fragment.WebsiteResultFragment
import com.i.scanner.scanResult.fragment.WifiResultFragment
import com.i.scanner.scanResult.widget.ResultOptionBtnView
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.watchad.WatchAdHelper
import com.telsavio.telsavio.util.ActivityStarter
import com.i.scanner.utils.*
import databinding.ActivityScanResultBinding

/**
 * The result page of a scanned or saved code: shows the content by its type in a result
 * fragment, with the type's actions in the option bar, export and the code picture. Product,
 * book and food codes are looked up on the server; the answer fills their fragment and the
 * price history and is stored for the details pages.
 */
class ResultInfoActivity : ToolbarCommonActivity() {
    private lateinit var binding: ActivityScanResultBinding

    private val resultInfoViewModel: ResultInfoViewModel by viewModels()
    private val resultTextViewModel: ResultInfoViewModel by viewModels()
    private val dbViewModel: DBViewModel by viewModels()
    /** The product, book and food look-up; its fragments read the answer from the same instance. */
    private val lookupViewModel: com.i.scanner.scanResult.viewmodel.ScanResultViewModel by viewModels()

    /** What the sender left on the shared holder (source and scan type go to the look-up fragments). */
    private var openedBean: ScanResultBean? = null

    /** The record on show; null until it is loaded. */
    private var shownResult: ScanResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.result))
        binding.vResultOptionBtn.setOnOptionBtnClickListener = { onOption(it) }
        binding.vResultProductOptionBtn.setOnOptionBtnClickListener = { searchOnSite(it) }
        binding.vResultProductOptionBtn.setOnFoodInfoClickListener = { openFoodDetails(it) }
        binding.lottieFloatCouponEntrance.setOnClickListener {
            startActivity(Intent(this, CouponListActivity::class.java))
        }
        listOf(binding.tvExport, binding.imgExport).forEach { it.setOnClickListener { openExport() } }
        listOf(binding.tvShowInfo, binding.imgLeftShowCode).forEach { it.setOnClickListener { showCode() } }
        binding.historyPriceLayout.onAdClickListener = { unlockPriceHistory() }
        // A failed load posts an empty record, which showResult ignores.
        dbViewModel.getScanResult().observe(this) { showResult(it) }
        lookupViewModel.productInfoData.observe(this) { showProductInfo(it) }
        // The sender (scan, history, search, favourites, batch list) left the result on the
        // shared holder: a record, a saved row's id, or just the content and its format.
        val bean = ScanResultViewModel.getInstance().getBean().value ?: return
        openedBean = bean
        val record = bean.record ?: bean.scanResult
        val id = if (bean.createId > 0) bean.createId else bean.id
        when {
            record != null -> showResult(record)
            id > 0 -> dbViewModel.getResultById(id)
            else -> showResult(ScanResult().apply {
                rawString = bean.barcode?.rawValue ?: bean.content
                barcodeType = bean.barcode?.format ?: bean.format
                format = typeNameOf(bean.barcode)
                isScan = true
            })
        }
    }

    private fun showResult(result: ScanResult) {
        if (result.rawString.isBlank()) return
        shownResult = result
        resultInfoViewModel.setResult(result.rawString)
        resultInfoViewModel.setRecord(result)
        val type = result.format.ifBlank { result.rawString.parseQrContent().type }
        binding.tvResultTitle.text = result.note.ifBlank { getString(result.typeLabelRes()) }
        binding.ivFlagIcon.setImageResource(result.typeIconRes())
        binding.vResultOptionBtn.setup(type)
        if (type == TYPE_PRODUCT || type == TYPE_BOOK || type == TYPE_FOOD) {
            binding.vResultProductOptionBtn.setup(type)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_scan_result_container, resultFragmentOf(type))
            .commitNow()
        // A food answer shows the page again as food: the look-up has answered by then.
        if (result.isStructured && lookupViewModel.productInfoData.value == null) {
            if (type == TYPE_BOOK) lookupViewModel.getBookInfo(result.rawString) else lookupViewModel.getFoodInfo(result.rawString)
        }
    }

    /**
     * The look-up's answer for the shown code: an Open Food Facts product turns a product page
     * into a food page (stored as Food); the prices go to the price history, and the answer is
     * stored for the details pages.
     */
    private fun showProductInfo(info: ProductInfoResponse) {
        val result = shownResult ?: return
        val isFood = info.dataType == ProductInfoSupport.DataType.OPENFOOD
        if (isFood && result.format == TYPE_PRODUCT) {
            result.format = TYPE_FOOD
            dbViewModel.updateResultFormat(result.id, TYPE_FOOD)
            showResult(result)
        }
        binding.historyPriceLayout.setHistoryPriceData(info)
        // The export page reads the answer from the shared scan view model.
        ScanViewModel.getInstance().postProductInfo(info)
        // The store rows show what the look-up found there.
        with(binding.vResultProductOptionBtn) {
            updateAmazon(info.amazon.symbol + info.amazon.price, info.amazon.title, info.amazon.imageUrl)
            updateEbay(info.ebay.price.symbol + info.ebay.price.value, info.ebay.title, info.ebay.image.imageUrl)
            updateGoogleBook("", info.googlebook.title, info.googlebook.thumbnail)
            if (isFood) updateOpenFoodFacts(info.openfood)
        }
        if (result.format == TYPE_BOOK) {
            dbViewModel.insertBookProductInfo(info, result.format)
        } else {
            dbViewModel.insertProductInfo(info, result.format, isFood)
        }
    }

    /** Opens the export page for the shown record. */
    private fun openExport() {
        val result = shownResult ?: return
        startActivity(
            Intent(this, ResultExportActivity::class.java)
                .putExtra(ResultExportActivity.EXTRA_RESULT_TYPE, result.format)
                // A result that is not saved has no id: the record itself goes along.
                .apply { if (result.id > 0) putExtra(ResultExportActivity.EXTRA_DB_ID, result.id) else putExtra(ResultExportActivity.EXTRA_RECORD, result) }
        )
    }

    /** Opens the food details page for the shown record and the look-up's food answer. */
    private fun openFoodDetails(info: FoodInfoResponse) {
        val result = shownResult ?: return
        startActivity(
            Intent(this, FoodResultDetailsActivity::class.java)
                .putExtra(FoodResultDetailsActivity.EXTRA_FOOD_DETAILS, info)
                .putExtra(FoodResultDetailsActivity.EXTRA_FOOD_CODE_ID, result.rawString)
                .putExtra(FoodResultDetailsActivity.EXTRA_SCAN_RESULT_ID, result.id)
        )
    }

    /** Shows the shown record's code on the code page, which leads back here with its info button. */
    private fun showCode() {
        val result = shownResult ?: return
        ScanResultViewModel.getInstance().adoptBean(ScanResultBean().apply {
            setId(result.id)
            setFormat(result.barcodeType)
        })
        ActivityStarter.start(this, Intent(this, ResultQRActivity::class.java))
        finish()
    }

    /**
     * The price history's unlock: a rewarded ad of the history-price scene unlocks the prices.
     * Without an ad the watch-ad helper tells the user so; an ad closed before its end offers a retry.
     */
    private fun unlockPriceHistory() {
        var noAd = false
        WatchAdHelper.showAd(this, AdScenes.Unlock.HISTORY_PRICE, { noAd = true }) { rewarded ->
            when {
                rewarded -> binding.historyPriceLayout.updateChart()
                !noAd -> binding.historyPriceLayout.showAdPopup()
            }
        }
    }

    /** Searches the shown code on a store or search site, in the browser chosen for that site. */
    private fun searchOnSite(option: ResultOptionNewBean) {
        val url = option.siteUrl + Uri.encode(shownResult?.rawString ?: return)
        val browser = SearchOptionManager.userOptionFor(option.siteName).browserPkg
        if (browser.isEmpty()) {
            openUrl(url)
        } else {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(browser))
        }
    }

    private fun resultFragmentOf(type: String): Fragment = when (type) {
        TYPE_WEBSITE, TYPE_FACEBOOK, TYPE_TWITTER, TYPE_INSTAGRAM, TYPE_VIBER, TYPE_WHATSAPP ->
            WebsiteResultFragment.newInstance()
        TYPE_WIFI -> WifiResultFragment.newInstance()
        TYPE_EMAIL -> EmailResultFragment.newInstance()
        TYPE_SMS -> SMSResultFragment.newInstance()
        TYPE_PHONE -> TelephoneResultFragment.newInstance()
        TYPE_CONTACT -> ContactsResultFragment.newInstance()
        TYPE_EVENT -> EventResultFragment.newInstance()
        TYPE_PRODUCT -> ProductResultFragment.newInstance(openedBean?.source ?: 0, openedBean?.scanType ?: 0)
        TYPE_BOOK -> BookResultFragment.newInstance(openedBean?.source ?: 0, openedBean?.scanType ?: 0)
        TYPE_FOOD -> FoodResultFragment.newInstance(openedBean?.source ?: 0, openedBean?.scanType ?: 0)
        else -> TextResultFragment.newInstance()
    }

    /** Runs the option bar's action [option] on the shown content. */
    private fun onOption(option: String) {
        val raw = shownResult?.rawString ?: return
        val data = resultInfoViewModel.resultData.value ?: return
        when (option) {
            ResultOptionBtnView.COPY_PASSWORD -> copyToClipboard(data.wifiPassword)
            ResultOptionBtnView.OPEN_LINK -> openUrl(data.websiteUrl.ifBlank { raw })
            ResultOptionBtnView.CALL -> dialPhone(data.phoneNum)
            ResultOptionBtnView.SEND ->
                if (data.type == TYPE_EMAIL) sendEmail(data.emailAddress) else sendSms(data.smsNum, data.smsContent)
            ResultOptionBtnView.ADD_CONTACT -> addContactDetails(
                ScanTextUtils.format(data.contactName), ScanTextUtils.format(data.contactTitle),
                ScanTextUtils.format(data.contactCompany), ScanTextUtils.format(data.contactPhone),
                ScanTextUtils.format(data.contactEmail), ScanTextUtils.format(data.contactWebsite),
                ScanTextUtils.format(data.contactAddress)
            )
            ResultOptionBtnView.ADD_EVENT -> addCalendarEvent(
                data.eventTitle, data.eventDescription, data.eventLocation,
                parseToMillis(data.eventTimeStart), parseToMillis(data.eventTimeEnd)
            )
            ResultOptionBtnView.JUMP -> when (shownResult?.format) {
                TYPE_INSTAGRAM -> openInstagram(this, raw)
                TYPE_WHATSAPP -> openWhatsApp(this, raw)
                TYPE_VIBER -> openViber(this, raw)
                TYPE_TWITTER -> openTwitter(this, raw)
                else -> openLinkOrFallback(this, raw, raw)
            }
            ResultOptionBtnView.GOOGLE -> openUrl("https://www.google.com/search?q=" + Uri.encode(raw))
        }
    }

    /**
     * Failures handed to this listener are dropped, with no logging or retry.
     */
    class FailureListener : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // ignore
        }
    }

    /**
     * Reads binding only when invoked, so calling it before binding is assigned throws because the
     * property is lateinit. It resets the bar to its default options instead of hiding it.
     */
    private class HideBottomBarAction(private val activity: ResultInfoActivity) : () -> Unit {
        override fun invoke() {
            activity.binding.vResultOptionBtn.setup("")
        }
    }

    private class UpdateBottomBarAction(private val activity: ResultInfoActivity) : (Boolean) -> Unit {
        override fun invoke(show: Boolean) {
            if (show) {
                activity.binding.vResultOptionBtn.show()
            } else {
                activity.binding.vResultOptionBtn.hide()
            }
        }
    }
}
