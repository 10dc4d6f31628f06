/*
 * Shows the privacy agreement dialog over a bare FragmentActivity and checks both of its actions.
 * The one clickable span in its first paragraph must start the in-app browser activity. The agree
 * button must then run the callback, store the agreement flag in CacheStorage, and clear the
 * dialog that currentDialog reports. The plain Application config keeps the app's own startup out
 * of the run, so CacheStorage is initialised by hand.
 */
package com.i.scanner.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.i.scanner.drawer.BrowserToolbarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The privacy agreement records the answer on agree, opens the policy page from its link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacyAgreementTest {

    @Test
    fun agreeRecordsTheAnswerAndTheLinkOpensThePolicyPage() {
        // The dialog reads and writes CacheStorage, which has to be initialised before showDialog
        // or any getBoolean call.
        CacheStorage.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var agreed = false
        PrivacyAgreementDialog.showDialog(activity) { agreed = true }
        // currentDialog is read before any interaction; the final assertion expects it to be null
        // once agree has been tapped.
        val dialog = PrivacyAgreementDialog.currentDialog()!!
        ShadowLooper.idleMainLooper()

        val content = dialog.findViewById<TextView>(R.id.tv_privacy_content_first)!!
        val spans = (content.text as android.text.Spanned)
            .getSpans(0, content.text.length, android.text.style.ClickableSpan::class.java)
        // single() also checks that the first paragraph carries exactly one clickable span, so
        // adding a second link would fail here.
        spans.single().onClick(content)
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BrowserToolbarActivity::class.java.name, page.component?.className)

        // The stored flag must still be false before agree, so the later true can only come from
        // the agree tap.
        assertFalse(CacheStorage.getBoolean("sp_key_base_privacy_agreement", false))
        dialog.findViewById<View>(R.id.bt_privacy_agree)!!.performClick()
        assertTrue(agreed)
        assertTrue(CacheStorage.getBoolean("sp_key_base_privacy_agreement", false))
        assertEquals(null, PrivacyAgreementDialog.currentDialog())
    }
}
