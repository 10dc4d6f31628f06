/*
 * EditText that, on each drag movement, asks its parent not to intercept touches, so an enclosing
 * scrolling container cannot take over a drag meant to scroll the field's own text.
 */
package com.i.scanner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.i.scanner.R

/**
 * @Description 修复EditText滚动异常
 */
class FixScrollEditText : AppCompatEditText {
    constructor(context: Context) : super(context)

    /**
     * Passes editTextStyle as the default style attribute so the view takes the theme's EditText
     * styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_MOVE) { //只关注滑动事件
            this.parent.requestDisallowInterceptTouchEvent(true)  //通知父布局不要拦截触摸事件
        }
        return super.onTouchEvent(event)
    }
}
