/*
 * Reusable title bar that inflates its own layout, shows a title from the CommonBar XML attribute
 * and finishes the hosting activity on back. Extra icon buttons can be appended on the right, all
 * sharing one click callback.
 */
package com.i.scanner.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.i.scanner.R
import com.i.scanner.base.util.ScreenUtil

/**
 * @Description 自定义标题栏
 */
class CommonBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private lateinit var titleView: TextView
    private lateinit var rightLayout: LinearLayout
    private lateinit var backButton: ImageView

    init {

        // Children must exist before initViews looks them up, and applyAttributes runs last
        // because it writes into titleView.
        inflate(context, R.layout.layout_common_bar, this)

        initViews()

        applyAttributes(context, attrs)
    }

    private fun initViews() {
        titleView = findViewById(R.id.tv_title)
        rightLayout = findViewById(R.id.right_layout)
        backButton = findViewById(R.id.iv_back)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonBar)
        // Index 0 is the first attribute of the CommonBar styleable; an unset attribute gives
        // null, leaving the title empty.
        val titleText = typedArray.getString(0)
        typedArray.recycle()

        // 设置标题文本
        titleView.text = titleText

        backButton.setOnClickListener {
            // The bar's context must be an Activity or this cast fails; the state check avoids
            // finishing an activity already finishing or destroyed.
            val activity = context as Activity
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
    }

    fun addRightButtons(v: Array<View>, onClick: (View) -> Unit) {
        v.forEach {
            // Each view becomes a 42dp square with 10dp padding per side, leaving a 22dp icon
            // area, and is appended after earlier buttons.
            val layoutParams = LinearLayout.LayoutParams(
                ScreenUtil.dp2px(context, 42f), ScreenUtil.dp2px(context, 42f)
            )
            it.layoutParams = layoutParams
            it.setPadding(
                ScreenUtil.dp2px(context, 10f),
                ScreenUtil.dp2px(context, 10f),
                ScreenUtil.dp2px(context, 10f),
                ScreenUtil.dp2px(context, 10f)
            )
            rightLayout.addView(it)

            // The callback receives the clicked view, so one handler can tell the buttons apart.
            it.setOnClickListener {
                onClick.invoke(it)
            }
        }
    }

}
