/*
 * Checks the push token registration that runs when the application starts. Class-level setup
 * points the API base URL at a LocalServer and clears the stored success flag. The single test
 * then waits until the app sets that flag again. The test body takes no action of its own; it
 * relies on the registration begun at start.
 */
package com.i.scanner.fcm

import com.bribeza.cache.storage.CacheStorage
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.waitFor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start fetches the push token from Firebase and registers it with the server; the
 * app records the registration only when the server took it.
 */
@RunWith(RobolectricTestRunner::class)
class FcmTokenRegistrationTest {

    companion object {
        // The start runs with the application, so the server is pointed at before it. The app's
        // store outlives a test in this JVM: as on a new install, no token is registered yet.
        @JvmStatic
        @BeforeClass
        fun pointAtServer() {
            ApiUrls.apiBaseUrl = LocalServer.start().url()
            // With the flag cleared, a true value seen later can only come from this run's
            // registration.
            CacheStorage.remove("sp_key_token_register_success")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = LocalServer.stopCurrent()
    }

    @Test
    fun tokenIsFetchedOnStartAndRegisteredWithTheServer() {
        waitFor { CacheStorage.getBoolean("sp_key_token_register_success", false) }
    }
}
