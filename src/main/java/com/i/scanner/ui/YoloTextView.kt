/*
 * TextView with three weight levels chosen by a styleable attribute. Level 1 switches to the
 * default bold typeface, level 2 fakes bold by stroking the glyphs, and 0 leaves the text as it
 * is. The same weight methods are public so other views, such as the Wi-Fi mode popup, can switch
 * weight at runtime.
 */
package com.i.scanner.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.i.scanner.R

class YoloTextView : AppCompatTextView {

    /**
     * 0 Normal
     * 1 Middle(Bold )
     * 2 Bold(Fake Bold)
     */
    private var textStyle: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val attr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.YoloTextView, 0, 0
        )
        // Index 0 is the first attribute in the YoloTextView styleable; when it is missing, the
        // level falls back to 0.
        textStyle = attr.getInt(0, 0)
        attr.recycle()
        when (textStyle) {
            1 -> setMiddleWeight()
            2 -> setBoldWeight()
        }
    }

    /**
     * The stroke scales with density: 0.8 × 3 gives a 2.4px stroke on a density-3 screen.
     */
    fun setBoldWeight() {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.8f * resources.displayMetrics.density
    }

    fun setMiddleWeight() {
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * This resets only the typeface; a stroke set by setBoldWeight stays on the paint.
     */
    fun setNormalWeight() {
        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

}
