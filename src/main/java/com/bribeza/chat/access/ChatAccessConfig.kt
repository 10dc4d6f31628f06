/*
 * Plain fields with defaults and no locking; the app sets them before the chat screens read them.
 */
package com.bribeza.chat.access

/**
 * Settings the app gives the chat module at start.
 */
object ChatAccessConfig {
    var isAppDebug = false

    /** False closes the chat screen instead of sending (the app's callback runs). */
    var isChatAllowed = true

    /** Whether roles with a picture style offer text-to-image. */
    var isAiArtEnabled = true

    /** Whether text-to-image needs VIP. */
    var isAiArtVipOnly = true
}
