/*
 * Checks the language screen under Robolectric. Clicking a row in the other-languages list must
 * save that language through LocaleHelper and start Home with FLAG_ACTIVITY_CLEAR_TASK. A
 * LanguageActivity built after the choice must then run in the chosen locale. One test picks its
 * row by position and the other by the label the row shows.
 */
package com.i.scanner.setting

import com.i.scanner.boundRow
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.R
import com.i.scanner.base.localization.LocaleHelper
import com.i.scanner.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choosing a language stores it, restarts Home as a new task, and screens open in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.i.scanner.QrScannerApplication::class)
class LanguageChoiceTest {

    private fun openLanguages(): LanguageActivity {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        CacheStorage.init(app)
        return Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
    }

    @Test
    fun choosingGermanStoresItAndRecreatesInGerman() {
        val activity = openLanguages()
        val others = activity.findViewById<RecyclerView>(R.id.other_languages_list)
        val adapter = others.adapter!!
        // At least two rows are needed because row 1 is clicked next.
        assertTrue("languages listed: " + adapter.itemCount, adapter.itemCount > 1)

        // Second row of the other languages: German.
        boundRow(others, 1).itemView.performClick()

        assertEquals("de", LocaleHelper.getSavedLanguage())
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The bitwise and isolates the clear-task bit; other flags may also be set.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // A screen created after the choice runs in the chosen locale.
        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // locales[0] is the first locale of the new activity's configuration, which shows that a
        // screen created later picks up the saved choice.
        assertEquals("de", again.resources.configuration.locales[0].language)
    }

    @Test
    fun choosingLuxembourgishRunsScreensInLuxembourgish() {
        val activity = openLanguages()
        val others = activity.findViewById<RecyclerView>(R.id.other_languages_list)
        // Binds each row in turn and keeps the first whose label matches the Luxembourgish string;
        // first() throws, failing the test, if no row matches.
        val row = (0 until others.adapter!!.itemCount).map { boundRow(others, it).itemView }.first {
            it.findViewById<TextView>(R.id.language_text).text.toString() == activity.getString(R.string.setting_language_lu)
        }
        row.performClick()

        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // The expected code is "lb", the ISO 639-1 code for Luxembourgish, even though the string
        // resource's name ends in "lu".
        assertEquals("lb", again.resources.configuration.locales[0].language)
    }
}
