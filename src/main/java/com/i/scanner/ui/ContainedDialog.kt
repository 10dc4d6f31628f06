/*
 * Builds a general dialog with a title, content text and two button labels, all taken from string
 * resources through chained setters. Each setter resolves its string with the host activity's
 * resources and stores it, with any callback, in a field. initViews later copies only the non-null
 * values onto the views of the dialog_common layout. A button whose setter was never called keeps
 * its layout text and gets no click listener. show then stretches the window to fill the screen
 * after the base class has shown it.
 */
package com.i.scanner.ui

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.i.scanner.R
import com.i.scanner.base.widget.dialog.base.BaseDialog
import com.bribeza.base.util.show as visible

/**
 * Common dialog with an optional title, content and left/right buttons.
 */
class ContainedDialog(private val host: FragmentActivity) : BaseDialog(host) {
    private var titleView: TextView? = null
    private var contentText: TextView? = null
    private var leftButton: TextView? = null
    private var rightButton: TextView? = null
    /**
     * Resolved strings wait here for initViews, and null leaves the matching view as the layout
     * defines it.
     */
    private var titleString: String? = null
    private var contentString: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    /**
     * Each callback receives the dialog itself, so the caller can dismiss it or reach the host
     * through getHostActivity.
     */
    private var leftCallback: ((ContainedDialog) -> Unit)? = null
    private var rightCallback: ((ContainedDialog) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun initViews() {
        titleView = findViewById(R.id.tv_dialog_title)
        contentText = findViewById(R.id.tv_dialog_content)
        leftButton = findViewById(R.id.bt_left)
        rightButton = findViewById(R.id.bt_right)
        // Only the stored strings are applied here. A setter called after initViews has run
        // changes its field but not the views.
        titleString?.let { title ->
            titleView?.visible()
            titleView?.text = title
        }
        contentString?.let { content ->
            contentText?.visible()
            contentText?.text = content
        }
        // The click listener is attached only when a label was set, so a button set up without
        // setLeftButton does nothing when tapped.
        leftText?.let { text ->
            leftButton?.text = text
            leftButton?.setOnClickListener {
                leftCallback?.invoke(this@ContainedDialog)
            }
        }
        rightText?.let { text ->
            rightButton?.text = text
            rightButton?.setOnClickListener {
                rightCallback?.invoke(this@ContainedDialog)
            }
        }
    }

    override fun show() {
        super.show()
        window?.let { window ->
            val layoutParams = window.attributes
            // Centre gravity, match-parent width and height and zero decor padding make the dialog
            // window cover the whole screen. The assignment to window.attributes below is what
            // pushes the edited parameters back to the window.
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = layoutParams
        }
    }

    override fun getContentView(): View {
        // The !! throws a NullPointerException if the inflated layout has no view with this id.
        return findViewById<View>(R.id.dialog_album_authority_root)!!
    }

    fun setDialogTitle(@StringRes strResId: Int): ContainedDialog {
        this.titleString = host.resources.getString(strResId)
        return this
    }

    fun setContent(@StringRes strResId: Int): ContainedDialog {
        this.contentString = host.resources.getString(strResId)
        return this
    }

    fun setLeftButton(@StringRes strResId: Int, callBack: (ContainedDialog) -> Unit): ContainedDialog {
        this.leftText = host.resources.getString(strResId)
        this.leftCallback = callBack
        return this
    }

    fun setRightButton(@StringRes strResId: Int, callBack: (ContainedDialog) -> Unit): ContainedDialog {
        this.rightText = host.resources.getString(strResId)
        this.rightCallback = callBack
        return this
    }

    fun getHostActivity(): FragmentActivity {
        return host
    }
}
