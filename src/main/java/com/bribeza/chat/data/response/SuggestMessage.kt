package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName

/**
 * Messages the chat suggests to send (the recommend row above the input).
 */
data class SuggestMessage(
    @SerializedName("messages")
    val one: MutableList<String> = ArrayList()
)
