/*
 * Turns an incoming Firebase message into a local notification that opens HomeActivity. The number
 * stored under NOTIFY_ACTION_KEY in the message data chooses a launch-source extra for the intent
 * and a button index for NotificationHelper. The notification's title and body become the text,
 * and each is empty when absent. Any error is recorded to Crashlytics, and then the message is
 * dropped.
 */
package com.i.scanner.fcm

import android.content.Context
import android.content.Intent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.i.scanner.base.notify.NotificationHelper
import com.i.scanner.home.HomeActivity

object NotifyHandler {
    const val NOTIFY_ACTION_KEY = "data_notify_action"

    const val ACTION_FIRST = 2001
    const val ACTION_SECOND = 2002
    const val ACTION_THIRD = 2003

    fun handleMessage(remoteMessage: RemoteMessage, context: Context) {
        val intent = Intent(context, HomeActivity::class.java)
        try {
            // A missing key throws NullPointerException and a non-numeric value throws
            // NumberFormatException. Both land in the catch, so no notification is shown.
            val action = remoteMessage.data[NOTIFY_ACTION_KEY]!!.toInt()
            val title = remoteMessage.notification?.title ?: ""
            val content = remoteMessage.notification?.body ?: ""
            // For example, action 2002 puts 6004 under home_activity_launch_src and gives index 3.
            // Any other number, such as 2000, adds no extra and gives index 1.
            val btnIndex = when (action) {
                ACTION_FIRST -> {
                    intent.putExtra("home_activity_launch_src", 6003)
                    2
                }

                ACTION_SECOND -> {
                    intent.putExtra("home_activity_launch_src", 6004)
                    3
                }

                ACTION_THIRD -> {
                    intent.putExtra("home_activity_launch_src", 6005)
                    4
                }

                else -> 1
            }
            NotificationHelper.showNotification(
                context,
                intent,
                btnIndex,
                title,
                content
            )
        } catch (e: Throwable) {
            // Throwable is caught, so failures inside showNotification are also only recorded.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }
}
