/*
 * A RecyclerView that, before handing on each touch event, clears its parent's disallow-intercept
 * flag, so that an enclosing pager can still take over the gesture.
 */
package com.i.scanner.generate.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAtViewPager2 : RecyclerView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private  var startY = 0
    private  var startX = 0
    /**
     * The reset runs before every event, so a disallow request made while an earlier event of the
     * gesture was handled lasts no longer than the next event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //允许父view拦截touch事件
        parent.requestDisallowInterceptTouchEvent(false)
        return super.dispatchTouchEvent(ev)
    }
}
