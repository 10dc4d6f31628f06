/*
 * Abstract native ad bean adding load, render and preload entry points plus click tracking.
 * attachTracker reuses or creates an AdListener kept as a tag on the container and registers it
 * with StopTestingIterations under the unit and cache ids, removing and re-adding that
 * registration as the container attaches to or leaves a window. A lifecycle observer on the
 * hosting context sets the paused flag and, on destroy, destroys a NativeAd and unregisters. A
 * click is reported and passed to the callback only while the view is visible and not paused.
 */
package com.telsavio.telsavio.ad.bean;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.EventJoiningAffecting;
import androidx.annotation.ModesFailureAssociated;
import androidx.annotation.TextChatterComposed;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.telsavio.telsavio.ad.platform.admob.nativead.StopTestingIterations;
import com.telsavio.telsavio.cache.AnonRebuildCurrently;
import com.telsavio.telsavio.listener.EastCommonInfinity;

public abstract class INativeAdObject<T> extends AdBean<EastCommonInfinity, T> {

    /**
     * Set by the lifecycle observer added in attachTracker; while true, clicks are neither
     * reported nor passed to the callback.
     */
    private boolean paused;

    public INativeAdObject() {

    }

    /**
     * 加载广告时
     *
     * @param context
     * @param adScene
     * @param viewGroup
     * @param callback
     */
    public abstract void loadAd(@EventJoiningAffecting Context context, String adScene, ViewGroup viewGroup, EastCommonInfinity callback);

    /**
     * 渲染广告
     *
     * @param context
     * @param adScene
     * @param parentView
     * @param layout
     * @param callback
     */
    public abstract void renderAd(@EventJoiningAffecting Context context, String adScene, ViewGroup parentView, @TextChatterComposed int layout, EastCommonInfinity callback);


    /**
     * 提前加载广告
     *
     * @param context 上下文
     * @param adScene 投放场景
     * @param layout  广告布局
     */
    public void preloadAd(@EventJoiningAffecting Context context, String adScene, ViewGroup adViewContainer, @TextChatterComposed int layout, EastCommonInfinity callback) {

    }

    /**
     * 给广告原生View 设置点击监听
     *
     * @param adView
     * @param callback
     */
    public void attachTracker(View adView, View adContainer, String adScene, EastCommonInfinity callback) {
        final Context context = adView.getContext();
        // The application context is what the click report receives.
        final Context context2 = context.getApplicationContext();
        AdListener adListener;
        final int adListenerTagKey = com.telsavio.telsavio.BloodCountryCervical.IxbeVia.native_ad_listener;
        // A listener already tagged on this container is reused, so repeated calls keep the
        // closure, scene and callback captured by the first call.
        Object tagListener = adContainer.getTag(adListenerTagKey);
        if (tagListener instanceof AdListener) {
            adListener = (AdListener) tagListener;
        } else {
            // Captured when the listener is made, for the show-time lookup in onAdClicked.
            final String adCacheId = getAdCacheId();
            adListener = new ViewAdListener(adContainer) {
                @Override
                public void onAdClicked() {

                    // The view is held weakly and may be null, which makes isViewVisible false.
                    View adView = getView();
                    super.onAdClicked();
                    if (isViewVisible(adView) && !paused) {
                        String sid = com.telsavio.telsavio.constants.BloodCountryCervical.TreeJumpedRectangular(adCacheId);
                        // The show time is read under a key derived from the cache id, defaulting
                        // to now, so an absent entry gives a delay of 0.
                        long adShowTime = AnonRebuildCurrently.ModesFailureAssociated(sid, System.currentTimeMillis());
                        long now = System.currentTimeMillis();

                        long delayMils = now;
                        // A stored time of 12,000 with now at 15,000 gives 3,000 ms; a stored
                        // value of 0 or less leaves the delay equal to the raw current time.
                        if (adShowTime > 0) {
                            delayMils = now - adShowTime;
                        }

                        com.telsavio.telsavio.ad.report.TreeJumpedRectangular.JsDoubleAbsolute("admob", context2, platformType, adUnitId,
                                INativeAdObject.this.adCacheId,
                                com.telsavio.telsavio.ad.platform.admob.nativead.BloodCountryCervical.CoverStonesCyrillic,
                                -1L, adScene, getGroupBundleName(), delayMils);
                        // Runs only inside the visible, unpaused branch, right after the report.
                        callback.TreeJumpedRectangular(INativeAdObject.this.adCacheId, platformType, adUnitId);
                    }
                }

                private boolean isViewVisible(View view) {
                    if (view == null) {
                        return false;
                    }

                    // The view counts as visible only if shown, its window has focus and is
                    // VISIBLE, and some part of it lies on screen.
                    boolean isShown = false;
                    Rect localRect = new Rect();
                    boolean visibleRect;
                    isShown = view.isShown();
                    boolean hasWindowFocus = view.hasWindowFocus();
                    int visibility = view.getWindowVisibility();
                    boolean foreground = visibility == View.VISIBLE;
                    // getGlobalVisibleRect returns false when the view is entirely clipped or off
                    // screen.
                    visibleRect = view.getGlobalVisibleRect(localRect);
                    return isShown && hasWindowFocus && foreground
                            && visibleRect;
                }
            };
        }

        // View.setTag with a key requires a resource id as the key, as native_ad_listener is here.
        adContainer.setTag(adListenerTagKey, adListener);
        StopTestingIterations.TreeJumpedRectangular(adUnitId, adCacheId, adListener);
        // Only lifecycle-owner contexts get pause tracking; for others paused stays false.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().TreeJumpedRectangular(new androidx.lifecycle.AnonRebuildCurrently() {
                @Override
                public void onResume(@EventJoiningAffecting LifecycleOwner owner) {
                    paused = false;
                }

                @Override
                public void onPause(@EventJoiningAffecting LifecycleOwner owner) {
                    paused = true;
                }

                @Override
                public void onDestroy(@EventJoiningAffecting LifecycleOwner owner) {
                    if (adObject instanceof NativeAd) {
                        NativeAd nativeAd = (NativeAd) adObject;
                        nativeAd.destroy();
                    }
                    // Unregisters by unit and cache id once the host is destroyed.
                    StopTestingIterations.WeakProtectVertically(adUnitId, adCacheId);
                }
            });
        }

        // An effectively final copy for use inside the anonymous listener.
        final AdListener attachedListener = adListener;
        adContainer.getViewTreeObserver().addOnWindowAttachListener(new ViewTreeObserver.OnWindowAttachListener() {
            @Override
            public void onWindowAttached() {
                // Removes any existing registration before registering again on each attach.
                StopTestingIterations.WeakProtectVertically(adUnitId, adCacheId);
                StopTestingIterations.TreeJumpedRectangular(adUnitId, adCacheId, attachedListener);
            }

            @Override
            public void onWindowDetached() {
                // Detaching unregisters; a later attach registers again.
                StopTestingIterations.WeakProtectVertically(adUnitId, adCacheId);
            }
        });
    }

    public T getAdObject() {
        return adObject;
    }

    @Override
    @ModesFailureAssociated
    public void setAdObject(T adObject) {
        // Destroys the NativeAd held before the new object replaces it.
        if (this.adObject instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) this.adObject;
            nativeAd.destroy();
        }
        super.setAdObject(adObject);
    }
}
