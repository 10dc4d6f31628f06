/*
 * Lets the user recolor the dots and background of a saved QR code and writes the chosen colors
 * back. onCreate inflates the binding, then wires the views and click handlers, then observes the
 * view model's scan result before asking it to load the record named by the intent extra, so the
 * observer is in place when the row arrives. Each loaded row marks the matching swatch in each of
 * the two palettes and draws a preview. One adapter shows whichever palette the toggle picks, and
 * its selection callback updates the foreground or background field and redraws. Saving stores
 * both colors as ARGB strings and then goes back.
 */
package com.i.scanner.scanResult

import databinding.ActivityBarcodeStylizeBinding

import com.i.scanner.database.entity.ScanResult

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ColorUtils
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.ad.BannerAds
import com.i.scanner.base.constants.AdIds
import com.i.scanner.database.viewmodel.DBViewModel
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scanResult.adapter.BarcodeStylizeColorAdapter as StyleAdapter
import com.i.scanner.scanResult.bean.BarcodeColorStylizeBean as StyleItem
import com.i.scanner.ui.ToolbarCommonActivity
import com.i.scanner.utils.BarcodeFormats
import com.i.scanner.utils.QrCodeUtils
import com.i.scanner.watchad.WatchAdLocks
import com.bribeza.base.app.BaseApplication

class BarcodeStylizeActivity : ToolbarCommonActivity() {

    private lateinit var binding: ActivityBarcodeStylizeBinding
    private var currentResult: ScanResult? = null  // 条码业务实体
    /**
     * True means the swatch list edits the foreground color; false means it edits the background
     * color.
     */
    private var isQrMode = true  // QR or Barcode，
    private val viewModel: DBViewModel by viewModels()
    /**
     * Stays black until a loaded result's stored foreground matches a palette swatch or the user
     * picks one, and is what createQrCode and Save use.
     */
    @ColorInt
    private var foregroundColor: Int = // 前景色，QR码点的颜色，让用户自定义
        ContextCompat.getColor(
            BaseApplication.appContext,
            android.R.color.black
        )
    @ColorInt
    private var backgroundColor: Int = // 背景色，QR码背景的颜色，让用户自定义
        ContextCompat.getColor(
            BaseApplication.appContext,
            android.R.color.white
        )
    /**
     * Read again from the same map key in onResume, with 0 when the key is missing.
     */
    private var stylizeQrCode = WatchAdLocks.counts(0)["stylize_qr_code"] ?: 0
    // QR码颜色列表
    private var qrStyles = listOf(
        StyleItem(R.drawable.bg_000000_15, true, color = R.color.black),
        StyleItem(R.drawable.bg_2390ff_15, false, color = R.color.color_2390FF),
        StyleItem(R.drawable.bg_31c47a_15, false, color = R.color.color_31c47a),
        StyleItem(R.drawable.bg_ed5f5f_15, false, color = R.color.color_ed5f5f),
        StyleItem(R.drawable.bg_ff7fbf_15, false, color = R.color.color_ff7fbf),
        StyleItem(R.drawable.bg_6161dc_15, false, color = R.color.color_6161dc),
        StyleItem(R.drawable.bg_ffc722_15, false, color = R.color.color_ffc722),
        StyleItem(R.drawable.bg_fa8736_15, false, color = R.color.color_fa8736),
        StyleItem(R.drawable.bg_4274b2_15, false, color = R.color.color_4274b2),
        StyleItem(R.drawable.bg_0095a0_15, false, color = R.color.color_0095a0),
    )
    // 外部容器颜色列表
    private var barcodeStyles = listOf(
        StyleItem(R.drawable.bg_white_15, true, false, R.color.white),
        StyleItem(R.drawable.bg_99d7ff_15, false, color = R.color.color_99d7ff),
        StyleItem(R.drawable.bg_94eeca_15, false, color = R.color.color_94eeca),
        StyleItem(R.drawable.bg_ffccd8_15, false, color = R.color.color_ffccd8),
        StyleItem(R.drawable.bg_c8d7ff_15, false, color = R.color.color_c8d7ff),
        StyleItem(R.drawable.bg_e2afff_15, false, color = R.color.color_e2afff),
        StyleItem(R.drawable.bg_ffe2a0_15, false, color = R.color.color_ffe2a0),
        StyleItem(R.drawable.bg_ffd7ba_15, false, color = R.color.color_ffd7ba),
        StyleItem(R.drawable.bg_c6daf3_15, false, color = R.color.color_c6daf3),
        StyleItem(R.drawable.bg_b3ebef_15, false, color = R.color.color_b3ebef),
    )

    private val styleAdapter: StyleAdapter by lazy {
        StyleAdapter(this)
    }

    /**
     * Each emission replaces currentResult and recomputes selection, so a later update to the same
     * row re-syncs the palettes too.
     */
    private fun observeResult() {
        viewModel.getScanResult().observe(this) {
            currentResult = it
            // QR颜色列表
            qrStyles.forEach { item ->
                val color =
                    ContextCompat.getColor(this, item.color)
                // Compares resolved color ints, so a stored string matching no swatch leaves every
                // item unselected and foregroundColor keeps its previous value.
                if (color == ColorUtils.string2Int(it.foregroundColor)) {
                    item.isSelect = true
                    foregroundColor =
                        ContextCompat.getColor(this, item.color)
                } else {
                    item.isSelect = false
                }
            }
            // 背景颜色列表
            barcodeStyles.forEach { item ->
                val color =
                    ContextCompat.getColor(this, item.color)
                if (color == ColorUtils.string2Int(it.backgroundColor)) {
                    item.isSelect = true
                    backgroundColor =
                        ContextCompat.getColor(this, item.color)
                } else {
                    item.isSelect = false
                }
            }
            // Runs after both palettes are re-flagged so the adapter receives the updated
            // selection for the active tab.
            updateToggle()
            // The preview uses the stored strings directly, so it shows the saved color even when
            // no swatch matches it.
            val qrBitmap = createQrBitmap(
                ColorUtils.string2Int(it.foregroundColor),
                ColorUtils.string2Int(it.backgroundColor)
            )
            // A null bitmap, from a missing or non-QR result, leaves whatever image is already
            // shown.
            if (qrBitmap != null) {
                binding.ivQrCode.setImageBitmap(qrBitmap)
            }
        }
    }

    private fun updateToggle() {
        // The active tab's text turns white and the other's black, and the shared adapter is
        // handed that tab's palette.
        if (isQrMode) {
            binding.tvQrColor.isSelected = true
            binding.tvBackgroundColor.isSelected = false
            binding.tvQrColor.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.appContext,
                    R.color.white
                )
            )
            binding.tvBackgroundColor.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.appContext,
                    R.color.black
                )
            )
            styleAdapter.updateItems(qrStyles)
        } else {
            binding.tvQrColor.isSelected = false
            binding.tvBackgroundColor.isSelected = true
            binding.tvQrColor.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.appContext,
                    R.color.black
                )
            )
            binding.tvBackgroundColor.setTextColor(
                ContextCompat.getColor(
                    BaseApplication.appContext,
                    R.color.white
                )
            )
            styleAdapter.updateItems(barcodeStyles)
        }
    }

    /**
     * Returns null unless a result is loaded and its barcode type maps to QR_CODE; the colors come
     * from the arguments rather than the fields.
     */
    private fun createQrBitmap(@ColorInt foreground: Int, @ColorInt background: Int): Bitmap? {
        val result = currentResult
        if (result == null || BarcodeFormats.toBarcodeFormat(result.barcodeType) != BarcodeFormat.QR_CODE) {
            // 二维码为空 或 二维码的数据类型不是QR码
            return null
        }
        // 绘制二维码
        return QrCodeUtils.createQrBitmap(
            result.rawString,
            500,
            1,
            foreground,
            background,
            "M",
            null,
            null
        )
    }

    private fun setupTitle() {
        setTitle(getString(R.string.result))
    }

    /**
     * Same guard and drawing call as createQrBitmap, but it draws with the current foregroundColor
     * and backgroundColor fields, i.e. the user's latest picks.
     */
    private fun createQrCode(): Bitmap? {
        val result = currentResult
        if (result == null || BarcodeFormats.toBarcodeFormat(result.barcodeType) != BarcodeFormat.QR_CODE) {
            // 二维码为空 或 二维码的数据类型不是QR码
            return null
        }
        return QrCodeUtils.createQrBitmap(
            result.rawString,
            500,
            1,
            foregroundColor,
            backgroundColor,
            "M",
            null,
            null
        )
    }

    fun initUI() {
        binding.rvColors.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvColors.adapter = styleAdapter
        (binding.rvColors.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        if (!VipInfoManager.instance.isVip) {
            binding.vipIndicator.visibility = View.VISIBLE
        } else {
            binding.vipIndicator.visibility = View.VISIBLE
        }
        // The banner container starts shown only for non-VIP users.
        binding.adViewContainer.isVisible =
            !VipInfoManager.instance.isVip
        // Becoming VIP hides the banner. A non-VIP state loads a banner only when the container is
        // not currently visible.
        VipInfoManager.instance.vipState().observe(this) { isVip ->
            if (isVip) {
                binding.adViewContainer.visibility = View.GONE
            } else {
                if (binding.adViewContainer.visibility != View.VISIBLE) {
                    loadBanner(
                        BannerAds.adSizeFor(this@BarcodeStylizeActivity),
                    )
                }
            }
        }
    }

    fun initEvent() {
        binding.tvQrColor.setOnClickListener {
            isQrMode = true
            updateToggle()
        }
        binding.tvBackgroundColor.setOnClickListener {
            isQrMode = false
            updateToggle()
        }
        // The adapter passes back its whole list, which replaces the active palette so that
        // switching tabs later shows the same selection.
        styleAdapter.setOnSelectedListener { list ->
            if (isQrMode) {
                qrStyles = list
                // lastOrNull takes the last selected swatch if several are flagged. If none is
                // selected, the color and preview stay unchanged.
                val item = qrStyles.lastOrNull { it.isSelect }
                if (item != null) {
                    foregroundColor = ContextCompat.getColor(
                        BaseApplication.appContext,
                        item.color
                    )
                    val bitmap = createQrCode()
                    // createQrCode may return null here, which clears the preview image.
                    binding.ivQrCode.setImageBitmap(bitmap)
                }
            } else {
                barcodeStyles = list
                val item = barcodeStyles.lastOrNull { it.isSelect }
                if (item != null) {
                    backgroundColor = ContextCompat.getColor(
                        BaseApplication.appContext,
                        item.color
                    )
                    val bitmap = createQrCode()
                    binding.ivQrCode.setImageBitmap(bitmap)
                }
            }
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Only VIP users can save; for others the click does nothing and the screen stays open.
        binding.btnSave.setOnClickListener {
            if (VipInfoManager.instance.isVip) {
                // The colors are stored with int2ArgbString, the format that observeResult parses
                // back with string2Int when the row is reloaded.
                currentResult?.let {
                    viewModel.updateQRCodeForegroundColorAndBackgroundColor(
                        it.id,
                        ColorUtils.int2ArgbString(foregroundColor),
                        ColorUtils.int2ArgbString(backgroundColor)
                    )
                }
                onBackPressed()
            }
        }
    }

    /**
     * Builds a new AdView on the application context for each call and hands it with the container
     * and placement labels to BannerAds.
     */
    fun loadBanner(adSize: AdSize) {
        val adContainer = binding.adViewContainer
        val adView = AdView(BaseApplication.appContext)
        BannerAds.loadBanner(
            adView,
            adContainer,
            adSize,
            AdIds.BannerAdUnits.unit2,
            "banner_secondary_page",
            "ad_scenes_stylize_page",
        )
    }

    companion object {
        const val REQUEST_CODE = 1000
        /**
         * Intent key for the ScanResult id; onCreate falls back to 0 when it is absent.
         */
        const val EXTRA_RESULT_ID = "result_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeStylizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupTitle()
        initUI()
        initEvent()
        // Requests a banner once at creation, in addition to any load triggered by the VIP-state
        // observer in initUI.
        loadBanner(
            BannerAds.adSizeFor(this),
        )
        // Registered before getResultById so the observer is already attached when the lookup
        // result is posted.
        observeResult()
        val resultId = intent.getIntExtra(EXTRA_RESULT_ID, 0)
        viewModel.getResultById(resultId)
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the value on every return to the screen, so a change made elsewhere while the
        // screen was in the background is picked up.
        stylizeQrCode = WatchAdLocks.counts(0)["stylize_qr_code"] ?: 0
    }
}
