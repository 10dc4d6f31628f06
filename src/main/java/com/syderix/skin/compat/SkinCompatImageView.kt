package com.syderix.skin.compat

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.syderix.skin.SkinResources

/**
 * The ImageView is support by [AppCompatImageView].
 * ### Supportive Attributes ###
 * * `android:background`
 * * `android:src`
 */
class SkinCompatImageView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : AppCompatImageView(context!!, attrs), SkinCompatSupport {
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        SkinResources.instance().getResource(resId).run {
            // Same Int-or-Drawable rule as setImageResource, applied to the background instead of
            // the image.
            if (this is Int) background = ColorDrawable(this) else background = this as Drawable
        }
    }

    /**
     * Finds the skinned source for the ResourcesId by [SkinResources.getResource],
     * and then setImageDrawable with a color or drawable
     *
     * @param resId
     */
    override fun setImageResource(resId: Int) {
        SkinResources.instance().getResource(resId).run {
            // An Int result is a color and becomes a ColorDrawable; anything else is cast to
            // Drawable and throws if it is not one.
            if (this is Int) super.setImageDrawable(ColorDrawable(this)) else super.setImageDrawable(
                this as Drawable
            )
        }
    }

}
