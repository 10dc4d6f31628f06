/*
 * Small helpers that send drawable, color and Resources lookups through SkinResources, so callers
 * get values from the active skin. The two tint methods wrap a drawable with DrawableCompat and
 * tint it with a skinned color.
 */
package com.syderix.skin.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.ColorRes
import androidx.core.graphics.drawable.DrawableCompat
import com.syderix.skin.SkinResources

/**
 * fetch skin source and set color for control
 *
 */
object SkinDrawableUtils {
    fun getDrawable(@DrawableRes resId: Int): Drawable {
        return SkinResources.instance().getDrawable(resId)
    }

    /**
     * Returns whichever Resources object SkinResources currently treats as active.
     */
    fun getResources(): Resources {
        return SkinResources.instance().activeResources()
    }

    fun tintDrawable(drawable: Drawable, @ColorRes colorRes: Int): Drawable {
        var drawable = drawable
        // Tint must go on the wrapper that wrap returns, so callers must use the returned object
        // rather than the one they passed in.
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(
            drawable,
            SkinResources.instance().getColor(colorRes)
        )
        return drawable
    }

    /**
     * Same as tintDrawable, but it first fetches the skinned drawable for resId.
     */
    fun getTintedDrawable(
        @DrawableRes resId: Int,
        @ColorRes colorRes: Int
    ): Drawable {

        var drawable =
            SkinResources.instance().getDrawable(resId)
        drawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(
            drawable,
            SkinResources.instance().getColor(colorRes)
            )

        return drawable
    }

    fun getColor(@ColorRes resColor: Int): Int {
        return SkinResources.instance().getColor(resColor)
    }
}
