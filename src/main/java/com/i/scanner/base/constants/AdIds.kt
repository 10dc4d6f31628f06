/*
 * Supplies ad identifiers grouped by ad format, each choosing between a test value and a normal
 * value through the shared testMode flag. The publisher id is computed lazily on its first read
 * and, outside test mode, comes from string resources via the application context. Each nested
 * object fixes all of its units when that object is first touched. So testMode must be set before
 * any of these values is read, because later changes leave already computed values as they are.
 */
package com.i.scanner.base.constants

import com.i.scanner.R
import com.bribeza.base.app.BaseApplication
import kotlin.jvm.JvmStatic

object AdIds {
    /**
     * Read only while values are being initialized: by admobPubId on its first access, and by each
     * nested object when that object first loads. Changing it afterward does not affect values
     * that already exist.
     */
    var testMode = false

    /**
     * Outside test mode, BaseApplication.appContext must be ready at the first read, because the
     * resource lookup happens then and its result is cached for the life of the process.
     */
    val admobPubId: String by lazy {
        if (testMode) "ca-app-pub-3940256099942544" else {
            BaseApplication.appContext.getString(R.string.admob_pub_id)
        }
    }

    object AdUnits {
        @JvmStatic val unit1: String = if (testMode) "ca-app-pub-3940256099942544/6300978111" else "ca-app-pub-0000000000000000/0000000001"
        @JvmStatic val unit2: String = if (testMode) "ca-app-pub-3940256099942544/6300978111" else "ca-app-pub-0000000000000000/0000000002"
        @JvmStatic val unit3: String = if (testMode) "ca-app-pub-3940256099942544/6300978111" else "ca-app-pub-0000000000000000/0000000003"
        @JvmStatic val unit4: String = if (testMode) "ca-app-pub-3940256099942544/6300978111" else "ca-app-pub-0000000000000000/0000000004"
        @JvmStatic val unit5: String = if (testMode) "ca-app-pub-3940256099942544/6300978111" else "ca-app-pub-0000000000000000/0000000005"
        @JvmStatic val unit6: String = if (testMode) "ca-app-pub-3940256099942544/6300978111" else "ca-app-pub-0000000000000000/0000000006"
    }

    object RewardedAdUnits {
        val unit1: String = if (testMode) "ca-app-pub-3940256099942544/3419835294" else "ca-app-pub-0000000000000000/0000000007"
        val unit2: String = if (testMode) "ca-app-pub-3940256099942544/3419835294" else "ca-app-pub-0000000000000000/0000000008"
        val unit3: String = if (testMode) "ca-app-pub-3940256099942544/3419835294" else "ca-app-pub-0000000000000000/0000000009"
    }

    object NativeAdUnits {
        val unit1: String = if (testMode) "ca-app-pub-3940256099942544/5224354917" else "ca-app-pub-0000000000000000/0000000010"
        val unit2: String = if (testMode) "ca-app-pub-3940256099942544/5224354917" else "ca-app-pub-0000000000000000/0000000011"
        val unit3: String = if (testMode) "ca-app-pub-3940256099942544/5224354917" else "ca-app-pub-0000000000000000/0000000012"
    }

    object InterstitialAdUnits {
        @JvmStatic val unit1: String =
            if (testMode) "ca-app-pub-3940256099942544/2247696110" else "ca-app-pub-0000000000000000/0000000013"
        @JvmStatic val unit2: String = if (testMode) "ca-app-pub-3940256099942544/2247696110" else ""
        /**
         * In test mode this unit uses a different test id from unit1 and unit2.
         */
        @JvmStatic val unit3: String = if (testMode) "ca-app-pub-3940256099942544/1044960115" else ""
    }

    object BannerAdUnits {
        @JvmStatic val unit1: String = if (testMode) "ca-app-pub-3940256099942544/1033173712" else "ca-app-pub-0000000000000000/0000000014"
        @JvmStatic val unit2: String = if (testMode) "ca-app-pub-3940256099942544/1033173712" else "ca-app-pub-0000000000000000/0000000015"
        @JvmStatic val unit3: String = if (testMode) "ca-app-pub-3940256099942544/1033173712" else "ca-app-pub-0000000000000000/0000000016"
    }

}
