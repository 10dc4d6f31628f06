package com.i.scanner.baseui.bottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import LordaVan.BottomNavigationBarContainerBinding
import LordaVan.BottomNavigationItemBinding
import LordaVan.FixedBottomNavigationItemBinding

/**
 * The home screen's bottom bar: a row of tabs, one per added item, of which one is selected.
 * Items are added first and drawn by initialise(); picking a tab tells the listener its position.
 */
class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnTabSelectedListener {
        /** A tab was picked: another than the selected one, or the selected one tapped again. */
        fun onTabSelected(position: Int)
    }

    private class Tab(val item: NavigationTabItem, val root: View, val icon: ImageView, val title: TextView, val badge: View)

    private val container = BottomNavigationBarContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private val items = ArrayList<NavigationTabItem>()
    private val tabs = ArrayList<Tab>()
    private var mode = MODE_FIXED
    private var backgroundStyle = BACKGROUND_STYLE_STATIC
    private var barBackgroundColor = 0
    @ColorRes
    private var activeColorRes = 0
    @ColorRes
    private var inActiveColorRes = 0
    private var animationDuration = 200
    private var firstSelectedPosition = 0
    private var selectedPosition = -1
    private var listener: OnTabSelectedListener? = null

    /** Ripple style swaps the colours: the bar is painted in the active colour, a selected tab in the bar colour. */
    private val ripple get() = backgroundStyle == BACKGROUND_STYLE_RIPPLE && activeColorRes != 0

    fun setMode(mode: Int): BottomNavigationBar {
        this.mode = mode
        return this
    }

    fun setBackgroundStyle(style: Int): BottomNavigationBar {
        backgroundStyle = style
        return this
    }

    fun setBarBackgroundColor(color: Int): BottomNavigationBar {
        barBackgroundColor = color
        return this
    }

    fun setActiveColor(@ColorRes colorRes: Int): BottomNavigationBar {
        activeColorRes = colorRes
        return this
    }

    fun setInActiveColor(@ColorRes colorRes: Int): BottomNavigationBar {
        inActiveColorRes = colorRes
        return this
    }

    fun setAnimationDuration(duration: Int): BottomNavigationBar {
        animationDuration = duration
        return this
    }

    fun addItem(item: NavigationTabItem): BottomNavigationBar {
        items.add(item)
        return this
    }

    fun setFirstSelectedPosition(position: Int): BottomNavigationBar {
        firstSelectedPosition = position
        return this
    }

    fun setTabSelectedListener(listener: OnTabSelectedListener?): BottomNavigationBar {
        this.listener = listener
        return this
    }

    /** Removes all items and their tabs; nothing is selected afterwards. */
    fun clearAll() {
        container.bottomNavigationBarItemContainer.removeAllViews()
        items.clear()
        tabs.clear()
        selectedPosition = -1
    }

    /** Draws one tab per item and selects the first selected position without telling the listener. */
    fun initialise() {
        val row = container.bottomNavigationBarItemContainer
        row.removeAllViews()
        tabs.clear()
        selectedPosition = -1
        container.bottomNavigationBarContainer.setBackgroundColor(
            if (ripple) ContextCompat.getColor(context, activeColorRes) else barBackgroundColor
        )
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { position, item ->
            val tab = if (mode == MODE_FIXED) {
                val b = FixedBottomNavigationItemBinding.inflate(inflater, row, false)
                Tab(item, b.root, b.fixedBottomNavigationIcon, b.fixedBottomNavigationTitle, b.fixedBottomNavigationBadge)
            } else {
                val b = BottomNavigationItemBinding.inflate(inflater, row, false)
                b.shiftingBottomBadge.visibility = View.GONE
                Tab(item, b.root, b.shiftingBottomNavigationIcon, b.shiftingBottomNavigationTitle, b.shiftingBottomNavigationBadge)
            }
            tab.title.text = item.title
            tab.root.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            tab.root.setOnClickListener {
                if (position == selectedPosition) listener?.onTabSelected(position) else selectTab(position)
            }
            row.addView(tab.root)
            tabs.add(tab)
            drawTab(tab, false)
            item.badgeItem?.onChange = { drawBadge(tab) }
            drawBadge(tab)
        }
        if (firstSelectedPosition in tabs.indices) {
            selectTab(firstSelectedPosition, false)
        }
    }

    /** Selects a tab; the listener hears of it only when the selection changes. */
    @JvmOverloads
    fun selectTab(position: Int, callListener: Boolean = true) {
        if (position !in tabs.indices) return
        val old = selectedPosition
        selectedPosition = position
        tabs.forEachIndexed { i, tab -> drawTab(tab, i == position) }
        if (old != position) {
            if (backgroundStyle == BACKGROUND_STYLE_RIPPLE && old >= 0) {
                tabs[position].root.animate().cancel()
                tabs[position].root.scaleX = 0.9f
                tabs[position].root.scaleY = 0.9f
                tabs[position].root.animate().scaleX(1f).scaleY(1f).setDuration(animationDuration.toLong()).start()
            }
            if (callListener) listener?.onTabSelected(position)
        }
    }

    private fun drawTab(tab: Tab, active: Boolean) {
        val item = tab.item
        // The item layout draws its selected state from the root (the icon's circle).
        tab.root.isSelected = active
        val activeColor = when {
            ripple -> barBackgroundColor
            activeColorRes != 0 -> ContextCompat.getColor(context, activeColorRes)
            else -> 0
        }
        val inactiveColor = when {
            item.inactiveColor != 0 -> item.inactiveColor
            inActiveColorRes != 0 -> ContextCompat.getColor(context, inActiveColorRes)
            else -> 0
        }
        tab.title.setTextColor(if (active) activeColor else inactiveColor)
        when {
            active -> {
                tab.icon.setImageDrawable(item.activeIcon)
                // Any view tint, even null, replaces the drawable's own (the theme tint of a selected icon).
                if (tab.icon.imageTintList != null) tab.icon.imageTintList = null
            }
            item.inactiveIcon != null -> {
                tab.icon.setImageDrawable(item.inactiveIcon)
            }
            item.inactiveIconResource != 0 -> {
                tab.icon.setImageResource(item.inactiveIconResource)
            }
            else -> {
                tab.icon.setImageDrawable(item.activeIcon)
                tab.icon.imageTintList = if (item.isCenterItem) null else ColorStateList.valueOf(inactiveColor)
            }
        }
    }

    /** The tab's badge shows while its item has one that is not hidden: a dot in its shape, colour and size. */
    private fun drawBadge(tab: Tab) {
        val badge = tab.item.badgeItem
        tab.badge.visibility = if (badge == null || badge.isHidden()) View.GONE else View.VISIBLE
        if (badge == null) return
        tab.badge.background = GradientDrawable().apply {
            shape = if (badge.shape == 0) GradientDrawable.OVAL else GradientDrawable.RECTANGLE
            setColor(badge.shapeColor)
        }
        tab.badge.layoutParams = tab.badge.layoutParams.apply {
            width = badge.widthPx
            height = badge.heightPx
        }
    }

    companion object {
        const val MODE_FIXED = 1
        const val MODE_SHIFTING = 2
        const val BACKGROUND_STYLE_STATIC = 1
        const val BACKGROUND_STYLE_RIPPLE = 2
    }
}
