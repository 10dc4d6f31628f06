package com.bribeza.base.base

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The library's web view; pages set their clients and settings on it.
 */
open class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
