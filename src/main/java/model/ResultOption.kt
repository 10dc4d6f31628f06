package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One button of the result page's option bar (ResultOptionBtnView): its label and icon, the
 * option type the bar hands to its click listener, whether it is the tinted main action, and an
 * optional corner tag (background and text).
 */
data class ResultOption(
    @StringRes val text: Int,
    @DrawableRes val icon: Int,
    val type: String,
    val isPrimary: Boolean = false,
    @StringRes val tagText: Int = 0,
    @DrawableRes val tagColor: Int = 0,
    val hasTag: Boolean = false
)
