package com.i.scanner.baseui.bottomnavigation

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

/**
 * One tab of the bottom navigation bar: its icon when selected, its title, and optionally its own
 * icon and title colour when not selected, and a badge. The centre item keeps its icon colours as
 * drawn.
 */
class NavigationTabItem(val activeIcon: Drawable?, val title: String) {

    var inactiveIcon: Drawable? = null
        private set

    @DrawableRes
    var inactiveIconResource: Int = 0
        private set

    /** 0 = take the bar's inactive colour. */
    var inactiveColor: Int = 0
        private set

    var isCenterItem: Boolean = false
        private set

    fun setInactiveIcon(icon: Drawable?): NavigationTabItem {
        inactiveIcon = icon
        return this
    }

    fun setInactiveIconResource(@DrawableRes resId: Int): NavigationTabItem {
        inactiveIconResource = resId
        return this
    }

    fun setInactiveColor(color: Int): NavigationTabItem {
        inactiveColor = color
        return this
    }

    fun setCenterItem(center: Boolean): NavigationTabItem {
        isCenterItem = center
        return this
    }

    var badgeItem: DotBadgeItem? = null
        private set

    fun setBadgeItem(badge: DotBadgeItem?): NavigationTabItem {
        badgeItem = badge
        return this
    }
}
