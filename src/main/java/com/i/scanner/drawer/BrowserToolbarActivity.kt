/*
 * Shows a web page on a toolbar screen. A caller passes a title, a URL and a back-navigation flag
 * through start, and onCreate reads them from the intent, configures the WebView and loads the
 * URL. Each link the page follows is routed by its scheme: store and non-web links go to other
 * apps, while plain web links load in the WebView. A chrome client drives the progress bar, and
 * back steps through page history only when the caller asked for that.
 */
package com.i.scanner.drawer

import databinding.BrowserToolbarBinding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.BarUtils
import com.i.scanner.ui.ToolbarCommonActivity

class BrowserToolbarActivity : ToolbarCommonActivity() {
    companion object {
        private const val TITLE_KEY = "browser_title"
        private const val URL_KEY = "browser_url"
        private const val CAN_GO_BACK_KEY = "web_view_can_back"

        /**
         * The default canGoBack of false means back closes the screen at once. Any failure to
         * launch is printed and swallowed, so the caller never sees an exception.
         */
        fun start(activity: Activity, title: String, url: String, canGoBack: Boolean = false) {
            try {
                Intent(activity, BrowserToolbarActivity::class.java).apply {
                    putExtra(TITLE_KEY, title)
                    putExtra(URL_KEY, url)
                    putExtra(CAN_GO_BACK_KEY, canGoBack)
                }.also(activity::startActivity)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Read lazily because an activity's intent is attached only after construction. A missing
     * extra becomes an empty string, which loadWebsite treats as nothing to load.
     */
    private val websiteTitle: String by lazy { intent.getStringExtra(TITLE_KEY) ?: "" }
    private val websiteUrl: String by lazy { intent.getStringExtra(URL_KEY) ?: "" }
    private val webViewCanGoBack: Boolean by lazy {
        intent.getBooleanExtra(Companion.CAN_GO_BACK_KEY, false)
    }

    private lateinit var binding: BrowserToolbarBinding

    private fun setupWebView() {
        BarUtils.setStatusBarLightMode(window, false)
        title = websiteTitle
        binding.webView.apply {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = false
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning true stops the WebView from loading the link. Falling through to
                    // super leaves http and https links to load in place.
                    val url = request!!.url.toString()
                    // Store links and non-web schemes are handed to other apps
                    try {
                        if (url.startsWith("market:") || url.startsWith("https://play.google.com/store/") || url.startsWith(
                                "http://play.google.com/store/"
                            )
                        ) {
                            val intent =
                                Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            return true
                        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            val intent =
                                Intent(Intent.ACTION_VIEW)
                            // The link is set first: the handler is resolved for it.
                            intent.data = Uri.parse(url)
                            // If the resolved handler is not exported, nothing starts, yet true is
                            // still returned. A tel: link with no exported handler is therefore
                            // dropped without any message.
                            val activityInfo =
                                intent.resolveActivityInfo(packageManager, 0)
                            if (activityInfo.exported) {
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                            return true
                        }
                    } catch (e: Throwable) {
                        // An exception from parsing, resolving or starting ends here and also
                        // blocks the load.
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            webChromeClient = ProgressChromeClient()
        }
    }

    private fun loadWebsite() {
        if (TextUtils.isEmpty(websiteUrl)) return
        binding.webView.loadUrl(websiteUrl)
    }

    /**
     * Both the caller's flag and real history are needed. With canGoBack false, back closes the
     * screen even after links were followed.
     */
    override fun onBackPressed() {
        if (webViewCanGoBack && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be set before setupWebView and loadWebsite touch it. The
        // clients are installed before loading, so the first page already uses them.
        binding = BrowserToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWebView()
        loadWebsite()
    }

    /**
     * Inner so it can reach binding. Progress arrives as 0 to 100: at 100 the bar is removed, and
     * below that it shows the current value.
     */
    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE//加载完毕进度条消失
            } else {
                binding.progressBar.progress = newProgress//更新进度
            }
        }
    }
}
