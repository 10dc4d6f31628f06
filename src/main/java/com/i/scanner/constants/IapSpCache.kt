/*
 * Reads and writes three in-app purchase values in CacheStorage under fixed keys. Each getter
 * reads storage on every access and falls back to a default of true, an empty string or 0. Each
 * save writes to the same key its getter reads.
 */
package com.i.scanner.constants

import com.bribeza.cache.storage.CacheStorage

object IapSpCache {

    val firstShowNewUserDiscount: Boolean
        get() = CacheStorage.getBoolean("sp_key_iap_first_show_new_user_discount", true)

    val purchaseType: String
        get() = CacheStorage.getString("sp_key_iap_purchase_type", "")

    val firstNewUserShowTime: Long
        get() = CacheStorage.getLong("sp_key_iap_first_new_user_show_time", 0L)

    /**
     * Returns whatever CacheStorage.put reports.
     */
    fun savePurchaseType(type: String): Boolean {
        return CacheStorage.put("sp_key_iap_purchase_type", type)
    }

    fun saveFirstShowNewUserDiscount(showNewUserDiscount: Boolean): Boolean {
        return CacheStorage.put("sp_key_iap_first_show_new_user_discount", showNewUserDiscount)
    }

    fun saveFirstNewUserShowTime(time: Long): Boolean {
        return CacheStorage.put("sp_key_iap_first_new_user_show_time", time)
    }

}
