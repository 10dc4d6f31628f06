/*
 * Builds a centered dialog with an optional title, content text and two buttons. Callers chain the
 * setters, each of which resolves a string resource immediately and stores it, then call show.
 * initViews later copies the stored texts and callbacks onto the views, so the setters take effect
 * only if they run before the views are initialized.
 */
package com.i.scanner.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.i.scanner.R
import com.i.scanner.base.widget.dialog.base.BaseDialog
import com.bribeza.base.util.show

class CommonDialog(val activity: FragmentActivity) : BaseDialog(activity) {
    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var leftView: TextView? = null
    private var rightView: TextView? = null
    private var titleText: String? = null
    private var contentText: String? = null
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftCallback: ((CommonDialog) -> Unit)? = null
    private var rightCallback: ((CommonDialog) -> Unit)? = null

    /**
     * Each setter returns this for chaining; calling one twice keeps only the last value.
     */
    fun setDialogTitle(@StringRes title: Int): CommonDialog {
        this.titleText = activity.resources.getString(title)
        return this
    }

    fun setContent(@StringRes content: Int): CommonDialog {
        this.contentText = activity.resources.getString(content)
        return this
    }

    fun setLeft(@StringRes left: Int, callBack: (CommonDialog) -> Unit): CommonDialog {
        this.leftText = activity.resources.getString(left)
        this.leftCallback = callBack
        return this
    }

    fun setRight(@StringRes right: Int, callBack: (CommonDialog) -> Unit): CommonDialog {
        this.rightText = activity.resources.getString(right)
        this.rightCallback = callBack
        return this

    }

    override fun getContentView(): View {
        // The !! requires the layout to contain dialog_album_authority_root, otherwise this throws
        // a NullPointerException.
        return findViewById<View>(R.id.dialog_album_authority_root)!!
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_common
    }

    override fun initViews() {
        titleView = findViewById(R.id.tv_dialog_title)
        contentView = findViewById(R.id.tv_dialog_content)
        leftView = findViewById(R.id.bt_left)
        rightView = findViewById(R.id.bt_right)

        // When no title is set, the view is not made visible and the layout's own text stays.
        titleText?.also {
            titleView?.show()
            titleView?.text = it
        }

        contentText?.also {
            contentView?.show()
            contentView?.text = it
        }

        // A button gets its text and click listener only when its setter was called; otherwise it
        // keeps its layout text and gets no listener from this class.
        leftText?.also {
            leftView?.text = it
            leftView?.setOnClickListener { leftCallback?.invoke(this) }
        }
        rightText?.also {
            rightView?.text = it
            rightView?.setOnClickListener { rightCallback?.invoke(this) }
        }
    }

    /**
     * Window attributes are changed after super.show(), making the window fill the screen with
     * zero decor padding; reassigning attributes applies the edited params.
     */
    override fun show() {
        super.show()
        window?.run {
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            decorView.setPadding(0, 0, 0, 0)
            attributes = params
        }
    }
}
