/*
 * Lets a ConstraintLayout take its background from SkinResources, so the active skin can supply it
 * in place of the app's own resources.
 */
package com.syderix.skin.compat

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.syderix.skin.SkinResources

/**
 * ConstraintLayout with skin support.
 * ### Supportive Attributes  ###
 * * `android:background`
 */
class SkinCompatConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), SkinCompatSupport {
    override fun setBackgroundResource(@DrawableRes id: Int) {
        SkinResources.instance().getResource(id).run {
            // getResource yields either a packed color Int, which is wrapped in a ColorDrawable,
            // or a value that is cast to Drawable.
            if (this is Int) background = ColorDrawable(this) else background =
                this as Drawable
        }
    }
}
