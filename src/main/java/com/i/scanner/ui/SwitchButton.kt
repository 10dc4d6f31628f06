/*
 * Both extensions reach into the library class. checkedColor reads and writes its private fields
 * by reflection, and setOnCheckedChangeListener wraps the library callback so the listener
 * receives this subclass. The field is looked up again on every access.
 */
package com.i.scanner.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The switch-button library's switch with a checked colour the skin can change at run time and a
 * change listener that receives this class.
 */
class SwitchButton : com.suke.widget.SwitchButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    interface OnCheckedChangeListener {
        fun onCheckedChanged(button: SwitchButton?, isChecked: Boolean)
    }

    /**
     * Colour of the track when checked. The library keeps it in a private field and copies it into
     * the drawn state when the switch turns on, so both are written; the caller invalidates.
     */
    var checkedColor: Int
        get() = superField("checkedColor").getInt(this)
        set(value) {
            superField("checkedColor").setInt(this, value)
            if (isChecked) {
                // When the library has no view state yet, only the private colour field changes.
                val state = superField("viewState").get(this) ?: return
                val colorField = state.javaClass.getDeclaredField("checkStateColor")
                colorField.isAccessible = true
                colorField.setInt(state, value)
            }
        }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        // Null clears the library's own listener rather than installing a wrapper.
        if (listener == null) {
            super.setOnCheckedChangeListener(null)
            return
        }
        super.setOnCheckedChangeListener { _, checked -> listener.onCheckedChanged(this, checked) }
    }

    /**
     * The fields are declared on the library class, not on this subclass, so lookups go there; a
     * missing name throws NoSuchFieldException.
     */
    private fun superField(name: String) =
        com.suke.widget.SwitchButton::class.java.getDeclaredField(name).also { it.isAccessible = true }
}
