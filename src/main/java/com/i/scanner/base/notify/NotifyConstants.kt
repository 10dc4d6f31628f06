/*
 * Holds the notification channel id used when creating and posting notifications, plus four small
 * integer constants.
 */
package com.i.scanner.base.notify

internal object NotifyConstants {

    // NotificationChannel series
    const val CHANNEL_ID_FCM = "channel_id_fcm"

    const val ONE          = 1
    const val TWO          = 2
    const val THREE        = 3
    const val FOUR         = 4

}
