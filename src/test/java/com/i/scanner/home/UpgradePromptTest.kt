/*
 * Checks the upgrade prompt end to end against a local server. The server is started once per
 * class, before the application's start asks for the upgrade config, and both API bases point at
 * it. The test waits until CloudConfigManager holds the served version name. It then opens Home
 * with the camera allowed, expects the prompt as the latest popup window, and checks that its
 * button starts a VIEW intent for the store page.
 */
package com.i.scanner.home

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.i.scanner.base.cloud.CloudConfigManager
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start fetches the server's upgrade config; a newer version there makes Home show the
 * prompt, and its button opens the store link.
 */
@RunWith(RobolectricTestRunner::class)
class UpgradePromptTest {

    companion object {
        // The start asks for the upgrade config as the application starts, so the server comes first.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            val server = LocalServer.start()
            // apiBaseUrl and businessHost both go to the same server, so whichever base the
            // upgrade request uses, it is answered locally.
            ApiUrls.apiBaseUrl = server.url()
            ApiUrls.businessHost = server.url()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = LocalServer.stopCurrent()
    }

    @Test
    fun newerVersionShowsThePromptWhoseButtonOpensTheStore() {
        // The start's request for the upgrade config gets its answer.
        waitFor { CloudConfigManager.getInstance().upgradeResponse.mVersionName == "6.1.40" }
        // With the camera allowed, the Scan tab shows no permission popup over the prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // setup takes Home through create, start and resume, which is where the prompt gets shown
        // from the stored upgrade config.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        // The prompt is looked up as the application's latest popup, which is why the camera
        // permission is granted first.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertNotNull("upgrade prompt shown", popup)
        // The button is found by its exact label, not by id, through the recursive search below.
        val button = findText(popup.contentView, "Upgrade Now")
        assertNotNull("upgrade prompt shown", button)

        button!!.performClick()
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.i.scanner", store.dataString)
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * checking a view before its children and children in index order. A label that only contains
     * the text, such as "Upgrade Now!", does not match, and null comes back when nothing matches.
     */
    private fun findText(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}
