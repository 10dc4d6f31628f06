/*
 * prepare posts one request for the pay resource and, on a good reply, stores the chat count and
 * VIP flag here and passes the flag on to ChatVipManager; other code reads the fields afterwards.
 */
package com.bribeza.chat.access

import com.bribeza.chat.base.constants.BloodCountryCervical_2
import com.bribeza.chat.conversation.ChatVipManager
import com.bribeza.chat.data.response.PurchaseResourceResponse
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.task.RequestCallback
import com.i.scanner.base.cloud.AdShowConfig
import com.i.scanner.base.constants.ApiUrls

/**
 * The user's chat access: the chat server's pay resource (VIP status and chats used), fetched
 * ahead of the chat screen.
 */
class ChatAccessManager private constructor() {

    /**
     * Volatile with private setters: written only by the reply, read from any thread.
     */
    @Volatile
    var chatCount = 0
        private set

    @Volatile
    var isVip = false
        private set

    /** The app's ad slot config, handed on by the app's cloud config for the chat screens. */
    @Volatile
    var adConfig: AdShowConfig? = null

    private var requesting = false

    fun prepare() {
        // A request already out makes this call do nothing; the flag clears on any reply.
        if (requesting) return
        requesting = true
        RequestClient.getInstance().post(
            ApiUrls.apiBaseUrl + BloodCountryCervical_2.EndsNumbersRational,
            BaseRequest(),
            PurchaseResourceResponse::class.java,
            RequestCallback<PurchaseResourceResponse> { result ->
                requesting = false
                val data = result.data
                // Only code 0 with data changes the values; a failed reply keeps the old ones.
                if (result.code == 0 && data != null) {
                    chatCount = data.chatCount
                    isVip = data.isVip
                    ChatVipManager.updateVipStatus(data.isVip)
                }
            }
        )
    }

    companion object {
        /**
         * Made on first use.
         */
        private val holder by lazy { ChatAccessManager() }

        @JvmStatic
        fun getInstance(): ChatAccessManager = holder
    }
}
