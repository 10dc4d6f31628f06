package com.i.scanner.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bribeza.base.app.BaseApplication
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.syderix.skin.SkinManager
import com.syderix.skin.SkinResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J31: choosing a colour in the theme popup and confirming loads that skin package. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ColorThemeSelectTest {

    @Test
    fun confirmingBlueLoadsTheBlueSkin() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        CacheStorage.init(app)
        SkinManager.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val defaultTheme = SkinResources.instance().getColor(R.color.color_theme)

        val popup = ColorThemeSelectPopup(activity)
        popup.showPopupWindow()
        ShadowLooper.idleMainLooper()
        val list = popup.findViewById<RecyclerView>(R.id.rv_color)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        popup.findViewById<View>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, CacheStorage.getInt("sp_key_skin_skin_index", 0))
        assertEquals(0xFF0882FF.toInt(), SkinResources.instance().getColor(R.color.color_theme))
        assertEquals(false, defaultTheme == SkinResources.instance().getColor(R.color.color_theme))
    }
}
