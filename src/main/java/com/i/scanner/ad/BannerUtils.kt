/*
 * Loads, caches and shows AdMob banners keyed by a scene string, and reports each request, load
 * result, click and paid event through the shared reporters. loadBanner is the main path: the
 * first call for a scene runs a waterfall over an AdBundle's groups on a main-thread scope. When a
 * view is stored in adViews, loadBanner calls itself again to attach that cached view to the
 * container. loadingJobs allows one waterfall per scene at a time, and adGroups maps a unit id
 * back to the group that produced it so later attachments can report its name. showCommonBanner
 * loads a caller-supplied AdView directly, while adSizeFor and buildAdBundle build the size and
 * the two-group bundle that callers pass in.
 */
package com.i.scanner.ad

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.veltania.code.qrscanner.ad.utils.AdLoadReporter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.i.scanner.ad.utils.AdBundle
import com.i.scanner.ad.utils.AdGroup
import com.i.scanner.base.constants.AdUnitConstants
import com.telsavio.telsavio.AdManager
import com.telsavio.telsavio.ad.report.AdEventReporter
import com.telsavio.telsavio.ad.report.EastCommonInfinity
import com.telsavio.telsavio.util.AdUnitUtils
import com.bribeza.base.app.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object BannerUtils {
    /**
     * Uses the main dispatcher, so the waterfall coroutine and the view calls it makes run on the
     * main thread.
     */
    private var scope = CoroutineScope(Dispatchers.Main)

    /**
     * Cached banner for each scene. An entry makes loadBanner attach instead of load, and it is
     * removed only when a lifecycle owner that received the view is destroyed.
     */
    private var adViews = mutableMapOf<String, AdView>()
    /**
     * Holds at most one running waterfall job per scene. The entry is removed when that job's loop
     * finishes.
     */
    private var loadingJobs = ConcurrentHashMap<String, Job>()
    /**
     * Keyed by ad unit id, not by scene, so the group that filled a unit supplies its name when
     * the cached view is attached.
     */
    private var adGroups = mutableMapOf<String, AdGroup>()

    /**
     * Paid-event report for showCommonBanner. It matches reportBannerPaid except that it takes the
     * application context from BaseApplication.
     */
    private fun reportCommonPaid(
        adUnitId: String,
        adScenes: String,
        adUnitName: String,
        adView: AdView,
        adBundleName: String,
        adValue: AdValue
    ){
        EastCommonInfinity.reportBanner(
            BaseApplication.getContext(),
            adUnitId,
            adScenes,
            adUnitName,
            "admob",
            adValue,
            adView.responseInfo,
            adBundleName
        )
    }

    /**
     * Paid-event report for loadBanner, using the context captured at attach time. The network
     * name is fixed as admob, and the response info is read from the view when the event fires.
     */
    private fun reportBannerPaid(
        context: Context,
        adUnitId: String,
        adScenes: String,
        adUnitName: String,
        adView: AdView,
        adBundleName: String,
        adValue: AdValue
    ){
        EastCommonInfinity.reportBanner(
            context,
            adUnitId,
            adScenes,
            adUnitName,
            "admob",
            adValue,
            adView.responseInfo,
            adBundleName
        )
    }

    /**
     * Shows the banner for a scene. A cached view is wired up and attached; otherwise a load
     * starts and the function returns at once, and the successful or final load re-enters this
     * method to attach. For example, with groups [A, B], if A fails with no fill, noFill is
     * reported and B is tried. If B loads, it is cached and shown, and A is not retried for this
     * scene.
     */
    fun loadBanner(
        viewGroup: ViewGroup,
        adSize: AdSize,
        adScenes: String,
        adBundle: AdBundle
    ){
        val adView = adViews[adScenes]
        val context = viewGroup.context
        val applicationContext = context.applicationContext
        if (adView != null) {
            // Only lifecycle-aware contexts get pause and resume forwarding. A new observer is
            // added on every cached attach, and the destroy callback clears the scene's cache
            // entry so the next call loads a fresh banner.
            if (context is LifecycleOwner) {
                context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                        super.onCreate(owner)
                    }

                    override fun onStart(owner: LifecycleOwner) {
                        super.onStart(owner)
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        super.onResume(owner)
                        adView.resume()
                    }

                    override fun onPause(owner: LifecycleOwner) {
                        super.onPause(owner)
                        adView.pause()
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        super.onStop(owner)
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        super.onDestroy(owner)
                        adViews.remove(adScenes)
                    }
                })
            }
            val adUnitId = adView.adUnitId
            // Falls back to the name banner_fo when no group was recorded for this unit id.
            val adUnitName = adGroups[adUnitId]?.adUnitName ?: "banner_fo"
            val adBundleName = adBundle.name
            // The paid listener is replaced on each attach, so reports carry the current scene and
            // bundle name.
            adView.setOnPaidEventListener { adValue ->
                reportBannerPaid(applicationContext, adUnitId, adScenes, adUnitName, adView, adBundleName, adValue)
            }
            // Click time is measured from when this view was attached here, and reported in the
            // show time field.
            val stamp = System.currentTimeMillis()
            adView.adListener = object: AdListener(){
                override fun onAdClicked() {
                    super.onAdClicked()
                    val time = System.currentTimeMillis() - stamp
                    AdEventReporter.report(
                        applicationContext, 41, "banner",
                        "telsavio",
                        "admob",
                        adUnitId,
                        adUnitName,
                        adShowTime = time,
                        adScenes = adScenes,
                        groupBundleName = adBundleName
                    )
                }
            }
            // A view can have only one parent, so it is detached from any previous container
            // before being added. Errors from adding are recorded in Crashlytics rather than
            // thrown.
            viewGroup.removeAllViews()
            try {
                (adView.parent as? ViewGroup)?.removeView(adView)
                viewGroup.addView(adView)
            }catch (e: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }else {
            // A waterfall for this scene is already running. Its result will be shown in the
            // container captured by that earlier call, not in this one.
            if (loadingJobs[adScenes] != null) return
            loadingJobs[adScenes] = scope.launch {
                // Groups are tried in list order, and the loop stops at the first one that loads.
                for (adGroup in adBundle.groups) {
                    val adBundleName = adBundle.name
                    // For example, bundle common_banner with a clock reading of 5000 ms gives
                    // common_banner_5001. Each group attempt gets its own request id and cache id,
                    // and the cache id is sent in both id slots of every report.
                    val bundleRequestId =
                        adBundleName + "_" + (System.currentTimeMillis() + 1)
                    val adCacheId: String =
                        UUID.randomUUID().toString()

                    val stamp = System.currentTimeMillis()
                    // Three-state result shared between the listener and the waiting loop below:
                    // null while pending, true on load, false on failure.
                    var successBoolean: Boolean? = null
                    val adUnitId = adGroup.adUnitId
                    val adUnitName = adGroup.adUnitName
                    // Built with the application context, so the cached view does not hold the
                    // activity that requested it.
                    val loadAdView = AdView(applicationContext)
                    loadAdView.adUnitId = adUnitId
                    loadAdView.setAdSize(adSize)
                    loadAdView.adListener = object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            super.onAdFailedToLoad(error)
                            // Swapping in an empty listener stops later callbacks from this view
                            // from reporting again or changing the result.
                            loadAdView.adListener = object: AdListener(){}
                            successBoolean = false
                            // Milliseconds from just before this group's request to the failure.
                            // No-fill errors go to noFill, and every other code goes to loadError.
                            val time = System.currentTimeMillis() - stamp
                            when(error.code){
                                AdRequest.ERROR_CODE_NO_FILL ->{
                                    AdLoadReporter.noFill(
                                        "admob",
                                        applicationContext,
                                        adUnitId,
                                        adUnitName,
                                        adCacheId,
                                        adCacheId,
                                        adScenes, error.message, error.code, adBundleName, bundleRequestId, time
                                    )
                                }
                                else->{
                                    AdLoadReporter.loadError(
                                        "admob",
                                        applicationContext,
                                        adUnitId,
                                        adUnitName,
                                        adCacheId,
                                        adCacheId,
                                        adScenes, error.message, error.code, adBundleName, bundleRequestId, time
                                    )
                                }
                            }
                        }

                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // Measures this group's time from request setup to load.
                            val time = System.currentTimeMillis() - stamp
                            val stamp = System.currentTimeMillis()
                            val time1 = System.currentTimeMillis() - stamp
                            AdLoadReporter.loadSuccess(
                                "admob",
                                applicationContext,
                                adUnitId,
                                adUnitName,
                                adCacheId,
                                adCacheId,
                                adScenes,
                                time1,
                                adBundleName,
                                bundleRequestId,
                                time
                            )
                            loadAdView.adListener = object: AdListener(){}
                            successBoolean = true
                            // Caching before the recursive call makes loadBanner take the attach
                            // branch. This happens while the job is still registered, which the
                            // attach branch does not check.
                            adViews[adScenes] = loadAdView
                            adGroups[adUnitId] = adGroup
                            loadBanner(viewGroup, adSize, adScenes, adBundle)
                        }
                    }
                    // The load is reported to requestLoad before loadAd is called.
                    withContext(Dispatchers.Main) {
                        val adRequest: AdRequest = AdRequest.Builder().build()
                        AdLoadReporter.requestLoad(
                            "admob",
                            applicationContext,
                            adUnitId,
                            adUnitName,
                            adCacheId,
                            adCacheId,
                            adScenes,
                            adBundleName,
                            bundleRequestId
                        )
                        loadAdView.loadAd(adRequest)
                    }
                    // Wait until the listener has reported success or failure
                    while (true) {
                        // delay(1) suspends instead of blocking, which lets the main thread
                        // deliver the listener callback that sets successBoolean. Until a callback
                        // arrives, the loop keeps waiting and the scene's job stays registered.
                        if (successBoolean == null) {
                            delay(1)
                        } else break
                    }
                    // A loaded group ends the waterfall; its view was already attached inside
                    // onAdLoaded.
                    if (successBoolean == true) {
                        break
                    } else {
                        // The last group failed as well: cache its view and show it anyway
                        if (adBundle.groups.indexOf(adGroup) == adBundle.groups.size - 1) {
                            loadAdView.adListener = object: AdListener(){}
                            // After this the scene is cached, so later calls attach this view
                            // rather than retry the groups.
                            adViews[adScenes] = loadAdView
                            adGroups[adUnitId] = adGroup
                            withContext(Dispatchers.Main) {
                                loadBanner(
                                    viewGroup,
                                    adSize,
                                    adScenes,
                                    adBundle
                                )
                            }
                        }
                    }
                    continue
                }
                // Reached after a break or after the last group. From this point, a new call for
                // the scene can start another waterfall if nothing is cached.
                loadingJobs.remove(adScenes)
            }
        }
    }

    /**
     * Loads a banner straight into a caller-owned AdView without the cache or the waterfall,
     * reporting under the fixed bundle name common_banner.
     */
    fun showCommonBanner(
        adView: AdView,
        viewGroup: ViewGroup,
        adSize: AdSize,
        adUnitId: String,
        adUnitName: String,
        adScenes: String
    ){
        // With ads disabled, the container is hidden and the view destroyed, and no request is
        // made.
        if (!AdManager.isAdEnabled()) {
            viewGroup.isVisible = false
            adView.destroy()
        }else{
            // A size that is already set marks a view that has been configured, so repeat calls do
            // nothing. The ad SDK allows an AdView's size to be set only once.
            if (adView.adSize != null) return
            adView.adSize = adSize
            adView.adUnitId = adUnitId
            // The size is already set when this check fails, so later calls for the same view also
            // stop at the size check.
            if (!AdUnitUtils.isValidAdUnitId(adView.adUnitId)) return
            val context = viewGroup.context
            val applicationContext = context.applicationContext
            val stamp = System.currentTimeMillis()
            val cacheId = UUID.randomUUID().toString()
            val requestId = "common_banner_" + (System.currentTimeMillis() + 1)
            adView.adListener = object: AdListener(){
                // Set when the ad loads; clicks report the time elapsed since then.
                private var loadedStamp = 0L
                override fun onAdClicked() {
                    super.onAdClicked()
                    val time = System.currentTimeMillis() - loadedStamp
                    AdEventReporter.report(
                        BaseApplication.getContext(),
                        41, "banner",
                        "telsavio",
                        "admob",
                        adUnitId,
                        adUnitName,
                        adShowTime = time,
                        adScenes = adScenes,
                        groupBundleName = "common_banner"
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    val msg = "msg = ${error.message}; Code = ${error.code};adUnitId = ${adView.adUnitId}"
                    super.onAdFailedToLoad(error)
                    // Failure time is measured from the stamp taken before the listener was set.
                    // No-fill and other errors go to separate reports, as in loadBanner.
                    val time = System.currentTimeMillis() - stamp
                    when(error.code){
                        AdRequest.ERROR_CODE_NO_FILL ->{
                            AdLoadReporter.noFill(
                                "admob",
                                applicationContext,
                                adUnitId,
                                adUnitName,
                                cacheId,
                                cacheId,
                                adScenes, error.message, error.code, "common_banner", requestId, time
                            )
                        }
                        else->{
                            AdLoadReporter.loadError(
                                "admob",
                                applicationContext,
                                adUnitId,
                                adUnitName,
                                cacheId,
                                cacheId,
                                adScenes, error.message, error.code, "common_banner", requestId, time
                            )
                        }
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    loadedStamp = System.currentTimeMillis()
                    // Load duration measured from the stamp taken before the listener was set.
                    val time = System.currentTimeMillis() - stamp
                    val stamp = System.currentTimeMillis()
                    val time1 = System.currentTimeMillis() - stamp
                    AdLoadReporter.loadSuccess(
                        "admob",
                        applicationContext,
                        adUnitId,
                        adUnitName,
                        cacheId,
                        cacheId,
                        adScenes,
                        time1,
                        "common_banner",
                        requestId,
                        time
                    )
                }
            }
            val adRequest: AdRequest = AdRequest.Builder().build()
            // Paid events use the application context from BaseApplication instead of the
            // container's context.
            adView.setOnPaidEventListener { adValue ->
                reportCommonPaid(adUnitId, adScenes, adUnitName, adView, "common_banner", adValue)
            }
            // Here the request is made before requestLoad is reported, the reverse of the order in
            // loadBanner.
            adView.loadAd(adRequest)
            AdLoadReporter.requestLoad(
                "admob",
                applicationContext,
                adUnitId,
                adUnitName,
                cacheId,
                cacheId,
                adScenes,
                "common_banner",
                requestId
            )
            // Detached from any old parent before adding, since a view can have only one parent.
            if(adView.parent!=null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            viewGroup.removeAllViews()
            viewGroup.addView(adView)
            // The container becomes visible as soon as the request is sent, before any load result
            // arrives.
            viewGroup.isVisible = true
        }

    }

    /**
     * Width in dp is the screen width in pixels divided by density, truncated to an integer. For
     * example, 1080 px at density 2.75 gives 392.7, so the result is AdSize(392, 100). With no
     * activity, it returns the SMART_BANNER size.
     */
    fun adSizeFor(
        activity: Activity?
    ): AdSize {
        return if (activity != null) {
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics: DisplayMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density: Float = outMetrics.density
            val adWidthPixels: Float = outMetrics.widthPixels.toFloat()
            val adWidth: Int = (adWidthPixels / density).toInt()
            AdSize(adWidth, 100)
        } else {
            AdSize.SMART_BANNER
        }
    }

    /**
     * Builds the two-step waterfall for loadBanner. The given unit is tried first, then the unit
     * from AdUnitConstants named banner_fo, both under the bundle name common_banner.
     */
    fun buildAdBundle(
        adUnitId: String,
        adUnitName: String
    ): AdBundle {
        return AdBundle(
            "common_banner",
            listOf(
                AdGroup(
                    adUnitId,
                    adUnitName
                ),
                AdGroup(
                    AdUnitConstants.bannerFoAdUnitId(),
                    "banner_fo"
                )
            )
        )
    }
}
