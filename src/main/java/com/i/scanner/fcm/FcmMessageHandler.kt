/*
 * Turns a notification action code (2001, 2002 or 2003) into a HomeActivity intent with a
 * home_activity_launch_src extra. showNotification reads the code from an FCM data payload and
 * posts a notification through NotificationHelper. launchFromBundle reads the same key from a
 * Bundle and starts HomeActivity directly through ActivityStarter. Both methods catch any
 * Throwable, record it in Crashlytics and print it.
 */
package com.i.scanner.fcm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage
import com.i.scanner.base.notify.NotificationHelper
import com.i.scanner.home.HomeActivity
import com.telsavio.telsavio.util.ActivityStarter

object FcmMessageHandler {

    private const val NOTIFY_ACTION_KEY = "data_notify_action"
    private const val ACTION_1 = 2001
    private const val ACTION_2 = 2002
    private const val ACTION_3 = 2003

    /**
     * Returns true only after starting HomeActivity. A null bundle, an absent key, a non-integer
     * value (the exception is caught) or any other code returns false. For example, "2002" starts
     * HomeActivity with extra 6004 and returns true.
     */
    fun launchFromBundle(bundle: Bundle?, context: Context): Boolean {
        try {
            val clickIntent = Intent(context, HomeActivity::class.java)
            val action = bundle?.get(NOTIFY_ACTION_KEY) ?: return false
            when (action.toString().toInt()) {
                ACTION_1 -> {
                    clickIntent.putExtra("home_activity_launch_src", 6003)
                    ActivityStarter.start(context, clickIntent)
                    return true
                }
                ACTION_2 -> {
                    clickIntent.putExtra("home_activity_launch_src", 6004)
                    ActivityStarter.start(context, clickIntent)
                    return true
                }
                ACTION_3 -> {
                    clickIntent.putExtra("home_activity_launch_src", 6005)
                    ActivityStarter.start(context, clickIntent)
                    return true
                }
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        return false
    }

    /**
     * A missing action key makes !! throw, and the catch records it, so no notification is posted.
     * An unknown code still posts, with request code 1 and no launch extra.
     */
    fun showNotification(remoteMessage: RemoteMessage, context: Context) {
        val clickIntent = Intent(context, HomeActivity::class.java)
        try {
            val customData = remoteMessage.data
            val action = customData[NOTIFY_ACTION_KEY]!!
            val requestCode: Int
            when (action.toInt()) {
                ACTION_1 -> {
                    requestCode = 2
                    clickIntent.putExtra("home_activity_launch_src", 6003)
                }
                ACTION_2 -> {
                    requestCode = 3
                    clickIntent.putExtra("home_activity_launch_src", 6004)
                }
                ACTION_3 -> {
                    requestCode = 4
                    clickIntent.putExtra("home_activity_launch_src", 6005)
                }
                else -> {
                    requestCode = 1
                }
            }
            // The title and body come from the message's notification part, not the data payload,
            // and fall back to empty strings when absent.
            val title = remoteMessage.notification?.title ?: ""
            val text = remoteMessage.notification?.body ?: ""
            NotificationHelper.showNotification(
                context,
                clickIntent,
                requestCode,
                title,
                text
            )
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

}
