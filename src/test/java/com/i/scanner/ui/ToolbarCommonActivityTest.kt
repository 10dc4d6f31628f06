package com.i.scanner.ui

import android.os.Looper
import android.view.View
import com.bribeza.base.app.BaseApplication
import com.i.scanner.R
import com.i.scanner.common.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ToolbarCommonActivityTest {

    @Test
    fun networkErrorViewReplacesRightButtonsWhileOfflineAndLeavesWhenOnline() {
        val activity = Robolectric.buildActivity(ToolbarCommonActivity::class.java).setup().get()
        val errorView = activity.findViewById<View>(R.id.view_network_error)
        val rightLayout = activity.findViewById<View>(R.id.tb_rl_right_layout)

        AppViewModel.obtain().notifyNetworkChanged(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, errorView.visibility)
        assertEquals(View.INVISIBLE, rightLayout.visibility)

        AppViewModel.obtain().notifyNetworkChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, errorView.visibility)
        assertEquals(View.VISIBLE, rightLayout.visibility)
    }
}
