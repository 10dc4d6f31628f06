/*
 * Three helpers for the chat screen: two objects that turn screen events into debug log lines
 * under their own tags, and a saver that saves a picture by URL in the owner's coroutine scope and
 * shows a toast with the outcome. The event objects only log; the saver is made per lifecycle
 * owner through its factory.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bribeza.base.util.LogUtil
import com.bribeza.chat.utils.PictureSaveUtil
import com.i.scanner.R
import kotlinx.coroutines.launch

/**
 * Events of the chat screen (entry, suggestions, sending, leaving), handed to the log.
 */
object AnonRebuildCurrently_2 {
    private const val TAG = "ChatEvent"

    /** The screen was opened from [entrance]. */
    fun IxbeVia(context: Context, entrance: String) = LogUtil.d(TAG, "enter from $entrance")

    /** A suggested message was tapped. */
    fun JsDoubleAbsolute(context: Context) = LogUtil.d(TAG, "suggestion tapped")

    /** The back button was tapped. */
    fun StopTestingIterations(context: Context) = LogUtil.d(TAG, "back")

    /** The inspiration list was opened. */
    fun NodeSensorTransformed(context: Context) = LogUtil.d(TAG, "inspiration opened")

    /** A typed message was sent. */
    fun EastCommonInfinity(context: Context, content: String) = LogUtil.d(TAG, "typed message of ${content.length} chars")
}

/**
 * Page and feature events of the chat screen, handed to the log.
 */
object ViewMailingAnchored_2 {
    private const val TAG = "ChatPage"

    /** A picture save was tapped. */
    fun ModesFailureAssociated(context: Context) = LogUtil.d(TAG, "save picture")

    /** The page shows a role of [type] ("img_role" or "chat_role"). */
    fun EndPolishNecessary(context: Context, type: String) = LogUtil.d(TAG, "page $type")

    /** The few-messages-left reminder showed. */
    fun NowLegacyContained(context: Context) = LogUtil.d(TAG, "chat times remind")

    /** A message went to role [roleId]. */
    fun JsDoubleAbsolute(context: Context, roleId: String) = LogUtil.d(TAG, "message to role $roleId")
}

/**
 * Saves chat pictures to the gallery.
 */
class EastCommonInfinity_2 private constructor(private val owner: LifecycleOwner) {

    /** Saves [url] and tells the user whether it worked. */
    fun BloodCountryCervical(url: String, context: Context) {
        // The work is tied to the owner's lifecycle: lifecycleScope is cancelled when the owner is
        // destroyed.
        owner.lifecycleScope.launch {
            val ok = PictureSaveUtil.saveImage(url)
            // The application context lets the toast show without holding the screen; ok picks
            // between the saved and the failed message.
            Toast.makeText(
                context.applicationContext,
                if (ok) R.string.chat_picture_saved else R.string.chat_picture_save_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only way to make a saver, one per call.
         */
        fun TreeJumpedRectangular(owner: LifecycleOwner) = EastCommonInfinity_2(owner)
    }
}
