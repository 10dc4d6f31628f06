/*
 * Shows the result page for one code record, either a code the user has just generated or a record
 * loaded from the database. In onCreate, observers on DBViewModel are registered first. initData
 * then either inserts a new ScanResult or asks for an existing one by id. Each observer renders
 * the code bitmap and passes it to decodeBarcode, which runs ML Kit detection. Its success
 * callback settles contentType, persists any format correction and builds the page through
 * initFragment. resultModel, contentType and resultBean are shared by all these callbacks;
 * resultBean's scene, mode and entry choose which ads and reports are sent.
 */
package com.i.scanner.scanResult

import com.i.scanner.database.entity.ScanResult

import databinding.ActivityResultQrBinding

import com.google.mlkit.vision.barcode.common.Barcode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.viewModels

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.scanResult.widget.ResultOptionBtnView
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdIds
import com.i.scanner.base.report.GenerateReport
import com.i.scanner.base.report.ReportConstants
import com.i.scanner.base.report.ResultReporter
import com.i.scanner.base.util.WindowUtils
import com.i.scanner.constants.BitmapHolder
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.database.viewmodel.HistorySharedViewModel
import com.i.scanner.drawer.BrowserToolbarActivity
import com.i.scanner.generate.GenerateHomeMoreActivity
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scan.mlkit.MLKitDetector
import scan.ScanCode
import com.i.scanner.scan.viewmodel.ScanResultViewModel as ScanSharedViewModel
import com.i.scanner.scanResult.bean.ScanResultBean as ResultBean
import com.i.scanner.scanResult.faq.FAQActivity
import com.i.scanner.scanResult.fragment.GenerateQRResultFragment
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.i.scanner.ui.ResultGetMorePopup
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.BarcodeFormats
import com.i.scanner.utils.ImageFileUtils
import com.i.scanner.utils.QrCodeGenerator
import com.i.scanner.utils.contentTypeOf
import com.i.scanner.utils.isFacebookLink
import com.i.scanner.utils.isInstagramLink
import com.i.scanner.utils.isTwitterLink
import com.i.scanner.utils.isViberLink
import com.i.scanner.utils.isWhatsAppLink
import com.i.scanner.utils.parseQrContent
import com.i.scanner.utils.typeIconRes
import com.i.scanner.utils.typeLabelRes
import com.telsavio.handler.helper.AdSizeHelper
import com.bribeza.base.app.BaseApplication
import com.telsavio.telsavio.util.ActivityStarter
import com.bribeza.base.util.DeviceIdUtils
import com.bribeza.base.util.hide
import com.bribeza.base.util.show

import java.util.Date

import razerdp.basepopup.BasePopupWindow

class ResultQRActivity : ToolbarCommonActivity() {

    /**
     * Latest image built by createCodeBitmap; it is replaced on each database emission and its
     * reference is dropped in onDestroy.
     */
    private var qrBitmap: Bitmap? = null
    private lateinit var binding: ActivityResultQrBinding
    private var barcode: Barcode? = null
    /**
     * Category string sent with every report. It starts from ML Kit's value type and can be
     * overwritten by the stored format or by link classification in decodeBarcode.
     */
    private var contentType: String = ""
    /**
     * Set in turn from the intent extra, from the bean's id and from the inserted row id, so it
     * ends up holding the last of these that arrived.
     */
    private var resultId: Int = 0
    /**
     * Read once in initData from the shared scan view model. When it is null, showAdForResult
     * shows nothing and showQuitAd falls through to the scan quit ad.
     */
    private var resultBean: ResultBean? = null
    private var resultFragment: GenerateQRResultFragment? = null
    private val dbViewModel by viewModels<DBViewModel>()
    private val scanResultViewModel by viewModels<ScanResultViewModel>()

    /**
     * The record on screen. It is replaced whole when getScanResult emits and is mutated in place
     * by every other path, so field changes made before a reload are lost.
     */
    private var resultModel: ScanResult = ScanResult()
    private var defaultType = 11

    private var moreView: ImageView? = null
    private var faqView: ImageView? = null

    /**
     * Seeded with "QR Code" and kept when the detected format is 256; any other format replaces it
     * with that format's name.
     */
    private var resultTitle = "QR Code"

    /**
     * Becomes true once a stored record has been loaded and reported. Because detection finishes
     * later, the decodeBarcode callback then sees true and skips a second reportResult. On the
     * insert path it stays false, so the callback reports instead.
     */
    private var resultReady: Boolean = false

    /**
     * Order matters: the observers are registered before initData starts the database work they
     * handle, and showAdForResult must follow initData because it reads the resultBean set there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onResultObservers()
        initData()
        initSurprise()
        initEvent()
        showAdForResult()

        binding.commonBar.setStartServiceCallBack {
        }
    }

    /**
     * A non-blank user note always wins for the title. A blank note falls back to the type label
     * when barcodeType is 256 or the record is structured, and to the format name otherwise. The
     * icon uses the same test but ignores the note.
     */
    private fun setResultTitleAndIcon() {
        var title = resultModel.note
        if (title.isBlank()) {

            title = if (resultModel.barcodeType == 256 || resultModel.isStructured) {
                getString(resultModel.typeLabelRes())
            } else {
                BarcodeFormats.toFormatName(resultModel.barcodeType)
            }
        }
        binding.tvTitle.text = title
        if (resultModel.barcodeType == 256 || resultModel.isStructured) {
            binding.ivType.setImageResource(resultModel.typeIconRes())
        } else {
            binding.ivType.setImageResource(R.mipmap.qrcode_ic_type_barcode)
        }
    }

    /**
     * The ad depends on the bean's scene. Scenes 30 and 40 send the same scene name through
     * different manager calls. Any other scene, or a null bean, shows no ad.
     */
    private fun showAdForResult() {
        when (resultBean?.getScene()) {
            11 -> AdShowManager.showCreateSuccessAd(
                this,
                name = "ad_scenes_create_success"
            )

            13 -> AdShowManager.showCreateSuccessAd(
                this,
                name = "ad_scenes_create_by_clipboard"
            )

            51 ->
                AdShowManager.showInfoToQrAd(this, "ad_scenes_info_to_qr")

            30 -> {
                AdShowManager.showOpenHistoryAd(
                    this,
                    "ad_scenes_open_result_with_history"
                )
            }

            40 -> {
                AdShowManager.showOpenHistoryDetailAd(
                    this,
                    "ad_scenes_open_result_with_history"
                )
            }

        }

    }

    /**
     * Detection errors are swallowed. Since initFragment runs only from the success callback, a
     * failure leaves the page without its preview, toolbar buttons or option bar.
     */
    private class DetectFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            // 检测图片出错
        }
    }

    /**
     * Runs ML Kit detection again on the rendered image to learn the value type. Only the first
     * barcode found is used, and an empty result list changes nothing and builds no UI.
     */
    private fun decodeBarcode(bmp: Bitmap) {
        val image = InputImage.fromBitmap(drawBigBitmap(bmp), 0)
        // 检测条码
        val task: Task<List<Barcode>> = MLKitDetector.getInstance().scanner
            .process(image)
        task.addOnSuccessListener { barcodes: List<Barcode> ->
                if (barcodes.isNotEmpty()) {
                    barcode = barcodes.first()
                    contentType = contentTypeOf(barcode?.valueType)

                    resultTitle = if (barcode?.format == 256) {
                        resultTitle
                    } else {
                        BarcodeFormats.toFormatName(barcode!!.format)
                    }
                    val bcode = barcode!!
                    // First matching branch wins. A Book value type on a record stored as Product
                    // rewrites and persists the format as Book. A stored Food format is kept as
                    // contentType. Otherwise the raw string is checked as a Facebook, Twitter,
                    // Instagram, Viber and then WhatsApp link, and the first match is both stored
                    // and reported. A string matching none of these keeps ML Kit's type.
                    if (contentTypeOf(bcode.valueType) == "Book" && resultModel.format == "Product") {
                        resultModel.format = contentTypeOf(bcode.valueType)
                        dbViewModel.update(resultModel)
                    } else if (resultModel.format == "Food") {
                        contentType = resultModel.format
                    } else if (isFacebookLink(resultModel.rawString)) {
                        resultModel.format = "Facebook"
                        contentType = resultModel.format
                        dbViewModel.update(resultModel)
                    } else if (isTwitterLink(resultModel.rawString)) {
                        resultModel.format = "Twitter"
                        contentType = resultModel.format
                        dbViewModel.update(resultModel)
                    } else if (isInstagramLink(resultModel.rawString)) {
                        resultModel.format = "Instagram"
                        contentType = resultModel.format
                        dbViewModel.update(resultModel)
                    } else if (isViberLink(resultModel.rawString)) {
                        resultModel.format = "Viber"
                        contentType = resultModel.format
                        dbViewModel.update(resultModel)
                    } else if (isWhatsAppLink(resultModel.rawString)) {
                        resultModel.format = "WhatsApp"
                        contentType = resultModel.format
                        dbViewModel.update(resultModel)
                    }

                    // The page UI is built only here, after the format corrections above, because
                    // setupLayout reads resultModel.format. This can run again whenever a reload
                    // triggers a new detection.
                    initFragment()
                    // Skipped when the stored-record observer has already sent this report.
                    if (!resultReady) ResultReporter.reportResult(
                        resultBean?.getScene(),
                        false,
                        contentType
                    )
                    // Unlike reportResult above, this report is sent on every successful
                    // detection.
                    ResultReporter.reportResultFor(
                        resultBean?.getScene(),
                        false,
                        contentType
                    )
                    // In mode 3 (freshly generated), creation is logged. For barcodeType other
                    // than 256, the format name is lowercased and its spaces are removed, so a
                    // name "Ab Cd" is logged as "abcd". For 256, contentType is logged as is,
                    // except that SMS is logged as "message".
                    if (resultBean?.getMode() == 3) {
                        if (resultModel.barcodeType != 256) {
                            GenerateReport.createSuccess(
                                BarcodeFormats.toFormatName(
                                    resultModel.barcodeType
                                ).lowercase()
                                    .replace(" ", "")
                            )
                        } else {
                            when (contentType) {
                                "SMS" -> GenerateReport.createSuccess(
                                    "message"
                                )

                                else -> GenerateReport.createSuccess(
                                    contentType
                                )
                            }

                        }
                    }
                }
            }
            .addOnFailureListener(DetectFailureListener())
    }

    // QR codes are drawn onto a larger canvas before detection
    private fun drawBigBitmap(bitmap: Bitmap): Bitmap {
        // Only images whose barcodeType maps to QR_CODE are enlarged; other formats go to
        // detection unchanged.
        if (BarcodeFormats.toBarcodeFormat(resultModel.barcodeType) != BarcodeFormat.QR_CODE) {
            return bitmap
        }
        // The source is drawn at the top-left of an 800×800 ARGB canvas and the rest stays
        // transparent. Any part of the source beyond 800 pixels in either direction is cut off.
        val bigBitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bigBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.save()
        canvas.restore()
        return bigBitmap
    }

    /**
     * QR images are built from resultModel.rawString at size 600 with margin 1; other formats
     * encode the given content in the given format. The result can be null, and callers then skip
     * rendering and detection.
     */
    private fun createCodeBitmap(content: String, format: BarcodeFormat): Bitmap? {
        return if (format == BarcodeFormat.QR_CODE) {
            QrCodeGenerator.createQrCodeWithMargin(resultModel.rawString, 600, 1)
        } else {
            QrCodeGenerator.createBarcode(content, format)
        }
    }

    /**
     * Builds the whole page from the current resultModel: toolbar buttons, banner, title, a new
     * result fragment and the option bar type (QR page or barcode page).
     */
    private fun initFragment() {
        setupLayout()
        loadBanner()
        setResultTitleAndIcon()
        resultFragment = GenerateQRResultFragment.newInstance()
        initResultLayout()
        binding.optionBar.setup(
            if (BarcodeFormats.toBarcodeFormat(resultModel.barcodeType) == BarcodeFormat.QR_CODE) ResultOptionBtnView.RESULT_QRCODE_PAGE_TYPE
            else ResultOptionBtnView.RESULT_BARCODE_PAGE_TYPE
        )
        // The banner container is shown only to non-VIP users. The observer hides it when VIP
        // turns on, and requests a new banner when VIP is off while the container is not visible.
        binding.adViewContainer.visibility =
            if (!VipInfoManager.instance.isVip) View.VISIBLE else View.GONE
        VipInfoManager.instance.vipState().observe(this) { isVip ->
            if (isVip) {
                binding.adViewContainer.visibility = View.GONE
            } else if (binding.adViewContainer.visibility != View.VISIBLE) {
                loadBanner()
            }
        }
    }

    /**
     * The shared result view model gets the bitmap, when one can be made, and the ScanCode before
     * the synchronous commitNow, so that state is in place when the fragment is added. A failed
     * commit is printed and the page stays without its preview.
     */
    private fun initResultLayout() {
        val bitmap = ScanResultHelper.makeBitmap(resultModel)
        if (bitmap != null) {
            scanResultViewModel.setBitmap(bitmap)
        }
        scanResultViewModel.setScanCode(ScanCode(resultModel.barcodeType))

        // show result preview
        try {
            resultFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_scan_result_container, it).commitNow()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Three observers: an insert id for newly generated codes, a loaded record for stored ones,
     * and the outcome of favorite toggles.
     */
    private fun onResultObservers() {
        // Runs after saveGeneratedResult's insert. It adopts the new id, renders and detects the
        // code, then saves a padded JPEG and stores its path. QR images get 40dp for both margin
        // arguments and other formats get 40dp and 20dp.
        dbViewModel.getInsertedId().observe(this) { id ->
            resultModel.id = id.toInt()
            resultId = resultModel.id
            val content = resultModel.rawString
            qrBitmap = createCodeBitmap(
                content,
                BarcodeFormats.toBarcodeFormat(resultModel.barcodeType)
            )
            qrBitmap?.let { bitmap ->
                decodeBarcode(bitmap)
                val imagePath: String
                if (BarcodeFormats.toBarcodeFormat(resultModel.barcodeType) == BarcodeFormat.QR_CODE) {
                    imagePath = ImageFileUtils.saveBitmap(
                        this,
                        ImageFileUtils.addMargin(
                            bitmap,
                            SizeUtils.dp2px(40f),
                            SizeUtils.dp2px(40f)
                        ),
                        "IMG_BARCODE_" + System.currentTimeMillis() + ".jpg"
                    )
                    dbViewModel.update(resultModel.apply { scanPicPath = imagePath })
                } else {
                    imagePath = ImageFileUtils.saveBitmap(
                        this,
                        ImageFileUtils.addMargin(
                            bitmap,
                            SizeUtils.dp2px(40f),
                            SizeUtils.dp2px(20f)
                        ),
                        "IMG_QRCODE_" + System.currentTimeMillis() + ".jpg"
                    )
                    dbViewModel.update(resultModel.apply { scanPicPath = imagePath })
                }
                resultModel.scanPicPath = imagePath
            }
        }
        // The loaded record replaces resultModel before rendering. contentType is taken from the
        // stored format, but the detection callback, which runs later, may overwrite it.
        dbViewModel.getScanResult().observe(this) {
            resultModel = it
            qrBitmap = createCodeBitmap(
                resultModel.rawString,
                BarcodeFormats.toBarcodeFormat(resultModel.barcodeType)
            )
            qrBitmap?.let { bitmap ->
                decodeBarcode(bitmap)
            }
            contentType = resultModel.format
            resultReady = true
            ResultReporter.reportResult(resultBean?.getScene(), false, contentType)
        }
        // Receives the new favorite state after updateResultCollection. It stores the state
        // locally, shows the matching toast and republishes the record through the shared scan
        // view model.
        dbViewModel.getCollectionUpdate().observe(this) {
            resultModel.isCollection = it
            if (!it) {
                ToastHelper.show(true, resources.getString(R.string.toast_un_favored))
            } else {
                ToastHelper.show(true, resources.getString(R.string.toast_favored))
            }
            ScanSharedViewModel.getInstance().setScanResult(resultModel)
        }
    }

    /**
     * The result_id extra defaults to 0. A mode 3 bean saves its content as a new record, and any
     * other non-null bean loads the record by its id. A null bean starts no load, so no page is
     * built.
     */
    private fun initData() {
        resultId = intent?.extras?.getInt("result_id") ?: 0
        val bean = ScanSharedViewModel.getInstance().getBean().value
        resultBean = bean
        if (bean?.getMode() == 3) {
            resultModel.barcodeType = bean.getFormat()
            saveGeneratedResult(bean.getContent())
        } else if (bean != null) {
            resultId = bean.getId()
            dbViewModel.getResultById(bean.getId())
        }
    }

    /**
     * Null or blank content returns before inserting, so no insert id arrives and the page stays
     * empty. The format comes from parsing the content, but any barcodeType other than 256 is
     * stored as "Barcode".
     */
    private fun saveGeneratedResult(content: String?) {
        if (content == null || content.isBlank()) {
            return
        }
        resultModel.createTime = Date(System.currentTimeMillis())
        resultModel.format = content.parseQrContent().type
        resultModel.rawString = content
        if (resultModel.barcodeType != 256) {
            resultModel.format = "Barcode"
        }
        dbViewModel.insertResult(resultModel)
    }

    /**
     * The status bar is set to dark icons off, and the surprise entry is shown or hidden according
     * to AdShowManager's flag.
     */
    private fun initSurprise() {
        WindowUtils.setLightStatusBar(window, false)
        if (AdShowManager.isSurpriseEnabled()) {
            binding.surprise.show()
        } else {
            binding.surprise.hide()
        }
    }

    private fun initEvent() {
        // Hands the record to ResultInfoActivity through a mode 0 bean with entry 50 that keeps
        // the current scene, then finishes this page.
        binding.btnInfo.setOnClickListener {
            val bean = ResultBean()
            bean.setMode(0)
            bean.setId(resultModel.id)
            bean.setFormat(resultModel.barcodeType)
            bean.setScene(resultBean?.getScene() ?: 0)
            bean.setEntry(50)
            ScanSharedViewModel.getInstance().adoptBean(bean)
            ActivityStarter.start(this, Intent(this, ResultInfoActivity::class.java))
            finish()
        }
        // Opens an in-app browser page whose query ends with this device's id.
        binding.surprise.setOnClickListener {
            val url = "https://events.example/scene?sk=YOUR_SCENE_KEY&lzdid=" +
                    DeviceIdUtils.getDeviceId(applicationContext)
            BrowserToolbarActivity.start(this, "Lucky Time", url, true)
        }
        // Handles SAVE and "stylize". Stylize opens the editor with request code 1000, and
        // onActivityResult reloads the record when it returns.
        binding.optionBar.setOnOptionBtnClickListener = { optionType: String ->
            if (optionType == ResultOptionBtnView.SAVE) {
                saveCodeImage()
            }
            if (optionType == "stylize") {
                ResultReporter.reportAction(
                    ReportConstants.Action.STYLIZE.toInt(),
                    contentType
                )
                val intent = Intent(this, BarcodeStylizeActivity::class.java)
                intent.putExtra("result_id", resultModel.id)
                ActivityStarter.startForResult(this, intent, 1000)
                ResultReporter.reportAction(
                    ReportConstants.Action.STYLIZE.toInt(),
                    contentType
                )
            }
        }
    }

    /**
     * A FAQ button is added only for the Product, Food, WiFi and Website formats. The click
     * handler matches the tapped view by identity against the views created here.
     */
    private fun setupLayout() {
        setTitle(getString(R.string.result))

        moreView = ImageView(this)
        moreView?.apply {
            visibility = View.VISIBLE
        }
        moreView?.setImageResource(R.mipmap.iscan_ic_result_more)


        if (resultModel.format == "Product" || resultModel.format == "Food" || resultModel.format == "WiFi" || resultModel.format == "Website") {
            faqView = ImageView(this)?.apply {
                setImageResource(R.mipmap.iscanner_ic_result_faq)
            }


            setRightButtons(
                arrayOf(faqView, moreView)
            ) { view ->
                // The tapped view is compared with the views created above to tell which one was
                // tapped.
                when (view) {
                    moreView -> {
                        ResultReporter.reportAction(
                            ReportConstants.Action.CLICK_GET_MORE.toInt(),
                            contentType
                        )
                        showGetMorePop()
                    }

                    faqView -> {

                        ResultReporter.reportAction(
                            ReportConstants.Action.HELP.toInt(),
                            contentType
                        )
                        Intent(this@ResultQRActivity, FAQActivity::class.java).run {
                            this.putExtra(
                                FAQActivity.EXTRA_OPEN_ANSWER,
                                resultModel.format
                            )
                            ActivityStarter.start(this@ResultQRActivity, this)
                        }
                    }
                }
            }

        } else {
            setRightButtons(
                arrayOf(moreView)
            ) { view ->
                // 点击记录
                when (view) {
                    moreView -> {
                        ResultReporter.reportAction(
                            ReportConstants.Action.CLICK_GET_MORE.toInt(),
                            contentType
                        )
                        showGetMorePop()
                    }
                }
            }


        }


    }

    override fun showRightLayout() {
        super.showRightLayout()
        this.faqView?.visibility = View.VISIBLE
        this.moreView?.visibility = View.VISIBLE
    }

    /**
     * Only the more button is hidden here; the FAQ button keeps its visibility.
     */
    override fun hideRightLayout() {
        super.hideRightLayout()
        this.moreView?.visibility = View.GONE
    }

    /**
     * The current favorite state is passed to the popup. Menu choices are matched by their
     * localized label strings, so a label that differs from these resources matches no branch.
     */
    private fun showGetMorePop() {
        val download = resultModel.isCollection
        val popupWindow: BasePopupWindow =
            ResultGetMorePopup(this, false, true, true, true, download, false) {
                when (it) {
                    getString(R.string.result_food_details_note) -> {
                        ResultReporter.reportAction(
                            ReportConstants.Action.NOTE.toInt(),
                            contentType
                        )
                        // The dialog is pre-filled with the note, or with the same fallback title
                        // used by setResultTitleAndIcon when the note is blank.
                        var note = resultModel.note
                        if (note.isBlank()) {
                            note = if (!resultModel.isStructured && resultModel.barcodeType != 256) {
                                BarcodeFormats.toFormatName(resultModel.barcodeType)
                            } else {
                                getString(resultModel.typeLabelRes())
                            }
                        }
                        EnterNoteDialog.obtain(this, note) { str: String ->
                            // 更改title
                            val t = when (str.isBlank()) {
                                true -> {
                                    if (!resultModel.isStructured && resultModel.barcodeType != 256) {
                                        BarcodeFormats.toFormatName(resultModel.barcodeType)
                                    } else {
                                        getString(resultModel.typeLabelRes())
                                    }
                                }

                                else -> {
                                    str

                                }


                            }
                            resultModel.note = str
                            binding.tvTitle.text = t
                            // Persists the note and refreshes history only for records that have a
                            // database id.
                            updateNote(str)
                        }
                    }

                    getString(R.string.generate_qrcode_save) -> {
                        saveCodeImage()
                    }

                    getString(R.string.result_product_btn_collect) -> {
                        toggleFavorite()
                    }

                    getString(R.string.share_activity_title) -> {
                        ResultReporter.reportAction(
                            ReportConstants.Action.SHARE_RESULT.toInt(),
                            contentType
                        )
                        resultFragment?.shareImage()
                    }
                }
            }
        // The popup is centred and anchored to the more button, shifted 44dp left and 120dp down.
        popupWindow.setPopupGravity(Gravity.CENTER)
        popupWindow.setOffsetX(-SizeUtils.dp2px(44F))
        popupWindow.setOffsetY(SizeUtils.dp2px(120F))
        popupWindow.showPopupWindow(moreView)

    }

    /**
     * Passes the fragment's current bitmap to ResultSaveImgActivity through BitmapHolder. The
     * report is still sent when there is no fragment or bitmap, but nothing opens.
     */
    private fun saveCodeImage() {
        ResultReporter.reportAction(
            ReportConstants.Action.SAVE_QRCODE.toInt(),
            contentType
        )
        resultFragment?.currentBitmap()?.let { bitmap ->
            BitmapHolder.putBitmap(bitmap)
            ResultSaveImgActivity.start(this)
        }
    }

    private fun updateNote(note: String) {
        if (resultModel.id != 0) {
            dbViewModel.updateResultNote(resultModel.id, note)
            HistorySharedViewModel.getInstance().refreshHistory(resultModel.id)
        }
    }

    /**
     * Reports the action, then asks for the flipped state to be saved. resultModel.isCollection
     * changes only when getCollectionUpdate emits.
     */
    private fun toggleFavorite() {
        if (resultModel.isCollection) {
            ResultReporter.reportAction(
                ReportConstants.Action.CANCEL_COLLECT.toInt(),
                contentType
            )
        } else {
            ResultReporter.reportAction(
                ReportConstants.Action.COLLECT.toInt(),
                contentType
            )
        }
        dbViewModel.updateResultCollection(resultModel.id, !resultModel.isCollection)
    }

    /**
     * The big-banner flag chooses between the inline size on unit1 and the standard secondary size
     * on unit2.
     */
    private fun loadBanner() {
        if (!AdShowManager.isBigBannerEnabled()) {
            loadAd(
                BannerAds.adSizeFor(this),
                AdIds.BannerAdUnits.unit2,
                "banner_secondary_page"
            )
        } else {
            loadAd(
                AdSizeHelper.getInlineAdSize(this),
                AdIds.BannerAdUnits.unit1,
                "banner_big"
            )
        }
    }

    /**
     * The AdView is created with the application context rather than the activity, and BannerAds
     * places it in the container.
     */
    fun loadAd(adSize: AdSize, unitId: String, unitName: String) {
        val container: RelativeLayout = binding.adViewContainer
        val adView = AdView(BaseApplication.getInstance())
        BannerAds.loadBanner(
            adView,
            container,
            adSize,
            unitId,
            unitName,
            "ad_scenes_result_page_code"
        )
    }

    /**
     * The quit ad is requested and any GenerateHomeMoreActivity in the stack is finished before
     * this page closes.
     */
    override fun onBackPressed() {
        showQuitAd()

        if (ActivityUtils.isActivityExistsInStack(GenerateHomeMoreActivity::class.java)) {
            ActivityUtils.finishActivity(GenerateHomeMoreActivity::class.java)
        }
        super.onBackPressed()
    }

    /**
     * Returning from stylize (request 1000) reloads the record, which runs the getScanResult
     * observer again: re-render, re-detect and rebuild the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            dbViewModel.getResultById(resultModel.id)
        }
    }

    /**
     * The quit ad is chosen by entry. Entries 14 and 10, null and any unlisted entry all use the
     * scan quit ad; entries 30 and 40 share a scene name.
     */
    private fun showQuitAd() {
        when (resultBean?.getEntry()) {
            14, 10 -> {
                AdShowManager.showScanQuitAd(
                    this,
                    "ad_scenes_scan_success_quit_result_page"
                )
            }

            11, 13 -> {
                AdShowManager.showCreateQuitAd(
                    this,
                    "ad_scenes_create_success_quit_result_page"
                )
            }

            12 -> {
                AdShowManager.showAlbumQuitAd(
                    this,
                    "ad_scenes_album_success_quit_result_page"
                )
            }

            15 -> {
                AdShowManager.showBarcodeQuitAd(
                    this,
                    "ad_scenes_barcode_identify_quit_result_page"
                )
            }

            30 -> {
                AdShowManager.showHistoryQuitAd(
                    this,
                    "ad_scenes_history_success_quit_result_page"
                )
            }

            40 -> {
                AdShowManager.showHistoryDetailQuitAd(
                    this,
                    "ad_scenes_history_success_quit_result_page"
                )
            }

            else -> {
                AdShowManager.showScanQuitAd(
                    this,
                    "ad_scenes_scan_success_quit_result_page"
                )
            }

        }
    }

    /**
     * Drops the bitmap reference when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        qrBitmap = null
    }

}
