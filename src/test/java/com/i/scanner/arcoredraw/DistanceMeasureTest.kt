/*
 * Measures a distance on the AR screen with two taps on its scene view and confirms it. The test
 * then expects the result screen to be started with about 50 cm and to show that value followed by
 * CM.
 */
package com.i.scanner.arcoredraw


import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.ar.sceneform.ux.BaseArFragment
import com.i.scanner.R
import com.i.scanner.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DistanceMeasureTest {

    @Test
    fun twoTapsGiveTheDistanceTheResultScreenShows() {
        // visible() attaches the window, so the scene view has a real width and height for the tap
        // coordinates.
        val activity = Robolectric.buildActivity(DrawDistanceActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container) as BaseArFragment
        val sceneView = fragment.arSceneView
        val w = sceneView.width.toFloat()
        val h = sceneView.height.toFloat()
        // The stand-in's floor: the view's width spans 1 m. A tap 0.3 m to the right and 0.4 m
        // further away than the first lies 0.5 m from it.
        tap(sceneView, w / 2, h - 1)
        // The offsets 0.3f*w and 0.4f*w form a 3-4-5 triangle: sqrt(0.09 + 0.16) = 0.5 m. The
        // extra must therefore carry 50 cm, within 0.5.
        tap(sceneView, w / 2 + 0.3f * w, h - 1 - 0.4f * w)

        activity.findViewById<View>(R.id.img_confirm).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DistanceResultActivity::class.java.name, started.component!!.className)
        val distance = started.getFloatExtra("key_distance", 0f)
        assertEquals(50f, distance, 0.5f)

        val result = Robolectric.buildActivity(DistanceResultActivity::class.java, started).setup().get()
        // The expected text reuses the same float; Float.toString of 50f is "50.0", so the screen
        // must show "50.0CM" without rounding.
        assertEquals(distance.toString() + "CM", result.findViewById<TextView>(R.id.tv_distance).text.toString())
    }
}
