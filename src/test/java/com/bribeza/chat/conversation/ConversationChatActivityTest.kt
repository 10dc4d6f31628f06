/*
 * Drives the AI chat screen end to end against the local server. The screen is started through its
 * own start helper from a plain activity, a question is typed and sent, and the main looper is
 * drained until the adapter holds a row from the server. The test then expects the first row to be
 * the user's text and the last to be a successful server answer.
 */
package com.bribeza.chat.conversation

import android.os.Looper
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.networklibrary.initializer.config.NetworkConfig
import com.i.scanner.R
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The AI chat screen sends a typed message and shows the chat server's answer. */
@RunWith(RobolectricTestRunner::class)
class ConversationChatActivityTest {

    @After
    fun tearDown() {
        LocalServer.stopCurrent()
    }

    @Test
    fun typedMessageIsAnsweredByTheServer() {
        val app = RuntimeEnvironment.getApplication()
        NetworkConfig.apiHost = LocalServer.start().url()

        // opened from another screen, as Android starts it
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // Building the screen from the intent that start() records keeps whatever extras it sets,
        // instead of launching the activity bare.
        ConversationChatActivity.start(caller, RoleItem(roleId = "1", roleName = "Scan Helper"), "test")
        val intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(ConversationChatActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.message_input).setText("How is a Wi-Fi password shared?")
        activity.findViewById<android.view.View>(R.id.message_send).performClick()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as ConversationChatAdapter
        // The loop stops at the first server row or after five seconds. It never fails by itself;
        // on a timeout, the asserts below report what the list held.
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && adapter.currentList.none { it.from == "server" }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val rows = adapter.currentList
        assertEquals("user", rows[0].from)
        assertEquals("How is a Wi-Fi password shared?", rows[0].messageItems[0].content)
        val answer = rows.last()
        assertEquals("server", answer.from)
        assertEquals("success", answer.state)
        // the server's Wi-Fi topic answers from its data file
        assertTrue(answer.messageItems[0].content, answer.messageItems[0].content.contains("WIFI:S:"))
    }
}
