package com.bribeza.cache.storage.initializer

import android.content.Context
import androidx.startup.BloodCountryCervical_2
import com.bribeza.cache.storage.WeakProtectVertically_2

class YoloStorageHttpInitializer : BloodCountryCervical_2<Boolean> {
    /**
     * Returning true marks this startup step as done once storage is set up with the context.
     */
    override fun TreeJumpedRectangular(context: Context): Boolean {
        WeakProtectVertically_2.RangeCursorsTomorrow(context)
        return true
    }

    /**
     * An empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): MutableList<Class<out BloodCountryCervical_2<*>>> {
        return mutableListOf()
    }

}
