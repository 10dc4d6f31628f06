/*
 * Passes app resources and constants into the static setup entry points of the com.telsavio
 * library. showHint reads the app name string and hands it to HotSplashConfig.init together with
 * the dialog_vpn_running_hint layout. init makes a fixed sequence of static calls, taking the
 * debug mode and the getDebugAttId value from AdConstants.INSTANCE, the version name and code from
 * AppUtils, and the app key from NetworkConfig. The two methods share no state and neither calls
 * the other.
 */
package com.i.scanner.ad;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.i.scanner.R;
import com.i.scanner.base.constants.AdConstants;
import com.telsavio.handler.HotSplashConfig;

public class AdInitializer {

    /**
     * Reads app_name_str, a different string resource from the app_name that init passes to
     * JsDoubleAbsolute.
     */
    public static void showHint(Application application) {
        String app_name = application.getResources().getString(R.string.app_name_str);
        HotSplashConfig.init(-1, R.layout.dialog_vpn_running_hint, app_name, new String[0]);
    }

    public static void init(Context context) {
        // Returning early on null prevents the later context.getResources() call from throwing.
        if (context == null) {
            return;
        }
        // configure and start the ad SDK
        AdConstants constants = AdConstants.INSTANCE;
        com.telsavio.telsavio.EastCommonInfinity.IxbeVia(constants.getDebugMode());
        // Only the second argument is a real resource, the ad_native_btn_bg drawable, and the
        // other seven slots are -1; AdStyleSetup.apply calls this same method with a resource id
        // in all eight slots.
        com.telsavio.telsavio.init.NodeSensorTransformed.HooksRotorsCentimeter(
                -1,
                R.drawable.ad_native_btn_bg,
                -1,
                -1,
                -1,
                -1,
                -1,
                -1
        );
        com.telsavio.telsavio.EastCommonInfinity.NodeSensorTransformed(1, ImageView.ScaleType.CENTER);
        com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity(true);
        com.telsavio.telsavio.EastCommonInfinity.StopTestingIterations(true);
        com.telsavio.telsavio.EastCommonInfinity.NowLegacyContained(constants.getDebugAttId());
        // The getDebugAttId value passed to NowLegacyContained just above is passed again here,
        // after the app name, version name and version code, followed by the NetworkConfig key, a
        // fixed string and the installcall raw resource.
        com.telsavio.telsavio.EastCommonInfinity.JsDoubleAbsolute(
                context,
                context.getResources().getString(R.string.app_name),
                com.blankj.utilcode.util.AppUtils.getAppVersionName(),
                com.blankj.utilcode.util.AppUtils.getAppVersionCode(),
                constants.getDebugAttId(),
                com.bribeza.networklibrary.initializer.config.NetworkConfig.getAppKey(),
                "xDk}g>Z#~:!b12B",
                R.raw.installcall
        );

        com.telsavio.telsavio.init.NodeSensorTransformed.AdoptAscentDownloaded(R.layout.custom_admob_native_unified);


    }
}
