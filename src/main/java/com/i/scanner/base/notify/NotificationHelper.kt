/*
 * Registers the app's high-importance notification channel and posts notifications on it. On
 * Android 8.0 and later, createNotificationChannels must run before showNotification, since the
 * builder targets NotificationConstants.CHANNEL_ID and a notification posted to an unregistered
 * channel is not shown. showNotification wraps the intent in a PendingIntent keyed by the
 * notification id, builds a big-text notification and posts it under that same id, catching any
 * error.
 */
package com.i.scanner.base.notify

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

object NotificationHelper {
    // No channel groups are registered
    private fun channelGroups(): List<NotificationChannelGroup> {
        return emptyList()
    }

    /**
     * Once a channel exists, the system keeps most of its settings, so changes here to importance,
     * lights or vibration generally do not reach channels already created.
     */
    @RequiresApi(value = 26)
    private fun buildChannels(context: Context): List<NotificationChannel> {

        val fcmChannel = NotificationChannel(
            NotificationConstants.CHANNEL_ID, context.getString(R.string.notify_channel_name_fcm),
            NotificationManager.IMPORTANCE_HIGH
        )
        fcmChannel.setShowBadge(true)

        fcmChannel.enableLights(true)
        fcmChannel.enableVibration(true)
        fcmChannel.setLightColor(Color.RED)

        return listOf(fcmChannel)
    }

    fun createNotificationChannels(context: Context) {
        // Channels exist only from API 26. Older versions rely instead on the priority and
        // defaults set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mgr = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
            mgr.createNotificationChannels(buildChannels(context))
            mgr.createNotificationChannelGroups(channelGroups())
        }
    }

    fun showNotification(context: Context, intent: Intent?, id: Int, title: String?, content: String?) {

        try {
            // The notification id doubles as the request code, so each id gets its own
            // PendingIntent, and FLAG_UPDATE_CURRENT refreshes the extras of an earlier one with
            // the same id. API 31 and later require an explicit mutability flag.
            val pendingIntent = PendingIntent.getActivity(
                context, id, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // PRIORITY_MAX and DEFAULT_ALL take effect on pre-26 devices; on newer ones the
            // channel importance decides.
            val noti = NotificationCompat.Builder(context, NotificationConstants.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_small_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_icon))
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(NotificationCompat.BigTextStyle().bigText(content))
                .setColor(ContextCompat.getColor(context, R.color.white))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build()
            // Overwrites the flags the builder set, leaving only auto-cancel, which setAutoCancel
            // had already set.
            noti.flags = Notification.FLAG_AUTO_CANCEL
            // Posting again with the same id replaces the earlier notification instead of adding
            // another one.
            notificationManager.notify(id, noti)
        } catch (t: Throwable) {
            // Any failure, from building the intent to posting, is only logged, and callers get no
            // signal.
            t.printStackTrace()
        }
    }
}
