/*
 * Loads AdMob banners into a container and uses a backup ad unit when the primary one fails.
 * loadBanner configures a primary AdView once, starts its load and puts it in the container right
 * away. If the primary fails, its listener calls loadFallbackBanner, which swaps a backup AdView
 * into the container. When the backup loads, it re-requests the primary. When the primary then
 * loads, it finds the backup in the container, swaps itself back in and destroys the backup. Both
 * views report paid events with their unit, scene and name.
 */
package com.i.scanner.ad

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.i.scanner.base.constants.AdUnitConstants
import com.telsavio.telsavio.AdManager
import com.telsavio.telsavio.ad.report.EastCommonInfinity
import com.telsavio.telsavio.util.AdUnitUtils
import com.bribeza.base.app.BaseApplication

object BannerAds {

    /**
     * The width in dp is the screen width in pixels divided by density, truncated. For example,
     * 1080 px at density 2.75 gives 392, so the banner is 392x100 dp. Without an activity,
     * SMART_BANNER is used.
     */
    fun adSizeFor(activity: Activity?): AdSize {
        return if (activity != null) {
            val display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            val adWidthPixels = outMetrics.widthPixels

            val adWidth = (adWidthPixels / density).toInt()
            AdSize(adWidth, 100)
        } else {
            AdSize.SMART_BANNER
        }
    }


    fun loadBanner(
        adView: AdView, viewGroup: ViewGroup, adSize: AdSize, adUnitId: String, adUnitName: String,
        adScenes: String
    ) {
        // With ads turned off, the container is hidden and the AdView is destroyed, and nothing is
        // loaded.
        if (!AdManager.isAdEnabled()) {
            viewGroup.visibility = View.GONE
            adView.destroy()
            return
        }
        // A view that already has a size was set up by an earlier call, so later calls with the
        // same view do nothing; the size serves as a once-only marker.
        if (adView.adSize != null) {
            return
        }
        adView.adSize = adSize
        adView.adUnitId = adUnitId
        // With an invalid unit id, the view is neither loaded nor attached, and the container's
        // visibility is left as it was.
        if (AdUnitUtils.isValidAdUnitId(adView.adUnitId)) {
            adView.adListener = object : AdListener() {
                private var lastLoadedAt: Long = 0
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    "h加载失败----msg = ${loadAdError.message}; Code = ${loadAdError.code};adUnitId = ${adView.adUnitId};adScenes = $adScenes"
                    super.onAdFailedToLoad(loadAdError)
                    // Fall back to the backup banner unless it is already in use
                    if (adView.adUnitId != AdUnitConstants.bannerFoAdUnitId()) {
                        // Because the primary is added right after loadAd, its first failure finds
                        // itself as child 0 and triggers the backup. A later failure of the
                        // retried primary finds the backup as child 0 and builds no second backup.
                        // An empty container, or one whose first child is not an AdView, gets no
                        // replacement.
                        if (viewGroup.childCount > 0 && viewGroup.getChildAt(0) is AdView) {
                            val ad: AdView = viewGroup.getChildAt(0) as AdView
                            if (ad.adUnitId != AdUnitConstants.bannerFoAdUnitId()) {
                                loadFallbackBanner(viewGroup, adSize, adScenes, adView)
                            }
                        }
                    }
                }

                override fun onAdLoaded() {
                    "h加载成功----${adView.adUnitId};adScenes = $adScenes"
                    super.onAdLoaded()
                    lastLoadedAt = System.currentTimeMillis()
                    // Replace the backup banner once the primary one has loaded
                    if (viewGroup.childCount > 0 && viewGroup.getChildAt(0) is AdView) {
                        val ad: AdView = viewGroup.getChildAt(0) as AdView
                        if (ad.adUnitId == AdUnitConstants.bannerFoAdUnitId()) {
                            // The primary is detached from any current parent before being
                            // re-added, because addView throws when the child already has a
                            // parent.
                            if (adView.parent != null) {
                                (adView.parent as ViewGroup).removeView(adView)
                            }
                            viewGroup.removeAllViews()
                            viewGroup.addView(adView)
                            // The identity check keeps the view from destroying itself when the
                            // primary was given the backup unit id and is already the first child.
                            if (ad !== adView) {
                                ad.destroy()
                            }
                        }
                    }
                }
            }
            val bannerRequest = AdRequest.Builder().build()
            // Paid events are reported with the unit id and name passed in, plus the view's
            // response info at the time of the event.
            adView.setOnPaidEventListener { adValue ->
                EastCommonInfinity.reportBanner(
                    BaseApplication.getInstance(), adUnitId, adScenes, adUnitName, "admob", adValue, adView.responseInfo, ""
                )
            }
            // The view enters the container right after loadAd and before any callback, so the
            // listener's checks on the first child see it there.
            adView.loadAd(bannerRequest)
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            viewGroup.removeAllViews()
            viewGroup.addView(adView)
            viewGroup.visibility = View.VISIBLE
        }

    }

    /**
     * Builds a new AdView on the application context with the backup unit and the given size. It
     * replaces whatever the container holds at once, before its own load finishes. hAdView is the
     * failed primary; removeAllViews detaches it but does not destroy it, so it can still be
     * reloaded.
     */
    fun loadFallbackBanner(viewGroup: ViewGroup, adSize: AdSize, adScenes: String, hAdView: AdView) {
        val view = AdView(BaseApplication.getInstance())
        view.adSize = adSize
        view.adUnitId = AdUnitConstants.bannerFoAdUnitId()
        view.adListener = object : AdListener() {
            private var lastLoadedAt: Long = 0
            override fun onAdClicked() {
                super.onAdClicked()
                System.currentTimeMillis()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                "fo加载失败----msg = ${loadAdError.message}; Code = ${loadAdError.code};adUnitId = ${view.adUnitId}"
                super.onAdFailedToLoad(loadAdError)
            }

            override fun onAdLoaded() {
                lastLoadedAt = System.currentTimeMillis()
                "fo加载成功----${view.adUnitId}"
                // Retry the primary banner while the backup one is shown
                val rq = AdRequest.Builder().build()
                // Each backup load sends a new request for the primary. If that request loads, the
                // primary's onAdLoaded swaps it back in and destroys this view.
                hAdView.loadAd(rq)
                super.onAdLoaded()
            }
        }
        val bannerRequest2 = AdRequest.Builder().build()
        // Paid events of the backup are reported under the fixed name banner_fo and the backup's
        // own unit id.
        view.setOnPaidEventListener { adValue ->
            EastCommonInfinity.reportBanner(
                BaseApplication.getInstance(),
                view.adUnitId,
                adScenes,
                "banner_fo",
                "admob",
                adValue,
                view.responseInfo,
                ""
            )
        }
        view.loadAd(bannerRequest2)
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        viewGroup.removeAllViews()
        viewGroup.addView(view)
        viewGroup.visibility = View.VISIBLE
    }

}
