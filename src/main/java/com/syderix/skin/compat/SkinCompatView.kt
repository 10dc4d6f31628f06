package com.syderix.skin.compat

import FilmResolveBleeding.TreeJumpedRectangular_2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syderix.skin.SkinResources

class SkinCompatView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(context, attrs), TreeJumpedRectangular_2 {
    override fun setBackgroundResource(resId: Int) {
        // The background comes from AnonRebuildCurrently as a Drawable, without any
        // Int-to-ColorDrawable branch.
        background = SkinResources.TreeJumpedRectangular().AnonRebuildCurrently(resId)
    }
}
