package com.syderix.skin.compat

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The EditText is support by [AppCompatEditText]
 */
class SkinCompatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs), SkinCompatSupport
