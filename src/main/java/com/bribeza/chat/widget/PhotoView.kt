/*
 * Pinch zoom on an image: the detector turns finger movement into a running scale clamped between
 * 1 and 4, and applyZoom maps the picture's fit-to-view matrix through that zoom.
 */
package com.bribeza.chat.widget

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A picture that fits the view and zooms with two fingers, from 1x to 4x around the fingers'
 * focus.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    /**
     * The total zoom held by the zoom matrix, kept so that each step can be clamped.
     */
    private var scale = 1f

    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val next = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            // The step is the ratio to the clamped value, so the matrix never passes the limits:
            // at 3.5, a factor of 1.5 gives 5.25, clamped to 4, so the step is about 1.14.
            val factor = next / scale
            scale = next
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyZoom()
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    private fun applyZoom() {
        // At exactly 1 the matrix is dropped and the plain fit shown again; coerceIn yields
        // exactly 1 when the pinch goes past it.
        if (scale == MIN_SCALE) {
            zoom.reset()
            scaleType = ScaleType.FIT_CENTER
            return
        }
        val fit = Matrix()
        val d = drawable ?: return
        fit.setRectToRect(
            android.graphics.RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        // The zoom is applied after fitting, so it works in view coordinates around the fingers'
        // focus.
        fit.postConcat(zoom)
        scaleType = ScaleType.MATRIX
        imageMatrix = fit
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        detector.onTouchEvent(event)
        // Every touch is consumed so the detector sees whole gestures.
        return true
    }

    private companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
