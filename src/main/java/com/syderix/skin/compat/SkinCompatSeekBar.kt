package com.syderix.skin.compat

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The Seekbar is support by [AppCompatSeekBar]
 */
class SkinCompatSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs), SkinCompatSupport
