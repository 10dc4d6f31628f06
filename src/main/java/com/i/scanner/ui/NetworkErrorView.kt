/*
 * Inline network error panel with a reload button and a button that opens the system settings.
 * showView makes it visible at most once until resetState clears the hasShow flag, and fadeOut
 * animates alpha to zero and then hides the panel. The show callback fires from showView and the
 * dismiss callback from the end of the fade. Reload waits one second, checks connectivity and
 * fades the panel out only when a connection is found.
 */
package com.i.scanner.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.NetworkUtils
import com.i.scanner.R
import com.bribeza.base.util.HandlerUtils

class NetworkErrorView : ConstraintLayout {

    /**
     * Set by showView and cleared only by resetState; while it is true, further showView calls do
     * nothing.
     */
    var hasShow = false
    var tvReloadBtn: TextView? = null
    var tvSettingBtn: TextView? = null

    private var showListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateViews()
        setClickListeners()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateViews()
        setClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateViews()
        setClickListeners()
    }

    /**
     * Inflates the layout into this view itself so the two buttons are found as its descendants;
     * every constructor calls this before setClickListeners, which needs the buttons to be
     * assigned.
     */
    private fun inflateViews() {
        LayoutInflater.from(context).inflate(R.layout.view_network_error, this)
        tvReloadBtn = findViewById(R.id.tv_network_error_reload)
        tvSettingBtn = findViewById(R.id.tv_network_error_setting)
    }

    private fun setClickListeners() {

        // 重新加载
        tvReloadBtn?.setOnClickListener {

            // The button is disabled and shows a loading label while the delayed check is pending,
            // and both outcomes restore its label and enable it again.
            tvReloadBtn?.text = context.getString(R.string.view_network_error_loading)
            tvReloadBtn?.isEnabled = false

            HandlerUtils.getMainHandler().postDelayed({
                if (NetworkUtils.isConnected()) {
                    tvReloadBtn?.text = context.getString(R.string.view_network_error_reload)
                    tvReloadBtn?.isEnabled = true
                    fadeOut()
                } else {
                    tvReloadBtn?.text = context.getString(R.string.view_network_error_reload)
                    tvReloadBtn?.isEnabled = true
                }
            }, 1000)
        }

        // 系统设置
        tvSettingBtn?.setOnClickListener {
            if (context != null) {
                // Opens the general system settings screen through its action string.
                val intent = Intent("android.settings.SETTINGS")
                context.startActivity(intent);
            }
        }

    }

    fun fadeOut() {
        // Runs only from a fully visible, fully opaque state, so a fade already in progress is not
        // restarted.
        if (visibility != View.VISIBLE) return
        if (alpha != 1f) return

        val animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
        animator.duration = 250
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            if (valueAnimator.animatedValue as Float == 0f) {
                // When the animated value reaches 0, the view is removed from layout and the
                // dismiss callback runs.
                visibility = View.GONE
                dismissListener?.invoke()
            }
        }
        animator.start()
    }

    fun resetState() {
        hasShow = false
    }

    fun showView() {
        if (hasShow) return
        hasShow = true

        // Alpha is reset to 1 here because an earlier fadeOut leaves it at 0.
        visibility = View.VISIBLE
        alpha = 1f
        showListener?.invoke()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setOnShowListener(listener: () -> Unit) {
        showListener = listener
    }

}
