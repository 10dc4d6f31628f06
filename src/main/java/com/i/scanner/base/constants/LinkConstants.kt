/*
 * Shared constant values for the scanner: numeric codes, intent extra keys, and URL or URI
 * prefixes that callers finish by appending an ID, barcode, search term, phone number or package
 * name. Every member is a compile-time const, so uses are inlined where they appear. The codes are
 * written as arithmetic, and each name matches its computed value, for example CODE_51 is 5 * 10 +
 * 1 = 51.
 */
package com.i.scanner.base.constants

object LinkConstants {

    const val CODE_0 = 1 - 1
    const val CODE_10 = 4 + 6
    const val CODE_11 = 10 + 1
    const val CODE_12 = 10 + 2
    const val CODE_13 = 10 + 3
    const val CODE_14 = 10 + 4
    const val CODE_15 = 10 + 5
    const val CODE_20 = 2 * 10
    const val CODE_30 = 3 * 10
    const val CODE_40 = 4 * 10
    const val CODE_50 = 5 * 10
    const val CODE_51 = 5 * 10 + 1


    const val SOURCE_KEY = "source"
    const val SECONDARY_SOURCE_KEY = "source_secondary"

    /**
     * TYPE_2A through TYPE_2E all evaluate to 2, so an equality check cannot tell them apart.
     */
    const val TYPE_2A = 1 + 1
    const val TYPE_2B = 1 + 1
    const val TYPE_2C = 1 + 1
    const val TYPE_2D = 1 + 1
    const val TYPE_2E = 1 + 1
    const val RESULT_ID = "result_id"

    /**
     * **FOOD / BOOK**
     */
    const val OPEN_FOOD_FACTS_WORLD_PRODUCT_URL = "https://world.openfoodfacts.org/product/"
    /**
     * This path starts at the dot with no scheme or subdomain, so a full URL needs both put in
     * front of it.
     */
    const val OPEN_FOOD_FACTS_PRODUCT_PATH = ".openfoodfacts.org/product/"
    /**
     * The URL ends in "isbn" with no separator, so the ISBN digits are appended directly after it.
     */
    const val GOOGLE_BOOKS_ISBN_URL = "https://books.google.com/books?vid=isbn"

    /**
     * **PRODUCT**
     */
    const val WALMART_SEARCH_URL = "https://www.walmart.com/search?q="
    const val EBAY_SEARCH_URL = "https://www.ebay.com/sch/i.html?_nkw="
    /**
     * The three eBay prefixes share the same path and differ only in the regional host.
     */
    const val EBAY_IN_SEARCH_URL = "https://www.ebay.in/sch/i.html?_nkw="
    const val EBAY_BR_SEARCH_URL = "https://br.ebay.com/sch/i.html?_nkw="
    const val GOOGLE_SEARCH_URL = "https://www.google.com/search?q="

    /**
     * **BROWSER**
     */
    const val FACEBOOK_PROFILE_URL = "https://www.facebook.com/profile.php?id="
    const val INSTAGRAM_URL = "https://www.instagram.com/"
    /**
     * This is an app URI scheme, not an HTTP link, so it opens only where a handler for the scheme
     * is installed.
     */
    const val FB_PROFILE_URL = "fb://profile/"
    const val TWITTER_URL = "https://twitter.com/"

    /**
     * **APP**
     */
    const val WHATSAPP_SEND_URL = "whatsapp://send?phone="
    const val VIBER_ADD_URL = "viber://add?number="
    const val AMAZON_APP_DOWNLOAD_URL = "http://www.amazon.com/gp/mas/dl/android?s="

}
