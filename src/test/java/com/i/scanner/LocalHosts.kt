/*
 * A Robolectric plugin that runs before each test's application is created. It takes the URL from
 * LocalServer.start(), points the cloud config and googleBooksHost there, and blanks each API host
 * unless it already equals that URL.
 */
package com.i.scanner

import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import com.telsavio.telsavio.cloud.CloudConfigManager
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each run's application starts (the start and every test), points the hosts the app dials
 * on its own, the ad config and Google Books, at the local server stand-in, so no run dials an
 * outside host. The maker's API hosts stay empty (nothing is called) until the start or a test
 * points them at the server; a host left pointing at a server an earlier test stopped is empty
 * again. Robolectric finds this class through src/test/resources/META-INF/services.
 */
class LocalHosts : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val server = LocalServer.start().url()
        CloudConfigManager.configUrl = "$server/cfg"
        ApiUrls.googleBooksHost = server
        // A host that still holds an earlier server's different URL is reset to empty, while one
        // equal to the current URL is kept.
        if (ApiUrls.apiBaseUrl != server) ApiUrls.apiBaseUrl = ""
        if (ApiUrls.businessHost != server) ApiUrls.businessHost = ""
    }
}
