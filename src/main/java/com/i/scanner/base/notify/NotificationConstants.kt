/*
 * Holds the notification channel id shared by channel creation and posting, plus numbered level
 * constants.
 */
package com.i.scanner.base.notify

object NotificationConstants {
    const val CHANNEL_ID = "channel_id_fcm"

    const val LEVEL_ONE = 1
    const val LEVEL_TWO = 2
    const val LEVEL_THREE = 3
    const val LEVEL_FOUR = 4
}
