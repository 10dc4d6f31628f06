/*
 * Checks that chat VIP access follows a subscription the store reports. Against the local server,
 * a first prepare gives no VIP. Then a test purchase is set on BillingClient and queried through
 * IapManager, and prepare is repeated until both ChatAccessManager and ChatVipManager's state
 * report VIP. tearDown clears the purchase and waits until ads are on again, so state held in
 * these singletons does not carry into later tests.
 */
package com.bribeza.chat.access

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.bribeza.chat.conversation.ChatVipManager
import com.bribeza.iap.IapManager
import com.i.scanner.base.constants.ApiUrls
import com.i.scanner.stub.server.LocalServer
import com.i.scanner.waitFor
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatAccessManagerTest {

    @After
    fun tearDown() {
        // The purchase goes again, and with it the VIP state (ads come back), so later tests start unpaid.
        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, null)
        IapManager.queryPurchases(RuntimeEnvironment.getApplication(), false)
        // waitFor fails after ten seconds, so a VIP state that never clears fails the teardown
        // instead of hanging.
        waitFor { com.telsavio.telsavio.AdManager.isAdEnabled() }
        // The VIP state the app posts reaches its observers before the test leaves.
        shadowOf(Looper.getMainLooper()).idle()
        LocalServer.stopCurrent()
    }

    /**
     * Unlike waitFor this never fails; it only drains the main looper for millis, giving prepare's
     * reply time to arrive before the negative asserts.
     */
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
        ApiUrls.apiBaseUrl = LocalServer.start().url()

        ChatAccessManager.getInstance().prepare()
        idleFor(1500)
        assertFalse(ChatAccessManager.getInstance().isVip)
        // A null state counts as VIP here, so this also fails when no state was ever posted.
        assertFalse(ChatVipManager.vipState().value ?: true)

        // the store's purchase reaches the server through pay/gp; the chat server then answers VIP
        BillingClient.setPurchaseForTest(BillingClient.ProductType.SUBS, "iscanner_vip_yearly")
        IapManager.queryPurchases(app, false)
        // Chat access is asked again until the answer comes; the chat screens' VIP state follows it.
        waitFor {
            ChatAccessManager.getInstance().prepare()
            ChatAccessManager.getInstance().isVip && ChatVipManager.vipState().value == true
        }
    }
}
