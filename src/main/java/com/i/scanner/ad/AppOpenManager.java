/*
 * Keeps up to three tiers of app-open ads (high, medium, low) cached and shows the best fresh one
 * each time the app comes back to the foreground. The constructor registers the instance for
 * activity lifecycle callbacks, and onActivityStarted and onActivityStopped keep a count of
 * started activities: when that count rises to 1 the app has come to the foreground, and when it
 * falls to 0 it has gone to the background. On the way back, the code either shows an ad through
 * showOnFirstStart and showAdIfReady or opens HotAppActivity, depending on InstallChecker. When
 * the app goes to the background, and after every show, dismissal or failed show, loadAllAds
 * refills whichever tiers are empty or expired. Each tier has its own ad, load-time, request-time,
 * loading-flag and show-time fields, while showingAd, currentActivity and adSessionId are shared
 * by all tiers and by every report sent through AdLoadReporter and AdShowReporter.
 */
package com.i.scanner.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.i.scanner.SplashActivity;
import com.i.scanner.base.constants.AdUnitIds;
import com.i.scanner.base.constants.ApiUrls;
import com.i.scanner.common.HotAppActivity;
import com.i.scanner.home.HomeTracker;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.telsavio.ad.report.AdLoadReporter;
import com.telsavio.telsavio.ad.report.AdShowReporter;
import com.telsavio.telsavio.util.ActivityUtils;
import com.bribeza.base.network.BaseRequest;
import com.bribeza.base.network.NetworkClient;
import com.bribeza.base.task.TaskCallback;
import com.bribeza.base.task.TaskResult;

import java.util.Date;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Open ad management
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppOpenManager";

    /**
     * Application objects
     */
    private final Application appContext;

    /**
     * Cache
     */
    private AppOpenAd highAd = null;
    /**
     * The medium and low tiers work like highAd: each is set in its load callback and set back to
     * null once it has been shown or has failed to show, so a null means that tier must be loaded
     * again.
     */
    private AppOpenAd mediumAd = null;
    private AppOpenAd lowAd = null;
    /**
     * Is it the first time to open the app
     */
    private boolean isFirstLoad = true;
    /**
     * Is showingAd
     */
    private boolean showingAd = false;

    /**
     * Whether ads are being requested
     */
    private boolean isLoadingHigh = false;
    /**
     * Each flag is set to true just before AppOpenAd.load and set to false by either load
     * callback, or by the matching isXxxLoadingFresh check once the request is older than 60
     * seconds.
     */
    private boolean isLoadingMedium = false;
    private boolean isLoadingLow = false;

    /**
     * Stamped when a tier's ad arrives; hasXxxAd compares it with the current time to apply the
     * 4-hour expiry.
     */
    private long highLoadTime = 0;
    private long mediumLoadTime = 0;
    private long lowLoadTime = 0;
    /**
     * Stamped when a tier's request starts; the callbacks subtract it to report elapsed load time,
     * and the freshness checks use it for the 60-second limit.
     */
    private long highRequestTime = 0;
    private long mediumRequestTime = 0;
    private long lowRequestTime = 0;
    /**
     * Set when a tier's ad appears on screen, and set again on each paid event; dismissal
     * subtracts it to get the on-screen duration.
     */
    private long highShowTime = 0;
    private long mediumShowTime = 0;
    private long lowShowTime = 0;


    /**
     * Only a successful refresh response updates this. It starts at 0, so the first activity start
     * always sends a request, and a failed request leaves the old value so a later start tries
     * again.
     */
    private long lastRefreshTime = 0;


    /**
     * Per-tier placement labels, passed with that tier's load, show and revenue reports.
     */
    private final String highPlacement = "splash_h";
    private final String mediumPlacement = "splash_m";
    private final String lowPlacement = "splash_l";


    /**
     * Set on every activity start and resume and cleared on any destroy. It is the host passed to
     * show() and supplies the class name for reports, which fall back to "ad_scenes_app_open" when
     * it is null.
     */
    private Activity currentActivity;
    /**
     * Public flag set from outside; while it is true, onActivityStarted returns without showing an
     * ad or opening HotAppActivity.
     */
    public boolean suppressed = false;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped, so 1 after an
     * increment means a foreground return and 0 after a decrement means every activity has
     * stopped.
     */
    private int startedActivityCount = 0;
    /**
     * Shared label passed with every report and used as the prefix of adSessionId.
     */
    private String commonPlacement = "common_app_open";
    /**
     * Rebuilt by each loadAllAds call. Load callbacks read the field when they fire, so a callback
     * from an earlier request reports whatever session id is current at that moment.
     */
    private String adSessionId="";


    /**
     * Whether an advertisement is showing
     */
    public boolean isShowingAd() {
        // True from onAdShowedFullScreenContent until the matching dismissal, whichever tier is
        // showing.
        return showingAd;
    }

    /**
     * Constructor
     */
    public AppOpenManager(Application myApplication) {
        // The completion listener is empty, and loads do not wait for initialization to finish.
        MobileAds.initialize(myApplication, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        appContext = myApplication;
        // Registering for activity callbacks and adding a process lifecycle observer ties this
        // object to the whole application for as long as it runs.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Whether a high-tier ad is cached and not expired
     */
    public boolean hasHighAd() {
        // Example: an ad loaded 14,400,000 ms ago gives a difference that is not below 4 ×
        // 3,600,000, so it counts as expired and a new load is allowed.
        return highAd != null && isWithinHours(4, highLoadTime);
    }

    /**
     * Whether a medium-tier ad is cached and not expired
     */
    public boolean hasMediumAd() {
        return mediumAd != null && isWithinHours(4, mediumLoadTime);
    }

    /**
     * Whether a low-tier ad is cached and not expired
     */
    public boolean hasLowAd() {
        return lowAd != null && isWithinHours(4, lowLoadTime);
    }


    /**
     * The advertising cache is still within the given number of hours
     */
    private boolean isWithinHours(long numHours, long loadTime) {
        // Example: loadTime 1,000 ms before now with numHours 4 gives 1,000 < 14,400,000, so the
        // result is true. A loadTime of 0 gives the whole epoch time, which is false, but callers
        // check for a non-null ad first.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    private void loadAllAds() {
        // A new session id on each call, built as commonPlacement plus "_" plus the current time +
        // 1. All three tier requests issued in this call report it.
        adSessionId=commonPlacement+"_"+(System.currentTimeMillis()+1);
        // All three tiers are requested at once. Each load method skips itself when its ad is
        // cached and fresh or its request is still in flight, so repeated calls only start the
        // requests that are needed.
        loadHighAd();
         loadMediumAd();
         loadLowAd();
    }

    /**
     * Load the high-tier ad
     */
    private void loadHighAd() {
        // Nothing is loaded or reported while ads are disabled.
        if (!com.telsavio.telsavio.AdManager.isAdEnabled()) {
            return;
        }
        // A fresh cached ad needs no reload; an expired one fails this check and gets replaced.
        if (hasHighAd()) {
            return;
        }
        // Skips while a request is in flight; the check also clears a flag older than 60 seconds
        // so a stuck request cannot block loading forever.
        if (isHighLoadingFresh()) {
            return;
        }
        // Stamped before the load call so both callbacks measure elapsed time from this point.
        highRequestTime=System.currentTimeMillis();
        // One UUID per request, captured by both callbacks and the start report so all three
        // reports for this request share it.
        String requestId = UUID.randomUUID().toString();
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Example: requested at 1,000 ms and loaded at 3,500 ms gives beginTime
                        // 2,500.
                        long beginTime = System.currentTimeMillis() - highRequestTime;
                        // The flag is cleared before the ad is stored; the load time taken here
                        // starts the 4-hour expiry.
                        isLoadingHigh = false;
                        highAd = ad;
                        highLoadTime = (new Date()).getTime();
                        AdLoadReporter.report(appContext,11,"app_open",
                                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getHighId(),highPlacement,requestId,requestId,beginTime,
                                "ad_scenes_app_open",-9999,"",commonPlacement,adSessionId,beginTime);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failure clears only the loading flag and leaves highAd as it was, so
                        // the next loadAllAds retries.
                        long beginTime = System.currentTimeMillis() - highRequestTime;
                        isLoadingHigh = false;
                        String msg="special loadAdError ="+loadAdError.toString();
                        AdLoadReporter.report(appContext,12,"app_open",
                                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getHighId(),highPlacement,requestId,requestId,beginTime,
                                "ad_scenes_app_open",loadAdError.getCode(),loadAdError.getMessage()+"_"+loadAdError.getDomain(),
                                commonPlacement,adSessionId,beginTime);
                    }
                };
        AdRequest request = buildRequest();
        // Set just before the asynchronous load; the callbacks arrive later and clear it.
        isLoadingHigh = true;
        AppOpenAd.load(
                appContext,
                AdUnitIds.AppOpen.INSTANCE.getHighId(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);

        // Reported with code 10 right after the request goes out, before either callback can fire;
        // the callbacks report 11 on load and 12 on failure.
        AdLoadReporter.report(appContext,10,"app_open",
                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getHighId(),highPlacement,requestId,requestId,-1,
                "ad_scenes_app_open",-9999,"", commonPlacement,adSessionId,0);
    }

    /**
     * Load the medium-tier ad
     */
    private void loadMediumAd() {
        // Same sequence as loadHighAd, using the medium-tier fields and ad unit id.
        if (!com.telsavio.telsavio.AdManager.isAdEnabled()) {
            return;
        }

        if (hasMediumAd()) {
            return;
        }

        if (isMediumLoadingFresh()) {
            return;
        }
        // Stamped before the load so the callbacks' elapsed times and the 60-second check start
        // here.
        mediumRequestTime=System.currentTimeMillis();
        String requestId = UUID.randomUUID().toString();
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        long beginTime = System.currentTimeMillis() - mediumRequestTime;
                        isLoadingMedium = false;
                        // The stored ad becomes the second choice in showAdIfReady, and its load
                        // time starts its own 4-hour expiry.
                        mediumAd = ad;
                        mediumLoadTime = (new Date()).getTime();

                        AdLoadReporter.report(appContext,11,"app_open",
                                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getMediumId(),mediumPlacement,requestId,requestId,beginTime,
                                "ad_scenes_app_open",-9999,"",commonPlacement,adSessionId,beginTime);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // mediumAd stays unchanged on failure; only the flag is cleared so a later
                        // call can retry.
                        long beginTime = System.currentTimeMillis() - mediumRequestTime;
                        isLoadingMedium = false;
                        String msg="normal loadAdError ="+loadAdError.toString();
                        AdLoadReporter.report(appContext,12,"app_open",
                                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getMediumId(),mediumPlacement,requestId,requestId,beginTime,
                                "ad_scenes_app_open",loadAdError.getCode(),loadAdError.getMessage()+"_"+loadAdError.getDomain(),
                                commonPlacement,adSessionId,beginTime);
                    }
                };
        AdRequest request = buildRequest();
        // The flag is cleared by a callback or after 60 seconds by isMediumLoadingFresh.
        isLoadingMedium = true;
        AppOpenAd.load(
                appContext,
                AdUnitIds.AppOpen.INSTANCE.getMediumId(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
        AdLoadReporter.report(appContext,10,"app_open",
                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getMediumId(),mediumPlacement,requestId,requestId,-1,
                "ad_scenes_app_open",-9999,"", commonPlacement,adSessionId,0);
    }


    /**
     * Load the low-tier ad
     */
    private void loadLowAd() {
        // Same sequence as the other tiers, using the low-tier fields; this tier is the last
        // fallback in showAdIfReady.
        if (!com.telsavio.telsavio.AdManager.isAdEnabled()) {
            return;
        }

        if (hasLowAd()) {
            return;
        }

        if (isLowLoadingFresh()) {
            return;
        }
        // Start time for this tier's elapsed-time reports and its 60-second staleness check.
        lowRequestTime=System.currentTimeMillis();
        String requestId = UUID.randomUUID().toString();
        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        long beginTime = System.currentTimeMillis() - lowRequestTime;
                        isLoadingLow = false;
                        // Stored as the fallback used only when the high and medium tiers have no
                        // fresh ad.
                        lowAd = ad;
                        lowLoadTime = (new Date()).getTime();

                        AdLoadReporter.report(appContext,11,"app_open",
                                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getLowId(),lowPlacement,requestId,requestId,beginTime,
                                "ad_scenes_app_open",-9999,"",commonPlacement,adSessionId,beginTime);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        long beginTime = System.currentTimeMillis() - lowRequestTime;
                        // The low-tier ad is kept as it was, and the next loadAllAds can request
                        // again.
                        isLoadingLow = false;
                        String msg="last loadAdError ="+loadAdError.toString();
                        AdLoadReporter.report(appContext,12,"app_open",
                                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getLowId(),lowPlacement,requestId,requestId,beginTime,
                                "ad_scenes_app_open",loadAdError.getCode(),loadAdError.getMessage()+"_"+loadAdError.getDomain(),
                                commonPlacement,adSessionId,beginTime);
                    }
                };
        AdRequest request = buildRequest();
        // Marks the low tier in flight until a callback or the 60-second check clears it.
        isLoadingLow = true;
        AppOpenAd.load(
                appContext,
                AdUnitIds.AppOpen.INSTANCE.getLowId(),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
        AdLoadReporter.report(appContext,10,"app_open",
                "telsavio","admob",AdUnitIds.AppOpen.INSTANCE.getLowId(),lowPlacement,requestId,requestId,-1,
                "ad_scenes_app_open",-9999,"", commonPlacement,adSessionId,0);
    }

    /**
     * Constructing an ad request
     */
    private AdRequest buildRequest() {
        // Each tier builds its own plain request with no extra targeting.
        return new AdRequest.Builder().build();
    }

    /**
     * Whether the high-tier ad is still loading; a load older than 1 minute is treated as finished
     */
    private Boolean isHighLoadingFresh() {
        // Example: requested at 0 and checked at 61,000 ms gives 61,000 > 60,000, so the flag is
        // cleared and false is returned, which lets a new request start. A late callback from the
        // old request still stores its ad and clears the flag.
        if (isLoadingHigh) {
            if ((System.currentTimeMillis() - highRequestTime) > 60 * 1000) {
                isLoadingHigh = false;
            }
        }
        return isLoadingHigh;
    }
    /**
     * Whether the medium-tier ad is still loading; a load older than 1 minute is treated as finished
     */
    private Boolean isMediumLoadingFresh() {
        // Same 60-second rule for the medium tier.
        if (isLoadingMedium) {
            if ((System.currentTimeMillis() - mediumRequestTime) > 60 * 1000) {
                isLoadingMedium = false;
            }
        }
        return isLoadingMedium;
    }

    /**
     * Whether the low-tier ad is still loading; a load older than 1 minute is treated as finished
     */
    private Boolean isLowLoadingFresh() {
        // Same 60-second rule for the low tier.
        if (isLoadingLow) {
            if ((System.currentTimeMillis() - lowRequestTime) > 60 * 1000) {
                isLoadingLow = false;
            }
        }
        return isLoadingLow;
    }


    /**
     * Open advertisement when App enters the foreground
     */
    private void showOnFirstStart() {
        // Nothing is reported and nothing loads while ads are disabled.
        if (!com.telsavio.telsavio.AdManager.isAdEnabled()) {
            return;
        }
        // The attempt is reported before any branch, so every foreground return counts as an
        // attempt, even when it is skipped later.
        AdShowReporter.reportShowAttempt(appContext, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open",commonPlacement);

        // On SplashActivity while HomeTracker has no home page, no ad is shown here; the skip is
        // reported and the tiers are preloaded instead.
        if (currentActivity != null && currentActivity instanceof SplashActivity
                && HomeTracker.INSTANCE.getHomePage() == null) {
            reportSpecialPages();
            loadAllAds();
            return;
        }
        // When HotSplashManager reports a full-screen ad on screen, this one is skipped with code
        // 10004 and the tiers are refilled.
        if (HotSplashManager.isShowing()) {
            AdShowReporter.reportShowSkipped(appContext, "app_open", currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", "A fullscreen ad is already showing", 10004,commonPlacement);
            loadAllAds();
            return;
        }
        // While suppressed, the skip is reported as a special page and the tiers are preloaded.
        if (suppressed) {
            reportSpecialPages();
            loadAllAds();
            return;
        }
        // Reached only when none of the skip cases above applies.
        showAdIfReady();

    }


    /**
     * Report why no ad could be shown
     */
    private void reportShowFailure() {
        // Code 10004 when an ad is already on screen; otherwise one of the three no-ad codes below
        // is chosen.
        if (showingAd) {
            AdShowReporter.reportShowSkipped(appContext, "app_open", currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", "A fullscreen ad is already showing", 10004,commonPlacement);
        } else {
            String errorMsg = "No cache";
            int errorCode = 10011;
            // Reached from showAdIfReady only when no tier is fresh, so all three being non-null
            // means every cached ad has passed 4 hours and gets 10013. Example: high and medium
            // present but low null on the first foreground return gives 10012; the same on a later
            // return gives 10011.
            if (highAd != null && mediumAd != null && lowAd != null) {
                errorMsg = "ad expired";
                errorCode = 10013;
            } else {
                if (isFirstLoad) {
                    errorMsg = "No cache when opening the app for the first time";
                    errorCode = 10012;
                }
            }
            String report_Info = "Can not show ad." + "Because " + errorMsg + ";errorCode" + errorCode;
            AdShowReporter.reportShowUnavailable(appContext, "app_open", currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", errorMsg, errorCode,commonPlacement);
        }
    }

    private void reportSpecialPages() {
        String reportInfo;
        // "Special pages-1" when every tier holds an ad (fresh or not) and "-0" otherwise, always
        // with code 10005.
        if (highAd != null && mediumAd != null && lowAd != null) {
            reportInfo = "Special pages-1";

        } else {
            reportInfo = "Special pages-0";
        }
        AdShowReporter.reportShowSkipped(appContext, "app_open", currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", reportInfo, 10005,commonPlacement);
    }


    private void showAdIfReady() {
        // A full-screen ad is already showing
        if (showingAd) {
            // isFirstLoad is cleared only after a failure report, so code 10012 can appear at most
            // on the first failure.
            reportShowFailure();
            isFirstLoad = false;
            return;
        }
        // Priority is high, then medium, then low; each needs a non-null ad loaded under 4 hours
        // ago, so an expired high ad falls through to medium.
        if (hasHighAd()) {
            showHighAd();
        } else if (hasMediumAd()) {
            showMediumAd();
        } else if (hasLowAd()) {
            showLowAd();
        } else {
            // loadAllAds only starts asynchronous requests, so the failure report that follows
            // still sees the same cache state used to pick its error code.
            loadAllAds();
            reportShowFailure();
            isFirstLoad = false;
        }
    }

    /**
     * Show the cached high-tier ad
     */
    private void showHighAd() {
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Example: shown at 5,000 ms and dismissed at 12,000 ms gives showDuring
                        // 7,000.
                        long showDuring = System.currentTimeMillis() - highShowTime;
                        // Clearing the flag lets the next foreground return show another ad.
                        showingAd = false;
                        AdShowReporter.reportAdClosed(appContext, AdUnitIds.AppOpen.INSTANCE.getHighId(), highPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", commonPlacement, showDuring);
                        loadAllAds();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AdShowReporter.reportShowFailed(appContext,AdUnitIds.AppOpen.INSTANCE.getHighId(), highPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", adError.getMessage(), adError.getCode(), commonPlacement);
                        // The failed ad is dropped so it is not tried again, and the refill can
                        // request a new one for this tier.
                        highAd = null;
                        loadAllAds();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The ad is marked shown and its slot cleared, which makes hasHighAd
                        // false, so the loadAllAds call below can start the next high-tier request
                        // while this ad is still on screen.
                        highShowTime = System.currentTimeMillis();
                        showingAd = true;
                        AdShowReporter.reportAdShown(appContext, AdUnitIds.AppOpen.INSTANCE.getHighId(), highPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", commonPlacement);
                        highAd = null;
                        loadAllAds();
                    }
                };
        // Revenue events go to AdRevenueReporter with this tier's unit and placement; each event
        // also restamps highShowTime.
        highAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                highShowTime = System.currentTimeMillis();
                com.telsavio.telsavio.ad.report.AdRevenueReporter.reportPaidEvent("admob", appContext, AdUnitIds.AppOpen.INSTANCE.getHighId(), currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", highPlacement, adValue, null, "",commonPlacement);
            }
        });
        // Callbacks are attached before show() so no event is missed; show() uses the activity
        // recorded in onActivityStarted.
        highAd.setFullScreenContentCallback(fullScreenContentCallback);
        highAd.show(currentActivity);
    }


    /**
     * Show the cached medium-tier ad
     */
    private void showMediumAd() {
        // Same flow as showHighAd, using the medium-tier ad, unit id, placement and show time.
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        long showDuring = System.currentTimeMillis() - mediumShowTime;
                        showingAd = false;
                        AdShowReporter.reportAdClosed(appContext, AdUnitIds.AppOpen.INSTANCE.getMediumId(), mediumPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", commonPlacement, showDuring);
                        loadAllAds();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AdShowReporter.reportShowFailed(appContext,  AdUnitIds.AppOpen.INSTANCE.getMediumId(), mediumPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", adError.getMessage(), adError.getCode(), commonPlacement);
                        mediumAd = null;
                        loadAllAds();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        mediumShowTime = System.currentTimeMillis();
                        showingAd = true;
                        AdShowReporter.reportAdShown(appContext,  AdUnitIds.AppOpen.INSTANCE.getMediumId(), mediumPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", commonPlacement);
                        mediumAd = null;
                        loadAllAds();
                    }
                };
        // Revenue reporting for the medium tier, which also restamps mediumShowTime.
        mediumAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                mediumShowTime = System.currentTimeMillis();
                com.telsavio.telsavio.ad.report.AdRevenueReporter.reportPaidEvent("admob", appContext,  AdUnitIds.AppOpen.INSTANCE.getMediumId(), currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", mediumPlacement, adValue, null, "",commonPlacement);
            }
        });
        // Callbacks are attached first, then the ad is shown over the current activity.
        mediumAd.setFullScreenContentCallback(fullScreenContentCallback);
        mediumAd.show(currentActivity);
    }



    /**
     * Show the cached low-tier ad
     */
    private void showLowAd() {
        // Same flow as showHighAd, using the low-tier fields.
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        long showDuring = System.currentTimeMillis() - lowShowTime;
                        showingAd = false;
                        AdShowReporter.reportAdClosed(appContext, AdUnitIds.AppOpen.INSTANCE.getLowId(), lowPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", commonPlacement, showDuring);
                        loadAllAds();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AdShowReporter.reportShowFailed(appContext, AdUnitIds.AppOpen.INSTANCE.getLowId(), lowPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", adError.getMessage(), adError.getCode(), commonPlacement);
                        lowAd = null;
                        loadAllAds();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        lowShowTime = System.currentTimeMillis();
                        showingAd = true;
                        AdShowReporter.reportAdShown(appContext, AdUnitIds.AppOpen.INSTANCE.getLowId(), lowPlacement, currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", commonPlacement);
                        lowAd = null;
                        loadAllAds();
                    }
                };
        // Revenue reporting for the low tier, which also restamps lowShowTime.
        lowAd.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull @NotNull AdValue adValue) {
                lowShowTime = System.currentTimeMillis();
                com.telsavio.telsavio.ad.report.AdRevenueReporter.reportPaidEvent("admob", appContext, AdUnitIds.AppOpen.INSTANCE.getLowId(), currentActivity != null ? currentActivity.getLocalClassName() : "ad_scenes_app_open", lowPlacement, adValue, null, "",commonPlacement);
            }
        });
        // Callbacks are attached before the low-tier ad is shown over the current activity.
        lowAd.setFullScreenContentCallback(fullScreenContentCallback);
        lowAd.show(currentActivity);
    }

    /**
     * Hot start reuse page
     */
    private void startHotAppActivity(@NonNull Activity activity) {
        // Opens HotAppActivity on a foreground return instead of an app-open ad, but only while
        // ads are enabled.
        if (!com.telsavio.telsavio.AdManager.isAdEnabled()) {
            return;
        }
        // Skips when a full-screen ad is already showing, reporting it under the "interstitial"
        // type.
        if (HotSplashManager.isShowing()) {
            AdShowReporter.reportShowSkipped(appContext, "interstitial", "ad_scenes_hot_start_app", "A fullscreen ad is already showing", 10004,commonPlacement);
            return;
        }
        // Started from the activity that just came to the foreground.
        ActivityUtils.startActivity(activity, new Intent(activity, HotAppActivity.class));
    }

    /**
     * Sends the refresh request at most once every 5 minutes.
     */
    private void refreshIfStale() {
        // Example: a last success 200,000 ms ago is under 300,000, so the request is skipped;
        // after 300,000 ms it is sent. Until a success arrives, every activity start sends another
        // request.
        if (System.currentTimeMillis() - lastRefreshTime < 5 * 60 * 1000) {
            return;
        }
        // The response body is read as a plain Object and ignored; only success matters.
        NetworkClient.getInstance().request(ApiUrls.REFRESH_URL, new BaseRequest(), Object.class, new TaskCallback<Object>() {
            @Override
            public void onResult(TaskResult<Object> response) {
                if (response.isSuccess()) {
                    lastRefreshTime = System.currentTimeMillis();
                }

            }
        });
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The count is incremented first, so a value of 1 means this is the first started activity
        // since all activities stopped, or since launch.
        ++startedActivityCount;
        // Recorded before any show so the ad is hosted by this activity.
        currentActivity = activity;
        // Called on every activity start; refreshIfStale does the throttling.
        refreshIfStale();
        if (startedActivityCount == 1) {
            // A splash start gets no ad and no HotAppActivity here.
            if (currentActivity instanceof SplashActivity) {
                return;
            }
            if (suppressed) {
                return;
            }
            // InstallChecker decides between an app-open ad and HotAppActivity.
            if (com.i.scanner.base.installl.InstallChecker.useAppOpenAd()) {
                showOnFirstStart();
            } else {
                startHotAppActivity(activity);
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Keeps currentActivity pointing at the activity most recently brought to the front.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Reaching 0 means the app is in the background, so the tiers are preloaded to be ready
        // for the next return.
        --startedActivityCount;
        if (startedActivityCount == 0) {
            if (com.i.scanner.base.installl.InstallChecker.useAppOpenAd()) {
                loadAllAds();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared on any destroy, even when the destroyed activity is not the current one; the
        // next start or resume sets it again.
        currentActivity = null;
    }

    /**
     * Runs on the process ON_START event but does nothing; foreground handling happens in
     * onActivityStarted.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }



}
