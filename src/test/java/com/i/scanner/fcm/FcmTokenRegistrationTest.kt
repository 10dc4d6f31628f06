package com.i.scanner.fcm

import com.bribeza.cache.storage.CacheStorage
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J5: at app start the push token is fetched from Firebase and registered with the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmTokenRegistrationTest {

    @After
    fun stopServer() {
        LocalServer.stopCurrent()
    }

    @Test
    fun tokenIsFetchedOnStartAndRegisteredWithTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val server = LocalServer.start()
        ApiUrls.apiBaseUrl = server.url()
        CacheStorage.init(app)
        FirebaseApp.initializeApp(app)

        FcmManager.onAppStart()
        val deadline = System.currentTimeMillis() + 10_000
        while (!CacheStorage.getBoolean("sp_key_token_register_success", false)
            && System.currentTimeMillis() < deadline
        ) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }
        while (token == null && System.currentTimeMillis() < deadline + 5_000) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertTrue("registered flag", CacheStorage.getBoolean("sp_key_token_register_success", false))
        assertEquals(listOf(token), server.fcmTokens().values.toList())
    }
}
