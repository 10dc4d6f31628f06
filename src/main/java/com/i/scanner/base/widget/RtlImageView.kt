/*
 * Flips only the drawing of the image when the view's resolved layout direction is right to left.
 * Layout, size and touch handling stay as they are.
 */
package com.i.scanner.base.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view for direction-dependent icons: in a right-to-left layout the image is drawn mirrored.
 */
class RtlImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // save and restore confine the flip to this view's image, so nothing drawn on the
            // canvas after this is mirrored.
            canvas.save()
            // Mirrors around the vertical centre line: on a 48 px wide view, a pixel drawn at x =
            // 10 lands at x = 38.
            canvas.scale(-1f, 1f, width / 2f, height / 2f)
            super.onDraw(canvas)
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }
}
