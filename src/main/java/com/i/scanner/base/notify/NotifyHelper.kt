/*
 * Registers one high-importance notification channel on API 26 and later, and posts notifications
 * into that same channel id. On those versions createNotificationChannels has to run before
 * showNotification, because the builder targets CHANNEL_ID_FCM and a notification posted to a
 * channel that does not exist is not shown. showNotification wraps the caller's intent in a
 * PendingIntent keyed by notifyId and posts under that id. Any failure inside showNotification is
 * printed and dropped, so callers never see an error.
 */
package com.i.scanner.base.notify

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.i.scanner.R
import com.i.scanner.base.notify.NotifyConstants.CHANNEL_ID_FCM

internal object NotifyHelper {

    /**
     * Returns no groups, so the group registration call below always passes an empty list.
     */
    private fun channelGroups(): List<NotificationChannelGroup> = emptyList()

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannels(context: Context): List<NotificationChannel> {
        // Uses high importance, a badge, lights, vibration and a red light color, with a
        // user-visible name from a string resource.
        val channel = NotificationChannel(
            CHANNEL_ID_FCM,
            context.getString((R.string.notify_channel_name_fcm)),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setShowBadge(true)
            enableLights(true)
            enableVibration(true)
            lightColor = Color.RED
        }
        return listOf(channel)
    }

    /**
     * Creates the notification channels and channel groups on API 26+.
     */
    fun createNotificationChannels(context: Context) {
        // Versions before API 26 have no channels, so nothing is registered there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The !! throws if the service is unavailable, and unlike showNotification nothing
            // here catches it.
            val notificationManager = ContextCompat.getSystemService(context,
                NotificationManager::class.java)!!

            // Creating a channel whose id already exists does not reset settings the user has
            // changed, so this call can be repeated.
            notificationManager.createNotificationChannels(createChannels(context))
            notificationManager.createNotificationChannelGroups(channelGroups())

        }
    }

    fun showNotification(context: Context, contentIntent: Intent?, notifyId: Int, title: String?, msg: String?) {
        try {

            // notifyId doubles as the request code, so different ids give separate PendingIntents,
            // and FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same id.
            // From API 31 a mutability flag is required, and mutable is chosen.
            @SuppressLint("UnspecifiedImmutableFlag")
            val contentPendingIntent = PendingIntent.getActivity(context, notifyId, contentIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                })
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification = NotificationCompat.Builder(context, CHANNEL_ID_FCM)
                .setSmallIcon(R.drawable.ic_notification_small_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_icon))
                .setContentTitle(title)
                .setContentText(msg)
                .setStyle((NotificationCompat.BigTextStyle().bigText(msg)))
                .setColor(ContextCompat.getColor(context, R.color.white))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(contentPendingIntent)
                .build()
            // Plain assignment replaces the whole flags word, so afterwards it holds only
            // auto-cancel.
            notification.flags = Notification.FLAG_AUTO_CANCEL
            // Posting again with the same notifyId replaces the notification already shown under
            // that id.
            mNotificationManager.notify(notifyId, notification)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
