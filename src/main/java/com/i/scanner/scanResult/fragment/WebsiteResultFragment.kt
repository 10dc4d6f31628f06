/*
 * Shows a scanned website or text result with a leading safety icon and, for links starting with
 * "http", a preview card filled from parsed page metadata. setupResult observes the view model's
 * result, picks the text to show and asks WebsiteParseUtils for page info. A second observer on
 * WebsiteParseUtils' shared websiteInfoLiveData fills the card. Because that LiveData outlives the
 * fragment, old observers are removed before observing and its value is reset on destroy. Tapping
 * the content or the card opens the browser with the displayed text and shows an ad.
 */
package com.i.scanner.scanResult.fragment

import databinding.WebsiteResultBinding
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.i.scanner.R
import com.i.scanner.base.cloud.AdShowManager
import com.i.scanner.drawer.BrowserToolbarActivity
import com.i.scanner.scanResult.bean.QRScanResultData
import com.i.scanner.scanResult.bean.WebsiteInfo
import com.i.scanner.utils.WebsiteParseUtils
import com.i.scanner.utils.isEmailAddress
import com.i.scanner.utils.isPhoneNumber
import com.i.scanner.utils.setRoundedOutline

class WebsiteResultFragment : BaseResultFragment() {

    private lateinit var binding: WebsiteResultBinding

    /**
     * Latest result from the view model, replaced each time the observer fires.
     */
    private var websiteResult: QRScanResultData? = null

    companion object {
        fun newInstance(): WebsiteResultFragment {
            return WebsiteResultFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebsiteResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupResult()
    }

    override fun setupResult() {
        viewModel.resultData.observe(viewLifecycleOwner) {
            websiteResult = it
            // Prefers websiteUrl and falls back to text when it is null or blank, e.g. websiteUrl
            // "" with text "abc" gives "abc".
            val website = websiteResult?.websiteUrl.takeUnless { it.isNullOrBlank() } ?: websiteResult?.text
            // Emails and phone numbers are shown plain, without a safety icon.
            if (website != null && (website.isEmailAddress() || website.isPhoneNumber())) {
                binding.tvContent.text = website
            } else {
                if (website?.startsWith("https://", true) == true) {
                    binding.tvContent.text = website.spannedTextWithIcon(R.mipmap.qrcode_ic_safe)
                } else {
                    binding.tvContent.text = website.spannedTextWithIcon(R.mipmap.qrcode_ic_nosafe)
                }
            }

            if (website != null) {
                // This prefix check is case-sensitive; any text not starting with "http" hides the
                // preview card and its separator line.
                if (!website.startsWith("http")) {
                    binding.clWeb.visibility = View.GONE
                    binding.bottomLine.visibility = View.GONE
                } else {
                    // The parsed info is delivered through websiteInfoLiveData, which is observed
                    // below.
                    WebsiteParseUtils.getWebsiteThumbInfo(website)
                }
            }
        }

        // Drops observers already registered for this view owner so only the next one stays
        // attached.
        WebsiteParseUtils.websiteInfoLiveData.removeObservers(viewLifecycleOwner)
        WebsiteParseUtils.websiteInfoLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // A non-empty siteName is what reveals the card; the empty WebsiteInfo set on
                // destroy leaves it unchanged.
                if (it.siteName.isNotEmpty() == true) {
                    binding.clWeb.visibility = View.VISIBLE
                    binding.bottomLine.visibility = View.VISIBLE
                    binding.apply {
                        tvTitle.visibility = if (it.title.isNotEmpty() == true) View.VISIBLE else View.GONE
                        tvDes.visibility = if (it.description.isNotEmpty() == true) View.VISIBLE else View.GONE
                        siteName.text = it.siteName
                        tvTitle.text = it.title
                        tvDes.text = it.description
                        ivThumb.visibility = if (it.thumb.isNotEmpty() == true) View.VISIBLE else View.GONE
                        ivBig.visibility = if (it.image.isNotEmpty() == true && (it.image.startsWith("http", true) || it.image.startsWith("https", true))) View.VISIBLE else View.GONE
                        if (it.thumb.isNotEmpty() == true){
                            val thumbUrl =if (it.thumb.contains("http", true) || it.thumb.contains("https", true)){
                               it.thumb
                            }else {
                                "https://${it.thumb}"
                            }
                            Glide.with(this@WebsiteResultFragment).load(thumbUrl).into(ivThumb)
                        }
                        if (it.image.isNotEmpty() == true && (it.image.startsWith("http", true) || it.image.startsWith("https", true))){
                            Glide.with(this@WebsiteResultFragment)
                                .load(it.image.trim())
                                .transform(RoundedCorners(SizeUtils.dp2px(6f)))
                                .into(ivBig)
                        }
                    }
                }
            }
        }

        // Captured now because viewLifecycleOwner throws once the view is gone, which has already
        // happened when the fragment's onDestroy runs.
        val viewOwner = viewLifecycleOwner
        lifecycle.addObserver(object: DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // The LiveData keeps its last value, so it is cleared to stop the next observer
                // from receiving this page's metadata.
                WebsiteParseUtils.websiteInfoLiveData.value = WebsiteInfo()
                WebsiteParseUtils.websiteInfoLiveData.removeObservers(viewOwner)
            }
        })
    }

    /**
     * Adds two spaces before the text and puts the icon span over the first one; the second space
     * separates the icon from the text. The drawable is sized to its minimum width and height.
     */
    private fun String?.spannedTextWithIcon(@DrawableRes icon: Int): SpannableString {
        val content = SpannableString("  $this")
        val drawable = context?.let { ContextCompat.getDrawable(it, icon) }
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val imageSpan = CenteredImageSpan(drawable)
        content.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    private fun initViews() {
        binding.apply {
            ivBig.setRoundedOutline(SizeUtils.dp2px(6f))
        }
        listOf( binding.tvContent, binding.clWeb).forEach { view ->
            view.setOnClickListener {
                if (view == binding.tvContent || view == binding.clWeb) {
                    this@WebsiteResultFragment.activity?.let {
                        // Passes the shown text, so the two prefix spaces are included when an
                        // icon was added.
                        BrowserToolbarActivity.start(it, "", binding.tvContent.text.toString())
                        AdShowManager.showAd(it, "ad_scenes_open_browser_with_result")
                    }
                }
            }
        }
    }

    // Draws the icon vertically centered on the text line.
    class CenteredImageSpan(drawable: Drawable?) : ImageSpan(drawable!!) {
        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val drawable = getDrawable()
            val fm = paint.fontMetricsInt
            // Centers the drawable on the middle of the text's ascent and descent around baseline
            // y. For example, y=100, ascent=-40, descent=10 and a drawable 20 high give (110+60)/2
            // - 10 = 75, so the drawable spans 75 to 95 around 85.
            val transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.bounds.bottom / 2

            // Saving and restoring keeps the translation from shifting whatever is drawn after the
            // span.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
