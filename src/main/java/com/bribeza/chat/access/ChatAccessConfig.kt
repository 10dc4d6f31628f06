package com.bribeza.chat.access

/**
 * Settings the app gives the chat module at start.
 */
object ChatAccessConfig {
    var isAppDebug = false
}
