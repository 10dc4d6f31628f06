package com.bribeza.networklibrary.http.librequest

import android.os.Looper
import com.bribeza.networklibrary.http.librequest.task.RequestResult
import com.bribeza.networklibrary.initializer.config.NetworkConfig
import com.i.scanner.base.cloud.UpgradeResponse
import com.i.scanner.base.constants.ApiUrls
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestClientTest {
    private lateinit var server: HttpServer
    private val bodies = mutableListOf<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            val answer = if (exchange.requestURI.path.endsWith("/upgrade_config")) {
                """{"code":0,"msg":"ok","data":{"force_update":true,"title":"New","version_name":"6.1.38","type":1}}"""
            } else {
                """{"code":5,"msg":"denied","data":null}"""
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        NetworkConfig.businessHost = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun post(url: String): RequestResult<UpgradeResponse> {
        var result: RequestResult<UpgradeResponse>? = null
        RequestClient.getInstance().post(url, mapOf("os" to "Android"), UpgradeResponse::class.java) { r: RequestResult<UpgradeResponse> ->
            result = r
        }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun answerEnvelopeGivesDataOnCodeZeroAndFailureOtherwise() {
        val upgrade = post(ApiUrls.upgradeConfigUrl)
        assertTrue(upgrade.isSuccess)
        assertEquals("6.1.38", upgrade.data!!.mVersionName)
        assertTrue(upgrade.data!!.mIsForceVersion)
        assertEquals(1, upgrade.data!!.mJumpType)
        assertEquals("""{"os":"Android"}""", bodies[0])

        val denied = post(ApiUrls.businessConfigUrl)
        assertFalse(denied.isSuccess)
        assertEquals(5, denied.code)
        assertNull(denied.data)
    }
}
