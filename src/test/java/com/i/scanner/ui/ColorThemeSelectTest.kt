/*
 * Opens the colour popup from the Settings tab, picks the colour at position 1 and confirms. It
 * then checks the stored skin index and the colour SkinResources now returns for color_theme. The
 * theme colour is read before any change so the last check can show it changed.
 */
package com.i.scanner.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.i.scanner.openHomeTab
import com.syderix.skin.SkinResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Settings tab's theme row opens the colour popup; choosing a colour and confirming loads that skin package. */
@RunWith(RobolectricTestRunner::class)
class ColorThemeSelectTest {

    @Test
    fun confirmingBlueLoadsTheBlueSkin() {
        val settings = openHomeTab(2).get().currentFragment!!.requireView()
        val defaultTheme = SkinResources.instance().getColor(R.color.color_theme)

        settings.findViewById<View>(R.id.cl_theme).performClick()
        ShadowLooper.idleMainLooper()
        // The popup is not in the activity's tree, so it is fetched through the application
        // shadow's latest PopupWindow.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val list = popup.findViewById<RecyclerView>(R.id.rv_color)
        // Measured and laid out by hand at 1080 by 400 so findViewHolderForAdapterPosition has a
        // holder for position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        popup.findViewById<View>(R.id.tv_confirm).performClick()
        // Idling lets the confirm action's posted work load the skin before the checks.
        ShadowLooper.idleMainLooper()

        // The stored index matches the clicked position 1. The fallback 0 would mean nothing was
        // stored.
        assertEquals(1, CacheStorage.getInt("sp_key_skin_skin_index", 0))
        assertEquals(0xFF0882FF.toInt(), SkinResources.instance().getColor(R.color.color_theme))
        assertEquals(false, defaultTheme == SkinResources.instance().getColor(R.color.color_theme))
    }
}
