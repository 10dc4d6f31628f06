package com.i.scanner.scanResult

import model.ResultModel

import databinding.ActivityResultQrBinding

import detection.DetectedBarcode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.viewModels

import com.blankj.utilcode.util.MealArraysParticipants_2
import com.blankj.utilcode.util.TreeJumpedRectangular_2
import com.blankj.utilcode.util.TurnWarningIdentity_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.ad.BannerAdHelper
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.constants.AdConstants
import com.i.scanner.base.report.CreateReporter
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
import com.i.scanner.scan.viewmodel.ScanSharedViewModel
import com.i.scanner.scanResult.bean.ResultBean
import com.i.scanner.scanResult.faq.FAQActivity
import com.i.scanner.scanResult.fragment.GenerateQRResultFragment
import com.i.scanner.scanResult.viewmodel.ScanResultViewModel
import com.i.scanner.ui.ResultGetMorePopup
import com.i.scanner.ui.ToastHelper
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.BarcodeFormatUtils
import com.i.scanner.utils.CodeBitmapUtils
import com.i.scanner.utils.ImageFileUtils
import com.i.scanner.utils.ResultUtils
import com.telsavio.handler.helper.AdSizeHelper
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.ActivityStarter
import com.bribeza.base.util.DeviceIdUtils
import com.bribeza.base.util.gone
import com.bribeza.base.util.visible

import java.util.Date

import kotlinx.coroutines.SpeedUplinkMebibytes_2

import razerdp.basepopup.BasePopupWindow

@SpeedUplinkMebibytes_2
class ResultQRActivity : ToolbarCommonActivity() {

    private var qrBitmap: Bitmap? = null
    private lateinit var binding: ActivityResultQrBinding
    private var barcode: DetectedBarcode? = null
    private var contentType: String = ""
    private var resultId: Int = 0
    private var resultBean: ResultBean? = null
    private var resultFragment: GenerateQRResultFragment? = null
    private val dbViewModel by viewModels<DBViewModel>()
    private val scanResultViewModel by viewModels<ScanResultViewModel>()

    private var resultModel: ResultModel = ResultModel()
    private var defaultType = 11

    private var moreView: ImageView? = null
    private var faqView: ImageView? = null

    private var resultTitle = "QR Code"

    private var resultReady: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultQrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Observers are attached before initData starts the insert or query, so the results come
        // back through them. showAdForResult runs after initData because it reads the resultBean
        // set there.
        onResultObservers()
        initData()
        initSurprise()
        initEvent()
        showAdForResult()

        binding.commonBar.setStartServiceCallBack {
        }
    }

    private fun setResultTitleAndIcon() {
        var title = resultModel.getNote()
        if (title.isBlank()) {

            // With no note, the title is the content type name for format 256 or structured
            // results, and the format name otherwise. The icon ignores the note.
            title = if (resultModel.getFormat() == 256 || resultModel.isStructured()) {
                getString(ResultUtils.getTypeNameRes(resultModel))
            } else {
                ResultUtils.getFormatName(resultModel.getFormat())
            }
        }
        binding.tvTitle.text = title
        if (resultModel.getFormat() == 256 || resultModel.isStructured()) {
            binding.ivType.setImageResource(ResultUtils.getTypeIconRes(resultModel))
        } else {
            binding.ivType.setImageResource(R.mipmap.qrcode_ic_type_barcode)
        }
    }

    private fun showAdForResult() {
        // Scenes without a case here, or a missing bean, show no entry ad.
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
     * Detection failures are ignored. No fragment is built and nothing is reported.
     */
    private class DetectFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            // 检测图片出错
        }
    }

    private fun decodeBarcode(bmp: Bitmap) {
        val image = InputImage.fromBitmap(drawBigBitmap(bmp), 0)
        // 检测条码
        val task: Task<List<DetectedBarcode>> = MLKitDetector.getInstance().getBarcodeScanner()
            .process(image)
        // The page, fragment and banner are set up only when at least one code is detected. An
        // empty list or a failed task leaves the page without a result.
        task.addOnSuccessListener { barcodes: List<DetectedBarcode> ->
                if (barcodes.isNotEmpty()) {
                    // Only the first detected code is used.
                    barcode = barcodes.first()
                    contentType = ResultUtils.getContentType(barcode?.getValueType())

                    // For format 256 the title is kept. For other formats it becomes the detected
                    // format's name.
                    resultTitle = if (barcode?.getFormat() == 256) {
                        resultTitle
                    } else {
                        BarcodeFormatUtils.getFormatName(barcode!!.getFormat())
                    }
                    val bcode = barcode!!
                    // Only the first matching branch applies. "Product" is upgraded to "Book". A
                    // stored "Food" type is kept. Social links found in the content are stored
                    // back to the database. Otherwise contentType follows the detected value type
                    // and is not persisted.
                    if (ResultUtils.getContentType(bcode.getValueType()) == "Book" && resultModel.getContentType() == "Product") {
                        resultModel.setContentType(ResultUtils.getContentType(bcode.getValueType()))
                        dbViewModel.updateResult(resultModel)
                    } else if (resultModel.getContentType() == "Food") {
                        contentType = resultModel.getContentType()
                    } else if (ResultUtils.isFacebook(resultModel.getContent())) {
                        resultModel.setContentType("Facebook")
                        contentType = resultModel.getContentType()
                        dbViewModel.updateResult(resultModel)
                    } else if (ResultUtils.isTwitter(resultModel.getContent())) {
                        resultModel.setContentType("Twitter")
                        contentType = resultModel.getContentType()
                        dbViewModel.updateResult(resultModel)
                    } else if (ResultUtils.isInstagram(resultModel.getContent())) {
                        resultModel.setContentType("Instagram")
                        contentType = resultModel.getContentType()
                        dbViewModel.updateResult(resultModel)
                    } else if (ResultUtils.isViber(resultModel.getContent())) {
                        resultModel.setContentType("Viber")
                        contentType = resultModel.getContentType()
                        dbViewModel.updateResult(resultModel)
                    } else if (ResultUtils.isWhatsApp(resultModel.getContent())) {
                        resultModel.setContentType("WhatsApp")
                        contentType = resultModel.getContentType()
                        dbViewModel.updateResult(resultModel)
                    }

                    initFragment()
                    // On the query path, resultReady is already true when this callback runs,
                    // because the task listener fires on the main thread after the observer
                    // returns. The "show" event is then reported only once, by the observer. On
                    // the insert path it stays false, so it is reported here.
                    if (!resultReady) ResultReporter.reportResultShow(
                        resultBean?.getScene(),
                        false,
                        contentType
                    )
                    ResultReporter.reportResultPage(
                        resultBean?.getScene(),
                        false,
                        contentType
                    )
                    // A newly created code is reported by name. For format 256 the content type is
                    // used, with "SMS" sent as "message". Other formats send the format name
                    // lowercased with spaces removed, so "Data Matrix" becomes "datamatrix".
                    if (resultBean?.getMode() == 3) {
                        if (resultModel.getFormat() != 256) {
                            CreateReporter.reportCreated(
                                ResultUtils.getFormatName(
                                    resultModel.getFormat()
                                ).lowercase()
                                    .replace(" ", "")
                            )
                        } else {
                            when (contentType) {
                                "SMS" -> CreateReporter.reportCreated(
                                    "message"
                                )

                                else -> CreateReporter.reportCreated(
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
        // Codes other than QR are scanned as they are. A QR code is drawn at the top-left of an
        // 800x800 ARGB canvas, so a 600px code from createCodeBitmap leaves 200px of transparent
        // space on the right and bottom. Pixels past 800 are clipped.
        if (BarcodeFormatUtils.toBarcodeFormat(resultModel.getFormat()) != BarcodeFormat.QR_CODE) {
            return bitmap
        }
        val bigBitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bigBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.save()
        canvas.restore()
        return bigBitmap
    }

    private fun createCodeBitmap(content: String, format: BarcodeFormat): Bitmap? {
        return if (format == BarcodeFormat.QR_CODE) {
            // Size 600 keeps the QR image inside the 800px detection canvas.
            CodeBitmapUtils.createQrCode(resultModel.getContent(), 600, 1)
        } else {
            CodeBitmapUtils.createBarcode(content, format)
        }
    }

    private fun initFragment() {
        setupLayout()
        loadBanner()
        setResultTitleAndIcon()
        resultFragment = GenerateQRResultFragment.newInstance()
        initResultLayout()
        // This sets the initial state. The observer below hides the banner once the user becomes
        // VIP and reloads it when the container is not visible.
        binding.adViewContainer.visibility =
            if (!VipInfoManager.getInstance().isVip()) View.VISIBLE else View.GONE
        VipInfoManager.getInstance().getVipState().observe(this) { isVip ->
            if (isVip) {
                binding.adViewContainer.visibility = View.GONE
            } else if (binding.adViewContainer.visibility != View.VISIBLE) {
                loadBanner()
            }
        }
    }

    private fun initResultLayout() {
        // The bitmap reaches the fragment through the shared view model. A null bitmap leaves the
        // previous value in place.
        val bitmap = ResultBitmapProvider.getBitmap(resultModel)
        if (bitmap != null) {
            scanResultViewModel.setResultBitmap(bitmap)
        }

        // show result preview
        try {
            // commitNow attaches the fragment synchronously. Any exception is only printed, and
            // the container keeps its previous content.
            resultFragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_scan_result_container, it).commitNow()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * There are two entry paths. A saved generated code arrives through the inserted id; an
     * existing record arrives through the query. Both render the code and run detection, and only
     * a successful detection builds the page.
     */
    private fun onResultObservers() {
        dbViewModel.getInsertedId().observe(this) { id ->
            resultModel.setId(id.toInt())
            resultId = resultModel.getId()
            val content = resultModel.getContent()
            qrBitmap = createCodeBitmap(
                content,
                BarcodeFormatUtils.toBarcodeFormat(resultModel.getFormat())
            )
            qrBitmap?.let { bitmap ->
                decodeBarcode(bitmap)
                // The file name uses the current time in milliseconds so each save gets a new
                // file. The path is written both to the database and to the in-memory model.
                val imagePath: String
                if (BarcodeFormatUtils.toBarcodeFormat(resultModel.getFormat()) == BarcodeFormat.QR_CODE) {
                    // QR images get 40 margin on both sides; other formats get 40 and 20.
                    imagePath = ImageFileUtils.saveBitmap(
                        this,
                        ImageFileUtils.addMargin(
                            bitmap,
                            TurnWarningIdentity_2.BloodCountryCervical(40f),
                            TurnWarningIdentity_2.BloodCountryCervical(40f)
                        ),
                        "IMG_BARCODE_" + System.currentTimeMillis() + ".jpg"
                    )
                    dbViewModel.updateImagePath(resultModel.getId(), imagePath)
                } else {
                    imagePath = ImageFileUtils.saveBitmap(
                        this,
                        ImageFileUtils.addMargin(
                            bitmap,
                            TurnWarningIdentity_2.BloodCountryCervical(40f),
                            TurnWarningIdentity_2.BloodCountryCervical(20f)
                        ),
                        "IMG_QRCODE_" + System.currentTimeMillis() + ".jpg"
                    )
                    dbViewModel.updateImagePath(resultModel.getId(), imagePath)
                }
                resultModel.setImagePath(imagePath)
            }
        }
        dbViewModel.getQueriedResult().observe(this) {
            resultModel = it
            qrBitmap = createCodeBitmap(
                resultModel.getContent(),
                BarcodeFormatUtils.toBarcodeFormat(resultModel.getFormat())
            )
            qrBitmap?.let { bitmap ->
                decodeBarcode(bitmap)
            }
            contentType = resultModel.getContentType()
            // Setting this after decodeBarcode is still early enough, since the success listener
            // runs only after this observer returns.
            resultReady = true
            ResultReporter.reportResultShow(resultBean?.getScene(), false, contentType)
        }
        // The toast text follows the new state: un-favored when false, favored when true.
        dbViewModel.getFavoriteState().observe(this) {
            resultModel.setFavorite(it)
            if (!it) {
                ToastHelper.showToast(true, resources.getString(R.string.toast_un_favored))
            } else {
                ToastHelper.showToast(true, resources.getString(R.string.toast_favored))
            }
            ScanSharedViewModel.getInstance().notifyFavoriteChanged(resultModel)
        }
    }

    private fun initData() {
        // Defaults to 0 when the extra is absent. Any non-null bean that is not mode 3 overrides
        // it with the bean's id.
        resultId = intent?.extras?.getInt("result_id") ?: 0
        val bean = ScanSharedViewModel.getInstance().getResultBean().value
        resultBean = bean
        // Mode 3 saves the bean's content as a new record. Any other bean loads an existing record
        // by id. With no bean, nothing is loaded.
        if (bean?.getMode() == 3) {
            resultModel.setFormat(bean.getFormat())
            saveGeneratedResult(bean.getContent())
        } else if (bean != null) {
            resultId = bean.getId()
            dbViewModel.queryResult(bean.getId())
        }
    }

    private fun saveGeneratedResult(content: String?) {
        // Blank content inserts nothing, so the inserted-id observer never fires and the page
        // stays empty.
        if (content == null || content.isBlank()) {
            return
        }
        resultModel.setTime(Date(System.currentTimeMillis()))
        resultModel.setContentType(ResultUtils.parseContent(content).type)
        resultModel.setContent(content)
        // The type parsed from the content is overridden with "Barcode" for every format except
        // 256.
        if (resultModel.getFormat() != 256) {
            resultModel.setContentType("Barcode")
        }
        dbViewModel.insertResult(resultModel)
    }

    private fun initSurprise() {
        WindowUtils.setLightStatusBar(window, false)
        if (AdShowManager.isSurpriseEnabled()) {
            binding.surprise.visible()
        } else {
            binding.surprise.gone()
        }
    }

    private fun initEvent() {
        binding.btnInfo.setOnClickListener {
            val bean = ResultBean()
            bean.setMode(0)
            bean.setId(resultModel.getId())
            bean.setFormat(resultModel.getFormat())
            bean.setScene(resultBean?.getScene() ?: 0)
            // Entry 50 and this page's scene are passed on to the info page. This page then
            // finishes so it is not left under it.
            bean.setEntry(50)
            ScanSharedViewModel.getInstance().setResultBean(bean)
            ActivityStarter.safeStartActivity(this, Intent(this, ResultInfoActivity::class.java))
            finish()
        }
        binding.surprise.setOnClickListener {
            val url = "https://events.example/scene?sk=YOUR_SCENE_KEY&lzdid=" +
                    DeviceIdUtils.getDeviceId(applicationContext)
            BrowserToolbarActivity.start(this, "Lucky Time", url, true)
        }
        binding.optionBar.setSetOnOptionBtnClickListener { optionType: String ->
            if (optionType == "stylize") {
                ResultReporter.reportAction(
                    ReportConstants.Action.STYLIZE.toInt(),
                    contentType
                )
                val intent = Intent(this, BarcodeStylizeActivity::class.java)
                intent.putExtra("result_id", resultModel.getId())
                ActivityStarter.safeStartActivityForResult(this, intent, 1000)
                ResultReporter.reportAction(
                    ReportConstants.Action.STYLIZE.toInt(),
                    contentType
                )
            }
        }
    }

    private fun setupLayout() {
        setTitle(getString(R.string.result))

        moreView = ImageView(this)
        moreView?.apply {
            visibility = View.VISIBLE
        }
        moreView?.setImageResource(R.mipmap.iscan_ic_result_more)


        // The FAQ button appears only for these four content types. The check uses the type held
        // when the layout is built.
        if (resultModel.getContentType() == "Product" || resultModel.getContentType() == "Food" || resultModel.getContentType() == "WiFi" || resultModel.getContentType() == "Website") {
            faqView = ImageView(this)?.apply {
                setImageResource(R.mipmap.iscanner_ic_result_faq)
            }


            setToolbarRightLayout(
                faqView, moreView
            ) {
                // The receiver is compared with the views created above to tell which one was
                // tapped.
                when (this) {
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
                                FAQActivity.KEY_CONTENT_TYPE,
                                resultModel.getContentType()
                            )
                            ActivityStarter.safeStartActivity(this@ResultQRActivity, this)
                        }
                    }
                }
            }

        } else {
            setToolbarRightLayout(
                moreView
            ) {
                // 点击记录
                when (this) {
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

    override fun showRightViews() {
        super.showRightViews()
        this.faqView?.visibility = View.VISIBLE
        this.moreView?.visibility = View.VISIBLE
    }

    override fun hideRightViews() {
        super.hideRightViews()
        this.moreView?.visibility = View.GONE
    }

    private fun showGetMorePop() {
        val download = resultModel.isFavorite()
        val popupWindow: BasePopupWindow =
            ResultGetMorePopup(this, false, true, true, true, download, false) {
                // Items are matched by their localized label text, so these strings must stay
                // identical to the popup's item labels.
                when (it) {
                    getString(R.string.result_food_details_note) -> {
                        ResultReporter.reportAction(
                            ReportConstants.Action.NOTE.toInt(),
                            contentType
                        )
                        var note = resultModel.getNote()
                        if (note.isBlank()) {
                            note = if (!resultModel.isStructured() && resultModel.getFormat() != 256) {
                                ResultUtils.getFormatName(resultModel.getFormat())
                            } else {
                                getString(ResultUtils.getTypeNameRes(resultModel))
                            }
                        }
                        NoteEditDialog.show(this, note) { str: String ->
                            // 更改title
                            val t = when (str.isBlank()) {
                                true -> {
                                    if (!resultModel.isStructured() && resultModel.getFormat() != 256) {
                                        ResultUtils.getFormatName(resultModel.getFormat())
                                    } else {
                                        getString(ResultUtils.getTypeNameRes(resultModel))
                                    }
                                }

                                else -> {
                                    str

                                }


                            }
                            resultModel.setNote(str)
                            binding.tvTitle.text = t
                            updateNote(str)
                        }
                    }

                    getString(R.string.generate_qrcode_save) -> {
                        ResultReporter.reportAction(
                            ReportConstants.Action.SAVE_QRCODE.toInt(),
                            contentType
                        )
                        // The bitmap is handed over through BitmapHolder instead of the intent.
                        // Nothing opens when the fragment has no bitmap.
                        resultFragment?.getQrBitmap()?.let { bitmap ->
                            BitmapHolder.putBitmap(bitmap)
                            ResultSaveImgActivity.start(this)
                        }
                    }

                    getString(R.string.result_product_btn_collect) -> {
                        toggleFavorite()
                    }

                    getString(R.string.share_activity_title) -> {
                        ResultReporter.reportAction(
                            ReportConstants.Action.SHARE_RESULT.toInt(),
                            contentType
                        )
                        resultFragment?.shareResult()
                    }
                }
            }
        popupWindow.setPopupGravity(Gravity.CENTER)
        popupWindow.setOffsetX(-MealArraysParticipants_2.RangeCursorsTomorrow(44F))
        popupWindow.setOffsetY(MealArraysParticipants_2.RangeCursorsTomorrow(120F))
        popupWindow.showPopupWindow(moreView)

    }

    private fun updateNote(note: String) {
        // Id 0 means the record has not been saved yet, so the note only changes in memory and on
        // screen.
        if (resultModel.getId() != 0) {
            dbViewModel.updateNote(resultModel.getId(), note)
            HistorySharedViewModel.getInstance().refreshHistory(resultModel.getId())
        }
    }

    private fun toggleFavorite() {
        if (resultModel.isFavorite()) {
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
        // The new value is the inverse of the in-memory flag. The favorite-state observer updates
        // the model, shows the toast and notifies other screens.
        dbViewModel.setFavorite(resultModel.getId(), !resultModel.isFavorite())
    }

    private fun loadBanner() {
        if (!AdShowManager.isBigBannerEnabled()) {
            loadAd(
                BannerAdHelper.getAdaptiveAdSize(this),
                AdConstants.getSecondaryBannerUnitId(),
                "banner_secondary_page"
            )
        } else {
            loadAd(
                AdSizeHelper.getInlineAdSize(this),
                AdConstants.getBigBannerUnitId(),
                "banner_big"
            )
        }
    }

    fun loadAd(adSize: AdSize, unitId: String, unitName: String) {
        val container: RelativeLayout = binding.adViewContainer
        // The AdView is built with the application context, not the activity.
        val adView = AdView(BaseApplication.getInstance())
        BannerAdHelper.loadBanner(
            adView,
            container,
            adSize,
            unitId,
            unitName,
            "ad_scenes_result_page_code"
        )
    }

    override fun onBackPressed() {
        // The quit ad is requested before the activity starts closing.
        showQuitAd()

        if (TreeJumpedRectangular_2.SigmaVisionExbibits(GenerateHomeMoreActivity::class.java)) {
            TreeJumpedRectangular_2.JsDoubleAbsolute(GenerateHomeMoreActivity::class.java)
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 matches the request code of the stylize launch. The record is reloaded for any
        // result code, and the queried-result observer then renders it again.
        if (requestCode == 1000) {
            dbViewModel.queryResult(resultModel.getId())
        }
    }

    private fun showQuitAd() {
        // Entries without a case, or a missing bean, fall back to the scan quit ad.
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

    override fun onDestroy() {
        super.onDestroy()
        qrBitmap = null
    }

}
