package com.syderix.skin.compat

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.syderix.skin.SkinResources

/**
 * The TextView is support by [AppCompatTextView]
 */
class SkinCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), SkinCompatSupport {
    override fun setBackgroundResource(resId: Int) {
        // Unlike the ImageView override, this takes getDrawable's Drawable as is, with no
        // Int-to-ColorDrawable branch.
        background = SkinResources.instance().getDrawable(resId)
    }
}
