/*
 * Keeps the Firebase messaging token in CacheStorage and registers it with the server by posting
 * it to ApiUrls.fcmUrl. saveNewToken stores a fresh token and clears the success flag.
 * refreshToken then posts the stored token, or asks FirebaseMessaging for a token when none is
 * stored. The in-memory registering flag and the stored success flag stop a second post while one
 * is running or after one has succeeded.
 */
package com.i.scanner.fcm

import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.i.scanner.base.constants.ApiUrls
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.task.RequestResult

object FcmTokenManager {

    const val PREFS_NAME = "yolo_fcm"
    private const val KEY_FCM_TOKEN = "sp_key_fcm_token"
    private const val KEY_REGISTER_SUCCESS = "sp_key_token_register_success"
    /**
     * This flag is set before each post and cleared in onRegisterResult whatever the outcome. It
     * is held only in memory, so it is false again in a new process.
     */
    var registering = false

    fun saveNewToken(newToken: String) {
        // Clearing the success flag lets the next refreshToken call register this new token.
        CacheStorage.put(KEY_REGISTER_SUCCESS, false)
        CacheStorage.put(KEY_FCM_TOKEN, newToken)
    }

    fun refreshToken() {
        if (registering || CacheStorage.getBoolean(KEY_REGISTER_SUCCESS, false)) {
            return
        }
        if (!TextUtils.isEmpty(CacheStorage.getString(KEY_FCM_TOKEN, ""))) {
            val token = CacheStorage.getString(KEY_FCM_TOKEN, "")
            registerToken(token)
        } else {
            fetchToken()
        }
    }

    fun registerToken(token: String) {
        val request = BindFcmTokenRequest()
        request.fcmToken = token
        registering = true
        RequestClient.getInstance().post<Any>(ApiUrls.fcmUrl, request, Any::class.java) {
            onRegisterResult(token, it)
        }
    }

    private fun onRegisterResult(
        token: String,
        result: RequestResult<Any>
    ) {
        registering = false
        if (result.isSuccess()) {
            CacheStorage.put(KEY_REGISTER_SUCCESS, true)
        } else {
            CacheStorage.put(KEY_REGISTER_SUCCESS, false)
        }
    }

    /**
     * A token fetched here is posted but not written to CacheStorage.
     */
    fun fetchToken() {
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task -> onTokenTask(task) }
    }

    private fun onTokenTask(task: Task<String>) {
        // When the task fails, nothing is posted and the success flag stays false, so a later
        // refreshToken call fetches again.
        if (task.isSuccessful) {
            registerToken(task.result)
        }
    }
}
