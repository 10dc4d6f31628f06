/*
 * Delivers a push as a MESSAGING_EVENT intent to CloudMessagingService through Robolectric's
 * service controller. The test then reads the posted notification from the NotificationManager
 * shadow. The notification's content PendingIntent is unwrapped to its saved intent, and that
 * intent launches HomeActivity. After the main looper idles, Home's current fragment must be a
 * visible SettingFragment.
 */
package com.i.scanner.fcm

import android.app.NotificationManager
import android.content.Intent
import com.i.scanner.home.HomeActivity
import com.i.scanner.setting.SettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A push message becomes a notification on the push channel; tapping it opens Home on the named page. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun pushBecomesANotificationWhoseTapOpensHomeOnTheSettingsPage() {
        val app = RuntimeEnvironment.getApplication()
        val push = Intent("com.google.firebase.MESSAGING_EVENT")
            .setClass(app, CloudMessagingService::class.java)
            .putExtra("data_notify_action", "2003")
        // create followed by startCommand passes the intent to the service the way the system
        // would. The single() below fails unless exactly one notification was posted.
        Robolectric.buildService(CloudMessagingService::class.java, push).create().startCommand(0, 1)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        val notification = notifications.single()
        assertEquals("channel_id_fcm", notification.channelId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component?.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        // Runs any fragment switch that Home posted while handling the tap intent, before the
        // current fragment is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(home.currentFragment is SettingFragment)
        assertTrue(home.currentFragment!!.isVisible)
    }
}
