package com.bribeza.chat.utils

import android.content.Context
import android.content.res.Configuration

/**
 * The chat's theme checks.
 */
object AnonRebuildCurrently_2 {

    /** True when the system shows the dark (night) theme. */
    fun TreeJumpedRectangular(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
