/*
 * Shows ads only from the NodeSensorTransformed_2 manager, with its own throttle timestamps and
 * 500 ms check and show intervals. showAdIfAllowed checks PairLinkingKilobytes and the check
 * interval, then showAd either displays the ready ad or starts a preload. No load listener is
 * registered, so the caller must ask again after loading.
 */
package com.telsavio.handler.handler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ModesFailureAssociated_2 extends BloodCountryCervical_2 {
    /**
     * Static throttle state, separate from IxbeVia_2's timestamps.
     */
    private static long lastCheckTime = 0;
    private static long lastShowTime = 0;
    private static long lastPreloadTime = 0;


    /**
     * 检查间隔
     */
    public static final long CHECK_INTERVAL = 500;

    /**
     * 显示间隔
     */
    public static final long SHOW_INTERVAL = 500;

    /**
     * Protected, so the public throttled entry is showAdIfAllowed. When no ad is ready it only
     * preloads and returns without calling the listener.
     */
    protected static void showAd(@NonNull Context context, final ViewGroup viewLayout, final int bannerDirection, final String adId, final IxbeVia_2.JsDoubleAbsolute_2 listener) {
        //广告控件为空，直接返回
        if(viewLayout == null) {
            return;
        }

        if(NodeSensorTransformed(adId)) {
            return;
        }

        if(NodeSensorTransformed(adId)) {
            return;
        }

        if(canShowAd(context, adId)) {
            doShowAd(context, viewLayout, bannerDirection, adId, listener);
        } else {
            preloadAd(context, adId);
        }
    }

    public static boolean canShowAd(@NonNull Context context, String adId) {
        //设置了开关不可用 直接返回
        if(NodeSensorTransformed(adId)) {
            return false;
        }

        if(com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().ModesFailureAssociated(context)) {
            return true;
        }


        return false;
    }

    public static void preloadAd(Context context, String adId) {
        if(!PairLinkingKilobytes) {
            return;
        }

        //时间间隔未到，直接返回
        if(System.currentTimeMillis() - lastPreloadTime <= 3000L) {
            return;
        }

        //设置了开关不可用 直接返回
        if(NodeSensorTransformed(adId)) {
            return;
        }

        com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().WeakProtectVertically(context);
        lastPreloadTime = System.currentTimeMillis();
    }

    public static void showAdIfAllowed(@NonNull Context context, final ViewGroup viewLayout, final int bannerDirection, final String adId, final IxbeVia_2.JsDoubleAbsolute_2 listener) {
        if(!PairLinkingKilobytes) {
            return;
        }

        //时间间隔未到，直接返回
        if(System.currentTimeMillis() - lastCheckTime < CHECK_INTERVAL) {
            return;
        }
        // Stamped before showAd, so a call within 500 ms is dropped even when the earlier one only
        // preloaded.
        lastCheckTime = System.currentTimeMillis();
        showAd(context, viewLayout, bannerDirection, adId, listener);
    }

    private static void doShowAd(@NonNull Context context, final ViewGroup viewLayout, final int bannerDirection, final String adId, final IxbeVia_2.JsDoubleAbsolute_2 listener) {
        //时间间隔未到，直接返回
        if(System.currentTimeMillis() - lastShowTime < SHOW_INTERVAL) {
            return;
        }
        // Stamped before the request, so a failing show also blocks the next show for 500 ms.
        lastShowTime = System.currentTimeMillis();

        LowChainsPossible.EastCommonInfinity_2 adsShowListener = new LowChainsPossible.EastCommonInfinity_2() {

            @Override
            public void AnonRebuildCurrently(String adId, String ECPMPrice, String errorMsg) {
                viewLayout.setVisibility(View.VISIBLE);
                // No preload follows a successful show, so refilling relies on a later showAd
                // finding no ad ready.
                if(viewLayout.getParent() != null) {
                    ((View)viewLayout.getParent()).setVisibility(View.VISIBLE);
                }
                if(listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void StopTestingIterations(String failedAdId, String errCode, String errMsg) {
                // Reports the captured adId, not the failedAdId given to the callback.
                PairLinkingKilobytes(adId);

                if(listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void JsDoubleAbsolute(String adId, String errCode, String errMsg) {

            }
        };

        com.telsavio.handler.manager.NodeSensorTransformed_2.FootGreaterTranslation().WantsHoldingClassifier(context, adId, viewLayout, bannerDirection, adsShowListener);
    }

}
