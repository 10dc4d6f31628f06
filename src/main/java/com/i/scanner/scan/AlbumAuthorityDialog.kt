/*
 * Shows a full-screen dialog about album permission, with an OK button and a button that opens the
 * app settings. The companion's static current reference lets showAlbumAuthority keep only one
 * such dialog open, and dismiss clears that reference. Report code 30 is sent on show and 31 on
 * the settings button. Code 32 is sent on any dismissal that did not go through settings.
 */
package com.i.scanner.scan

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.i.scanner.R
import com.i.scanner.base.report.ScanReporter
import com.i.scanner.base.widget.dialog.base.BaseDialog
import com.i.scanner.utils.openAppSettings

class AlbumAuthorityDialog(context: FragmentActivity?) :
    BaseDialog(context) {

    override fun getContentView(): View {
        // The non-null assertion throws if the layout lacks this view.
        return findViewById<View>(R.id.dialog_album_authority_root)!!
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_album_authority
    }

    override fun initViews() {
        findViewById<View?>(R.id.bt_ok)?.setOnClickListener {
            dismissDialog()
        }
        findViewById<View?>(R.id.bt_go_setting)?.setOnClickListener {
            // Set before dismissing so that dismiss skips the code 32 report.
            goSettingClicked = true
            ScanReporter.reportAlbumAction(31)
            openAppSettings()
            dismissDialog()
        }

    }

    /**
     * Only the settings button sets this, and nothing resets it.
     */
    var goSettingClicked = false


    override fun dismiss() {
        if (!goSettingClicked) {
            ScanReporter.reportAlbumAction(32)
        }
        super.dismiss()

        // Clearing the static reference lets showAlbumAuthority open a new dialog later.
        if(current!=null) {
            current = null
        }
    }

    override fun show() {
        super.show()
        // Applied after super.show, so the window already exists. Match-parent size and zero decor
        // padding make the dialog fill the screen.
        window?.let { window ->
            val wlp = window.attributes
            wlp.gravity = Gravity.CENTER
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = wlp
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var current: AlbumAuthorityDialog? = null

        @JvmStatic
        fun showAlbumAuthority(context: FragmentActivity?) {
            // If a dialog is already showing, the call returns without reporting or creating a
            // second one.
            if(current!=null){
                return
            }
            ScanReporter.reportAlbumAction(30)
            current = AlbumAuthorityDialog(context)
            current?.show()
        }

        fun dismissDialog() {
            // Does nothing when no dialog is current; otherwise dismiss clears current as well.
            if(current==null) return
            current?.dismiss()
        }
    }
}
