/*
 * Hosts one generator fragment chosen from intent extras. A non-blank "generate_type" picks a
 * type-specific fragment; otherwise a barcode fragment is built from the "generate_barcode_source"
 * ordinal, and the choice is reported with the source. Banner and entry ads are shown, and the
 * banner container is hidden while the user is VIP. The public callbacks onQrScanned and
 * onBarcodeScanned set resultHandled, hand a ScanResultBean to the shared ScanResultViewModel,
 * open ResultQRActivity and finish, and finish shows a break ad only when no result was handled.
 */
package com.i.scanner.generate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.google.zxing.BarcodeFormat
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.base.report.GenerateReport
import com.i.scanner.generate.fragment.CommonGenerateFragment
import com.i.scanner.generate.fragment.ContactsGenerateFragment
import com.i.scanner.generate.fragment.EventGenerateFragment
import com.i.scanner.generate.fragment.SocialPlatformsGeneratePagerFragment
import com.i.scanner.generate.fragment.TextGenerateFragment
import com.i.scanner.generate.fragment.WebsiteGenerateFragment
import com.i.scanner.generate.fragment.WifiGenerateFragment
import com.i.scanner.purchase.VipInfoManager
import com.i.scanner.scan.viewmodel.ScanResultViewModel
import com.i.scanner.scanResult.ResultQRActivity
import com.i.scanner.scanResult.bean.ScanResultBean
import com.i.scanner.ui.ToolbarCommonActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bribeza.base.base.BaseFragment

class GenerateContainerActivity : ToolbarCommonActivity() {

    /**
     * Set to true by both result callbacks before they call finish, so finish skips the break ad.
     */
    var resultHandled = false

    private fun showIntoPageAd() {
        AdShowManager.showAd(this, "ad_scenes_create_into_page")
    }

    private fun loadBannerAd() {
        val container = findViewById<android.widget.RelativeLayout>(R.id.ad_view_container)
        // The AdView is built with the application context, not this activity.
        val adView = com.google.android.gms.ads.AdView(com.bribeza.base.app.BaseApplication.context)
        com.i.scanner.ad.BannerAds.loadBanner(
            adView,
            container,
            com.i.scanner.ad.BannerAds.adSizeFor(this),
            com.i.scanner.base.constants.AdIds.BannerAdUnits.unit2,
            "banner_secondary_page",
            "ad_scenes_generate_qr_page"
        )
    }

    /**
     * The layout must be set before initUi, because initUi looks up the fragment container and the
     * ad container with findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generate_container)
        initUi()
        loadBannerAd()
        showIntoPageAd()
    }

    private fun initUi() {
        // Defaults to 1 when the extra is absent; the same value goes to every fragment and to
        // every report call.
        val source = intent.getIntExtra("generate_source", 1)
        // A missing or blank title becomes an empty string.
        title = intent.getStringExtra("generate_type_title")?.takeIf { it.isNotBlank() } ?: ""
        initToolBar()
        val type = intent.getStringExtra("generate_type")
        if (!type.isNullOrBlank()) {
            showGenerateFragment(source, type)
            // SMS is reported as "message"; every other type is reported with its raw string.
            if (type == "SMS") {
                GenerateReport.generateSource("message", source)
            } else {
                GenerateReport.generateSource(type, source)
            }
        } else {
            showBarcodeFragment(
                source,
                intent.getIntExtra("generate_barcode_source", -1)
            )
            // Underscores are stripped from the format name, so a format named QR_CODE is reported
            // as "QRCODE". If formatFromOrdinal returns null, for example for the default -1,
            // nothing is reported, but the barcode fragment is still shown.
            GenerateSettings.formatFromOrdinal(intent.getIntExtra("generate_barcode_source", -1))?.let {
                GenerateReport.generateSource(it.name.replace("_", ""), source)
            }
        }
        // Initial visibility comes from the VIP state at creation time.
        findViewById<View>(R.id.ad_view_container).visibility =
            if (VipInfoManager.instance.isVip) View.GONE else View.VISIBLE
        VipInfoManager.instance.vipState().observe(this) { isVip ->
            if (isVip) {
                findViewById<View>(R.id.ad_view_container).visibility = View.GONE
            } else if (findViewById<View>(R.id.ad_view_container).visibility != View.VISIBLE) {
                loadBannerAd()
            }
        }
    }

    /** 将图片绘制到正方形画布内*/
    private fun toSquareBitmap(bitmap: Bitmap): Bitmap {
        // The source is drawn at the origin with no scaling, so a larger image is cropped at 800
        // px and a smaller one leaves the rest of the canvas transparent.
        val sideLength = 800
        val bitmapSquare = Bitmap.createBitmap(sideLength, sideLength, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapSquare)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.save()
        canvas.restore()
        return bitmapSquare
    }

    /**判断用户点击的是否是EditText范围以外的区域*/
    private fun isTouchOutsideEditText(v: View?, ev: MotionEvent): Boolean {
        // Only a focused EditText can count as outside; null or any other view returns false, so
        // the keyboard stays. The bounds are exclusive: with left 100 and width 200, right is 300,
        // so a touch at rawX 300 counts as outside.
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            if (ev.rawX > left && ev.rawX < right
                && ev.rawY > top && ev.rawY < bottom
            ) {
                return false
            }
            return true
        }
        return false
    }

    private fun showGenerateFragment(source: Int, type: String) {
        // Contact, WhatsApp/Viber, the social types and Event apply the toolbar style before their
        // fragment is created, while Text, Website, Phone/SMS/Email and WiFi do not. Any unknown
        // type gets a plain BaseFragment.
        val fragment = when (type) {
            "Text" -> TextGenerateFragment.newInstance(source)
            "Website" -> WebsiteGenerateFragment.newInstance(source)
            "Contact" -> {
                applyToolbarStyle()
                ContactsGenerateFragment.newInstance(source)
            }

            "Phone", "SMS", "Email" -> CommonGenerateFragment.withType(type, source)

            "WhatsApp", "Viber" -> {
                applyToolbarStyle()
                CommonGenerateFragment.newInstance(type, source, false)
            }

            "Facebook", "Twitter", "Instagram" -> {
                applyToolbarStyle()
                SocialPlatformsGeneratePagerFragment.newInstance(type, source)
            }

            "WiFi" -> WifiGenerateFragment.newInstance(source)
            "Event" -> {
                applyToolbarStyle()
                EventGenerateFragment.newInstance(source)
            }

            else -> BaseFragment()
        }
        // commitNow attaches the fragment synchronously, before onCreate goes on to load ads.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_generate_container, fragment)
            .commitNow()
    }

    private fun initToolBar() {
        val viewModel by viewModels<com.i.scanner.generate.viewmodel.GenerateViewModel>()
    }

    private fun showBarcodeFragment(source: Int, barcodeSource: Int) {
        applyToolbarStyle()
        // The barcode ordinal is passed first and the report source second.
        val fragment: BaseFragment = CommonGenerateFragment.withBarcodeFormat(barcodeSource, source)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_generate_container, fragment)
            .commitNow()
    }

    fun onQrScanned(qrStr: String) {
        resultHandled = true
        val scanResultBean = ScanResultBean().apply {
            mode = 3
            content = qrStr
            // The QR path uses the fixed format value 256, while the barcode path derives its
            // format from GenerateSettings.formatFlag.
            scene = 11
            format = 256
        }
        // The bean is adopted into the singleton view model before the result screen starts.
        ScanResultViewModel.getInstance().adoptBean(scanResultBean)
        ActivityUtils.startActivity(this, Intent(this, ResultQRActivity::class.java))
        finish()
    }

    fun onBarcodeScanned(barcodeFormat: BarcodeFormat, content: String) {
        resultHandled = true
        val scanResultBean = ScanResultBean().apply {
            mode = 3
            this.content = content
            format = GenerateSettings.formatFlag(barcodeFormat)
            scene = 11
        }
        ScanResultViewModel.getInstance().adoptBean(scanResultBean)
        ActivityUtils.startActivity(this, Intent(this, ResultQRActivity::class.java))
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, and every event still goes to super, so the tap
        // still reaches its view.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideEditText(currentFocus, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        // Leaving without a result, including a back press that closes the activity, shows the
        // break ad.
        if (!resultHandled) {
            AdShowManager.showBreakAd(this, "ad_scenes_create_break")
        }
        super.finish()
    }

    override fun onBackPressed() {
        // The keyboard is hidden only after the default back handling has run.
        super.onBackPressed()
        //关闭虚拟键盘
        KeyboardUtils.hideSoftInput(this)
    }


}
