/*
 * Fetches a web page in the background, reads its icon, site name, title, description and preview
 * image from the HTML, and posts them to the shared websiteInfoLiveData. getWebsiteThumbInfo
 * returns at once, so callers get the result by observing the LiveData. Open Graph meta tags are
 * tried first, with fallbacks to icon links, the URL host, the title tag and the description meta.
 * A failure at any step posts nothing.
 */
package com.i.scanner.utils

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.i.scanner.scanResult.bean.WebsiteInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

object WebsiteParseUtils {
    /**
     * Because this is a var, observers attached before the field is reassigned no longer receive
     * later posts.
     */
    var websiteInfoLiveData = MutableLiveData<WebsiteInfo>()

    private fun getHost(url: String): String {
        return try {
            if (url.isNotEmpty()) {
                if (url.startsWith("http")) {
                    Uri.parse(url).host ?: ""
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (error: Throwable) {
            ""
        }
    }

    fun getWebsiteThumbInfo(url: String?) {
        if (url == null) {
            return
        }
        // Each call starts a coroutine in a new scope that no lifecycle owns, so concurrent calls
        // may post their results in either order.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val websiteInfo = WebsiteInfo()
                val connection = Jsoup.connect(url)
                connection.header(
                    "User-Agent",
                    "Mozilla/5.0 (X11; Linux x86_64; rv:32.0) Gecko/20100101 Firefox/32.0"
                )
                // With HTTP errors ignored, an error page is parsed like any other page instead of
                // throwing.
                connection.timeout(10000).ignoreHttpErrors(true)
                val element: Element = connection.get()
                val elements: Elements = element.getElementsByTag("head")
                // The shortcut icon wins over rel=icon, and its href is stored as written, so it
                // may be relative.
                val link = element.selectFirst("link[rel=shortcut icon]")
                val icon = element.selectFirst("link[rel=icon]")

                if (link != null && link.hasAttr("href")) {
                    websiteInfo.thumb = link.attr("href")
                } else if (icon != null && icon.hasAttr("href")) {
                    websiteInfo.thumb = icon.attr("href")
                }

                val siteName = element.selectFirst("meta[property=og:site_name]")
                websiteInfo.siteName = if (siteName != null && siteName.hasAttr("content")) {
                    siteName.attr("content")
                } else {
                    getHost(url)
                }

                val title = element.selectFirst("meta[property=og:title]")
                websiteInfo.title = if (title != null && title.hasAttr("content")) {
                    title.attr("content")
                } else {
                    elements.select("title").text()
                }

                val description = element.selectFirst("meta[property=og:description]")
                websiteInfo.description =
                    if (description != null && description.hasAttr("content")) {
                        description.attr("content")
                    } else {
                        // Fall back to the first <meta name="description">
                        val meta = element.select("meta")
                        var desc = ""
                        for (metaElem in meta) {
                            if (metaElem.attr("name") == "description") {
                                desc = metaElem.attr("content")
                                break
                            }
                        }
                        desc
                    }


                val image: Element? = element.selectFirst("meta[property=og:image]")
                image?.let {
                    if (image.hasAttr("content")) {
                        websiteInfo.image = image.attr("content")
                    }
                }

                // Posted: this block runs on an IO thread.
                websiteInfoLiveData.postValue(websiteInfo)
            } catch (e: Throwable) {
                // After an error the LiveData keeps its previous value.
                return@launch
            }
        }
    }
}
