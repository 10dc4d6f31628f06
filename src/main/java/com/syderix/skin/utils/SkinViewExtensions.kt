package com.syderix.skin.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.syderix.skin.SkinResources

/**
 * sets text color based on your current skin.
 * @param colorRes color to display on your text
 */
fun TextView.setSkinTextColor(@ColorRes colorRes: Int) {
    // The color is resolved through SkinResources, not the view's own Resources.
    setTextColor(SkinResources.instance().getColor(colorRes))
}

/**
 * sets color for ImageView based on your skin
 * @param colorRes color to display on your imageView
 */
fun ImageView.setSkinColorFilter(@ColorRes colorRes: Int) {
    // Same SkinResources lookup as setSkinTextColor, applied as a color filter.
    setColorFilter(SkinResources.instance().getColor(colorRes))
}
