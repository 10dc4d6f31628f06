package com.syderix.skin.compat

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syderix.skin.SkinResources

class SkinCompatView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(context, attrs), SkinCompatSupport {
    override fun setBackgroundResource(resId: Int) {
        // The background comes from getDrawable as a Drawable, without any
        // Int-to-ColorDrawable branch.
        background = SkinResources.instance().getDrawable(resId)
    }
}
