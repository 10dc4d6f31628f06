/*
 * Defines a FrameLayout that inflates a single tag label into itself and, on request, gives that
 * label a drawable background and a string. Both constructors inflate the layout, so the label
 * reference exists before setupTag is called, and the label stays as the layout defines it until
 * then.
 */
package com.i.scanner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.i.scanner.R

/**
 * Tag label shown on an option button
 */
class OptionBtnTagView : FrameLayout {

    private var tvTag: TextView? = null

    constructor(context: Context) : super(context){
        initUI()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initUI()
    }

    private fun initUI(){
        // Passing this as the root attaches the inflated layout directly under this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_option_btn_tag,this)
        tvTag = findViewById(R.id.tv_tag)
    }

    /**
     * Both arguments are resource ids. The label is made visible only here, after its background
     * and text have been set.
     */
    fun setupTag(@DrawableRes bgRes: Int, @StringRes textRes: Int){
        val context = context ?: return
        tvTag?.background =
            ContextCompat.getDrawable(
                context,
                bgRes
            )
        tvTag?.text = context.getString(textRes)
        tvTag?.visibility = View.VISIBLE
    }

}
