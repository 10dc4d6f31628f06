package com.i.scanner.baseui.bottomnavigation

import android.content.Context
import com.i.scanner.baseui.bottomnavigation.utils.DisplayUtils

/**
 * A dot badge for a bottom navigation tab: its shape (0 = oval), colour, size in pixels and
 * whether it is hidden. A new badge is hidden until show() is called.
 */
class DotBadgeItem {

    var shape = 0
        private set
    var shapeColor = 0
        private set
    var widthPx = 0
        private set
    var heightPx = 0
        private set
    private var hidden = true
    /** Set by the bar that shows the badge; told when it is shown or hidden. */
    internal var onChange: (() -> Unit)? = null

    fun setShape(shape: Int): DotBadgeItem {
        this.shape = shape
        return this
    }

    fun setShapeColor(color: Int): DotBadgeItem {
        shapeColor = color
        return this
    }

    fun setSizeInDp(context: Context, widthDp: Int, heightDp: Int): DotBadgeItem {
        widthPx = DisplayUtils.dpToPx(context, widthDp.toFloat())
        heightPx = DisplayUtils.dpToPx(context, heightDp.toFloat())
        return this
    }

    fun show(): DotBadgeItem {
        hidden = false
        onChange?.invoke()
        return this
    }

    fun hide(): DotBadgeItem {
        hidden = true
        onChange?.invoke()
        return this
    }

    fun isHidden(): Boolean = hidden
}
