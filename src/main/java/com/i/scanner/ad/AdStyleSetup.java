/*
 * Passes the app's drawables, colors, layouts, mipmap and string ids to static setters on three
 * com.telsavio init classes: StopTestingIterations, JsDoubleAbsolute and NodeSensorTransformed.
 * apply keeps no state and only forwards ids, so the argument position is the only thing that ties
 * each id to its role. AdInitializer.init also calls NodeSensorTransformed.HooksRotorsCentimeter,
 * with mostly -1 values, so the same entry point receives two different argument sets and the
 * callers decide the order.
 */
package com.i.scanner.ad;

import com.i.scanner.R;
import com.telsavio.telsavio.init.JsDoubleAbsolute;
import com.telsavio.telsavio.init.NodeSensorTransformed;
import com.telsavio.telsavio.init.StopTestingIterations;

public class AdStyleSetup {

    // layouts, drawables and colors for the ad views
    public static void apply() {
        // Takes nine positional ids: two drawables, six colors and a final content drawable;
        // text_color_B6B6B6 fills two adjacent slots.
        StopTestingIterations.PairLinkingKilobytes(
                R.drawable.full_screen_native_ads_bg,
                R.drawable.ad_native_btn_bg,
                R.color.white,
                R.color.materialGreen,
                R.color.textPrimary,
                R.color.text_color_B6B6B6,
                R.color.text_color_B6B6B6,
                R.color.button_color_84CA67,
                R.drawable.full_screen_native_ads_content_bg
        );
        // Receives the round launcher mipmap and the app_name string first, then colors with the
        // countdown drawable between them.
        JsDoubleAbsolute.AnonRebuildCurrently(
                R.mipmap.qrcode_launcher_round,
                R.string.app_name,

                R.color.textColorPrimary,
                R.color.colorPrimary,
                R.drawable.splash_ads_count_down_bg,
                R.color.textColorPrimary
        );
        StopTestingIterations.EndsNumbersRational(R.drawable.ad_native_btn_bg);
        StopTestingIterations.EndPolishNecessary(R.layout.custom_native_admob_unified_full_view);

        // Takes eight ids; the abtalk_message_text_color and text_color_949494 colors each fill
        // two adjacent slots.
        NodeSensorTransformed.HooksRotorsCentimeter(
                R.drawable.native_ads_bg,

                R.drawable.ad_native_btn_bg,

                R.color.white,

                R.color.materialGreen,
                R.color.abtalk_message_text_color,
                R.color.abtalk_message_text_color,
                R.color.text_color_949494,
                R.color.text_color_949494);
        // The same admob_web_full_view layout is also given to RugbyVisitsDistributing just below.
        NodeSensorTransformed.TrashMattingFlatness(R.layout.admob_web_full_view);

        NodeSensorTransformed.RugbyVisitsDistributing(R.layout.admob_web_full_view);
        // The app full view and its vertical variant go to two separate setters.
        NodeSensorTransformed.EndPolishNecessary(R.layout.admob_app_full_view);
        NodeSensorTransformed.EndsNumbersRational(R.layout.admob_app_full_vertical_view);
    }
}
