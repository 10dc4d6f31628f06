package com.bribeza.chat.access

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.bribeza.base.app.BaseApplication
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.chat.conversation.ChatVipManager
import com.bribeza.iap.IapManager
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ChatAccessManagerTest {

    @After
    fun tearDown() {
        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, null)
        LocalServer.stopCurrent()
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun chatAccessFollowsThePurchaseTheServerVerified() {
        val app = RuntimeEnvironment.getApplication()
        CacheStorage.init(app)
        ApiUrls.apiBaseUrl = LocalServer.start().url()

        ChatAccessManager.getInstance().prepare()
        idleFor(1500)
        assertFalse(ChatAccessManager.getInstance().isVip)
        assertFalse(ChatVipManager.vipState().value ?: true)

        // the store's purchase reaches the server through pay/gp; the chat server then answers VIP
        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, "iscanner_vip_yearly")
        IapManager.queryPurchases(app, false)
        idleFor(1500)
        ChatAccessManager.getInstance().prepare()
        idleFor(1500)
        assertTrue(ChatAccessManager.getInstance().isVip)
        assertTrue(ChatVipManager.vipState().value ?: false)
    }
}
