/*
 * Both entry points do the same work: each calls FcmTokenManager.refreshToken and nothing else.
 */
package com.i.scanner.fcm

/**
 * Push start-up: registers the stored FCM token with the server, or asks Firebase for one when
 * none is stored.
 */
object FcmManager {

    fun init() {
        FcmTokenManager.refreshToken()
    }

    fun onAppStart() {
        FcmTokenManager.refreshToken()
    }
}
