/*
 * Rounds a view's corners through its outline, which is rebuilt from the view's current size each
 * time, so the rounding follows later resizes.
 */
package com.bribeza.chat.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips [view] to a rounded rectangle with corners of [radius] px.
 */
fun setRadius(view: View, radius: Int) {
    view.outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(v: View, outline: Outline) {
            outline.setRoundRect(0, 0, v.width, v.height, radius.toFloat())
        }
    }
    view.clipToOutline = true
}
