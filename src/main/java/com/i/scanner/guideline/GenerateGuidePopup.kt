/*
 * A full-screen guide popup that fades in and shows a caller-supplied bitmap, set at a given top
 * offset. It reads the lift of each touch: a lift outside the image's vertical band closes the
 * popup. A lift inside it reports 1 for the left half or 2 for the right half to the listener
 * registered with setOnClick.
 */
package com.i.scanner.guideline

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.i.scanner.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class GenerateGuidePopup(context: Context, private val generateBmp: Bitmap, private val topSpace: Int) :
    BasePopupWindow(context) {
    private  var ivGenerate: ImageView? = null
    /**
     * Receives 1 for a left-half tap or 2 for a right-half tap on the image.
     */
    private  var clickCallBack: ((Int)->Unit)? = null


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT)
            .toDismiss()
    }

    override fun dismiss() {
        super.dismiss()
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        ivGenerate = findViewById(R.id.iv_generate)
        ivGenerate?.setImageBitmap(generateBmp)
        // The cast requires the image's layout params to be margin params; topSpace then pushes
        // the image down from the top of the content.
        val layoutParams =
            ivGenerate?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = topSpace
        ivGenerate?.layoutParams = layoutParams
    }

    fun setOnClick(listener: (Int)->Unit){
        clickCallBack = listener
    }

    /**
     * The horizontal fraction is measured from the left edge of the touch area; the vertical one
     * is measured from the image's top. With a 1000-wide image, x 300 gives 0.3 and reports 1,
     * while exactly 500 reports nothing. With the image at y 200 and height 400, a lift at y 700
     * gives 1.25 and dismisses.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                val xWidth = event.x / ivGenerate!!.width
                val yHeight = (event.y - ivGenerate!!.y) / ivGenerate!!.height
                if (yHeight < 0 || yHeight > 1) {
                    dismiss()
                }else {
                    if (xWidth < 0.5){
                        clickCallBack?.invoke(1)
                    }else if (xWidth > 0.5){
                        clickCallBack?.invoke(2)
                    }
                }
            }
        }
        // The base decision is still returned, so this method only observes the touch and does not
        // change who receives it.
        return super.onInterceptTouchEvent(event)
    }
    /**
     * Outside touches are allowed to reach this popup, and a translucent dark colour covers the
     * screen behind the image.
     */
    init {
        setContentView(R.layout.popup_generate_guide)
        setOutSideTouchable(true)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_70_000000))
    }
}
