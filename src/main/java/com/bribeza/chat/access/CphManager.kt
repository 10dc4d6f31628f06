/*
 * Keeps one listener for the app's remove-limit action; setting another replaces it.
 */
package com.bribeza.chat.access

/**
 * Hands the chat's "remove limit" taps (member entry, VIP-only tools) to the app, which opens its
 * purchase page.
 */
class CphManager private constructor() {

    private var onRemoveLimitListener: (() -> Unit)? = null

    fun setOnRemoveLimitListener(listener: () -> Unit) {
        onRemoveLimitListener = listener
    }

    /**
     * Null until the app sets one; the caller runs it.
     */
    fun removeLimitListener(): (() -> Unit)? = onRemoveLimitListener

    companion object {
        private val holder by lazy { CphManager() }

        @JvmStatic
        fun getInstance(): CphManager = holder
    }
}
