/*
 * Logs theme events under THEME_INFO. reportAction sends any action code with its entrance, while
 * reportColor sends the fixed action 21 plus the chosen color.
 */
package com.i.scanner.base.report

import android.content.Context
import android.os.Bundle

object ThemeReport {

    object ThemeEntrance {
        const val MAIN = "main"
        const val SETTING = " setting"
    }

    object ThemeAction {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
        const val ACTION_21 = 21
        const val ACTION_22 = 22
    }

    fun reportAction(context : Context, entrance: String, action: Int) {
        val bundle = Bundle()
        bundle.putInt("theme_action", action)
        bundle.putString("theme_entrance", entrance)
        ReportUtils.logEvent(context, ReportUtils.THEME_INFO, bundle)
    }

    fun reportColor(context: Context, color: String,entrance: String) {
        val bundle = Bundle()
        // Fixed at 21, the value of ThemeAction.ACTION_21, so callers pass only the color and the
        // entrance.
        bundle.putInt("theme_action", 21)
        bundle.putString("theme_color", color)
        bundle.putString("theme_entrance", entrance)
        ReportUtils.logEvent(context, ReportUtils.THEME_INFO, bundle)
    }


}
