/*
 * One shared instance, made with the class, carries the confirm callback.
 */
package com.bribeza.chat.access

/**
 * Answers of the chat's access dialogs to the chat screen that opened them; the screen sets the
 * callback while it shows.
 */
class ChatAccess private constructor() {

    fun interface Callback {
        /**
         * The user confirmed the dialog (e.g. after a sensitive-words check failed).
         */
        fun onConfirm()
    }

    /**
     * Volatile, so a value set on one thread is seen on others; null until a screen sets it.
     */
    @Volatile
    var callback: Callback? = null

    companion object {
        private val holder = ChatAccess()

        @JvmStatic
        fun instance(): ChatAccess = holder
    }
}
