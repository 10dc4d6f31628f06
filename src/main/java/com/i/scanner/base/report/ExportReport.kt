/*
 * Logs file-export events under ud_export_file, sending the action code and, for one action, the
 * file type.
 */
package com.i.scanner.base.report

import android.os.Bundle
import com.bribeza.base.app.BaseApplication

object ExportReport {

    object ExportAction {
        const val ACTION_10 = 10
        const val ACTION_20 = 20
        const val ACTION_30 = 30
    }

    /**
     *
     * @param action 值类型 参考ExportAction
     * @param type 文件类型
     */
    fun export(action: Int, type: String="") {
        val bundle = Bundle()
        bundle.putInt("export_action", action)
        // The type is attached only for action 20, the value of ExportAction.ACTION_20, and only
        // when it is non-empty, so the default leaves it out.
        if (action == 20 && type.isNotEmpty()) {
            bundle.putString("export_file", type)
        }
        ReportUtils.logEvent(
            BaseApplication.appContext.applicationContext,
            "ud_export_file",
            bundle
        )
    }

}
