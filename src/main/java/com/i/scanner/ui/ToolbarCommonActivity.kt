/*
 * Base activity that places each subclass's content inside a shared toolbar layout and keeps a
 * network error banner in step with connectivity. onCreate sets activity_toolbar_base through the
 * superclass, then initViews caches the app bar, title, toolbar slots, content wrapper and error
 * view. Only after that do the overridden setContentView variants have a wrapper to put subclass
 * content into. observeNetwork sets the starting banner state, then follows the app-wide
 * connectivity LiveData. The banner's show and dismiss listeners hide and restore the right-hand
 * buttons, while the public helpers let subclasses fill and colour the toolbar.
 */
package com.i.scanner.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.i.scanner.R
import com.i.scanner.base.util.WindowUtils
import com.i.scanner.baseui.CommonActivity
import com.i.scanner.common.AppViewModel
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.fadeIn
import com.bribeza.base.util.fadeOut

open class ToolbarCommonActivity : CommonActivity() {

    /**
     * These are looked up by initViews once the base layout is set; until then they stay null,
     * which is why members reach them through safe calls.
     */
    private var contentWrapper: ViewGroup? = null
    private var appBar: ConstraintLayout? = null
    private var mainLayout: LinearLayout? = null
    private var titleView: YoloTextView? = null
    private var rightLayout: LinearLayout? = null
    private var networkErrorView: NetworkErrorView? = null
    private var rootLayout: FrameLayout? = null

    private fun setStatusBarLight() {
        WindowUtils.setLightStatusBar(window, false)
    }

    private fun initViews() {
        // super.findViewById goes to the Activity lookup rather than the window-based override
        // further down.
        appBar = super.findViewById(R.id.cl_app_bar)
        // The base layout must contain content_wrapper_view; without it this unchecked cast throws
        // during onCreate.
        contentWrapper = super.findViewById<View>(R.id.content_wrapper_view) as ViewGroup
        mainLayout = super.findViewById(R.id.tb_ll_main_layout)
        rightLayout = super.findViewById(R.id.tb_rl_right_layout)
        titleView = super.findViewById(R.id.tv_toolbar_back_title)
        networkErrorView = super.findViewById(R.id.view_network_error)
        rootLayout = super.findViewById(R.id.cl_rootLayout)

        // The title doubles as a back button; taps are dropped once the activity is finishing or
        // destroyed, and any error from onBackPressed is printed instead of crashing.
        titleView?.setOnClickListener {
            try {
                if (isDestroyed || isFinishing) {
                    return@setOnClickListener
                }
                onBackPressed()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // A translucent, transparent status bar lets the page draw beneath it, so the app bar is
        // then pushed down by the status bar height to stay uncovered.
        WindowUtils.setTranslucent(window, true)
        WindowUtils.setStatusBarColor(
            window,
            ContextCompat.getColor(
                BaseApplication.getAppContext(),
                R.color.transparent
            ),
            false
        )
        appBar?.let { BarUtils.addMarginTopEqualStatusBarHeight(it) }
    }

    private fun observeNetwork() {
        // The page starts in the device's current state: connectedLiveData only emits on a change,
        // so on a connected device it may deliver nothing at all.
        if (!NetworkUtils.isConnected()) {
            networkErrorView?.showView()
        } else {
            onNetworkConnected()
        }
        AppViewModel.obtain().connectedLiveData.observe(this) { connected: Boolean ->
            if (connected.not()) {
                onNetworkDisconnected()
            } else {
                onNetworkConnected()
            }
        }
        // While the banner is up, the right-hand buttons are hidden, and they come back only when
        // it is dismissed.
        networkErrorView?.setOnDismissListener {
            showRightLayout()
        }
        networkErrorView?.setOnShowListener {
            hideRightLayout()
        }
    }

    /**
     * Subclasses may override these two to react to connectivity; the defaults only toggle the
     * banner.
     */
    open fun onNetworkDisconnected() = showNetworkError(true)

    open fun onNetworkConnected() = showNetworkError(false)

    /** Shows the network error view, or fades it out. */
    fun showNetworkError(show: Boolean) {
        // The banner appears at once through showView but leaves with a fade-out animation.
        if (show) networkErrorView?.showView() else networkErrorView?.fadeOut()
    }

    open fun hideRightLayout() {
        // INVISIBLE keeps the slot's space in the toolbar, unlike GONE.
        rightLayout?.visibility = View.INVISIBLE
    }

    open fun showRightLayout() {
        rightLayout?.visibility = View.VISIBLE
    }

    fun setAppBarVisible(boolean: Boolean) {
        if (boolean) {
            appBar?.visibility = View.VISIBLE
        } else {
            // GONE frees the app bar's space, unlike the INVISIBLE used for the right slot.
            appBar?.visibility = View.GONE
        }
    }

    /**
     * Any earlier main view is removed first, so each call replaces the toolbar centre rather than
     * adding to it.
     */
    fun setToolbarMainView(view: View?) {
        mainLayout?.visibility = View.VISIBLE
        mainLayout?.removeAllViews()
        mainLayout?.addView(view)
    }

    fun setToolbarMainText(title: String?) {
        // Both text setters build an 18dp TextView in the toolbar title colour; a dip size does
        // not follow the user's font scale.
        val textView = TextView(this)
        textView.text = title
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        textView.setTextColor(resources.getColor(R.color.toolbar_tittle))
        setToolbarMainView(textView)
    }

    fun setToolbarMainTextRes(@StringRes str: Int) {
        val textView = TextView(this)
        textView.text = resources.getString(str)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        textView.setTextColor(resources.getColor(R.color.toolbar_tittle))
        setToolbarMainView(textView)
    }

    /**
     * The toolbar style is the app bar's background colour; the default 0 leaves it transparent,
     * so the page shows through under the title.
     */
    fun applyToolbarStyle(color: Int = 0) {
        appBar?.setBackgroundColor(color)
    }

    /**
     * Takes a colour resource id, whereas applyToolbarStyle takes an already resolved colour
     * value.
     */
    fun setAppBarColorRes(@ColorRes color: Int) {
        appBar?.setBackgroundColor(resources.getColor(color))
    }

    fun fadeInRightLayout() {
        rightLayout?.fadeIn()
    }

    fun fadeOutRightLayout() {
        rightLayout?.fadeOut()
    }

    /**
     * Replaces every right-hand button; one shared listener passes the tapped view to onClick, so
     * the caller tells buttons apart by view.
     */
    fun setRightButtons(icon: Array<View?>, onClick: (View) -> Unit) {
        rightLayout?.removeAllViews()
        val onClickListener = View.OnClickListener { v: View ->
            onClick(v)
        }
        for (drawable in icon) {
            // Each button is 42dp square with 10dp padding per side, leaving 22dp for its content;
            // at density 2 that is an 84px box with 44px inside.
            val params = LinearLayout.LayoutParams(
                WindowUtils.dp2px(this, 42F), WindowUtils.dp2px(this, 42F)
            )

            drawable?.layoutParams = params
            drawable?.setPadding(
                WindowUtils.dp2px(this, 10F),
                WindowUtils.dp2px(this, 10F),
                WindowUtils.dp2px(this, 10F),
                WindowUtils.dp2px(this, 10F)
            )
            rightLayout?.addView(drawable)

            drawable?.setOnClickListener(onClickListener)
        }

        // If the error banner is showing, the new buttons stay invisible; the banner's dismiss
        // listener shows them later.
        if (networkErrorView?.visibility != View.VISIBLE) {
            rightLayout?.fadeIn()
        } else {
            rightLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Lookups go through the window, whose tree holds the base layout and the subclass content in
     * its wrapper.
     */
    override fun <T : View?> findViewById(@IdRes id: Int): T {
        return window.findViewById(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The superclass call installs the shell itself; the override here would try to put it
        // into contentWrapper, which is still null. initViews needs this layout, and
        // observeNetwork needs the error view found by initViews.
        super.setContentView(R.layout.activity_toolbar_base)
        initViews()
        setStatusBarLight()
        observeNetwork()
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // Subclass layouts are inflated straight into the content wrapper below the toolbar.
        LayoutInflater.from(this).inflate(layoutResID, contentWrapper, true)
    }

    override fun setContentView(view: View) {
        contentWrapper?.addView(view)
    }

    override fun setTitle(title: CharSequence) {
        // The title goes to the toolbar text view, not the window title.
        titleView?.text = title
    }

    override fun setTitleColor(@ColorRes color: Int) {
        titleView?.setTextColor(resources.getColor(color))
    }

}
