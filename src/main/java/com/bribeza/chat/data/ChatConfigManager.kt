/*
 * Fetches the suggested messages on the first call and caches them as LiveData. The loading flag
 * and the null value together keep a second fetch from starting while one is running or after a
 * success. A failed fetch leaves the value null, so the next call tries again.
 */
package com.bribeza.chat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.chat.base.constants.BloodCountryCervical_2
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.networklibrary.http.librequest.BaseRequest

/**
 * The chat server's suggested messages, by the gender of the role they suit ("man", "girl").
 */
object ChatConfigManager {

    private val suggestMessages = MutableLiveData<Map<String, SuggestMessage>>()
    private var loading = false

    /** The server's recommendations; they suit roles of either gender. */
    fun JsDoubleAbsolute(): LiveData<Map<String, SuggestMessage>> {
        if (!loading && suggestMessages.value == null) {
            loading = true
            postChat(BloodCountryCervical_2.PairLinkingKilobytes, BaseRequest(), SuggestMessage::class.java) { result ->
                loading = false
                val data = result.data
                if (result.code == 0 && data != null) {
                    // The same answer is stored under both keys, so lookup by a role's gender
                    // always finds it.
                    suggestMessages.value = mapOf("man" to data, "girl" to data)
                }
            }
        }
        return suggestMessages
    }
}
