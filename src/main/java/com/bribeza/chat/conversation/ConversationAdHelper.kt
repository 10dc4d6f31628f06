/*
 * Routes the picture-download ad scene to AdManager, showing the ad from a screen and only loading
 * it otherwise.
 */
package com.bribeza.chat.conversation

import android.app.Activity
import android.content.Context
import com.telsavio.handler.handler.AdManager

/**
 * The full-screen ad of a picture download in the chat.
 */
object ConversationAdHelper {

    private const val SCENE_DOWNLOAD_PHOTO = "ad_scenes_download_photo"

    /**
     * Shows the cached interstitial when the context is a screen; without one a load starts for
     * the next time.
     */
    fun showAd(context: Context) {
        // Only an Activity context is passed to showAd; any other context just starts loadAd and
        // shows nothing.
        if (context is Activity) {
            AdManager.showAd(context, SCENE_DOWNLOAD_PHOTO, null)
        } else {
            AdManager.loadAd(context, SCENE_DOWNLOAD_PHOTO)
        }
    }
}
