package com.i.scanner.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase Cloud Messaging（FCM）推送消息的接收服务。
 *
 * 继承自 [FirebaseMessagingService]，主要处理以下两类事件：
 *
 * 1. **收到新消息**（[onMessageReceived]）：
 *    - 若消息的数据负载（data payload）非空，委托给 [FcmMessageHandler] 展示系统通知栏消息；
 *    - 否则不做处理。
 *
 * 2. **Token 刷新**（[onNewToken]）：
 *    - 当 FCM 分配的设备 Token 发生变化时触发；
 *    - 将新 Token 保存到本地并重新注册到业务服务器。
 */
class CloudMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // 若消息的数据内容非空，则委托 FcmMessageHandler 展示系统通知栏消息
        val customData = remoteMessage.data
        // Messages whose data map is empty, such as notification-only ones, produce no
        // notification here.
        if (customData.isNotEmpty()) {
            FcmMessageHandler.showNotification(remoteMessage, this)
        }
    }

    /**
     * FCM Token 刷新时的回调方法。
     *
     * 此方法将新 Token 持久化保存到本地，并主动重新注册到业务服务器，
     * 以确保推送消息能够正确送达到该设备。
     *
     * @param newToken 新的 FCM 设备推送 Token。
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        val message = "Refreshed token: $newToken"

        // 保存新 Token 到本地，并向业务服务器重新注册新 Token
        FcmTokenManager.saveNewToken(newToken)
        // Saving first clears the registered flag, so if this request fails, refreshToken retries
        // with the cached token.
        FcmTokenManager.registerToken(newToken)
    }

}
