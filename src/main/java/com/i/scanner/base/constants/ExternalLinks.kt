/*
 * Collects extra keys, link prefixes that end where a caller appends an id, number or query, and
 * numeric codes.
 */
package com.i.scanner.base.constants

object ExternalLinks {
    const val SOURCE = "source"
    const val RESULT_ID = "result_id"
    const val DATA_FROM = "data_from"

    internal const val FACEBOOK_PROFILE_ID_URL = "https://www.facebook.com/profile.php?id="

    internal const val FB_PROFILE_URL = "fb://profile/"

    internal const val TWITTER_URL = "https://twitter.com/"

    internal const val INSTAGRAM_URL = "https://www.instagram.com/"

    internal const val WHATSAPP_SEND_PHONE_URL = "whatsapp://send?phone="

    /**
     * Text appended after q= goes into a URL, so characters such as spaces or & need URL-encoding
     * first.
     */
    internal const val GOOGLE_SEARCH_URL = "https://www.google.com/search?q="

    internal const val VIBER_ADD_NUMBER_URL = "viber://add?number="

    const val CODE_0 = 0

    const val CODE_10 = 10

    const val CODE_11 = 11

    const val CODE_12 = 12

    const val CODE_13 = 13

    const val CODE_14 = 14

    const val CODE_15 = 15

    const val CODE_30 = 30

    const val CODE_40= 40

    const val CODE_50= 50

    const val CODE_51= 51
}
