/*
 * Groups numeric ad error codes with English message constants that callers use to report why an
 * ad was not shown.
 */
package com.telsavio.handler.handler

/**
 * 广告错误信息封装
 */
object AdErrors {

    const val CODE_10013 = 10013
    const val AD_EXPIRED = "ad expired"

    const val CODE_10012 = 10012
    const val SHOW_OVER_LIMIT = "Show over limit"

    const val CODE_10011 = 10011
    const val INTERVAL_NOT_EXPIRED = "The interval has not expired"

    const val CODE_10004 = 10004
    const val CLICK_OVER_LIMIT = "Click over limit"
    /**
     * Listed under code 10004 beside the click-limit message, so that code alone cannot tell the
     * two apart.
     */
    const val SPECIAL_PAGES = "Special pages"

    const val CODE_10003 = 10003
    const val FULLSCREEN_ALREADY_SHOWING = "A fullscreen ad is already showing"

    const val CODE_10002 = 10002
    const val NO_CACHE = "No cache"

    const val CODE_10005 = 10005
    const val NO_CACHE_FIRST_OPEN = "No cache when opening the app for the first time"

    /**
     * Code 10001 has no message constant of its own here.
     */
    const val CODE_10001 = 10001

}
