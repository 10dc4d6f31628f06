/*
 * Shows a rewarded ad only when one is already cached; otherwise it calls the unavailable callback
 * and shows a toast, and skips the ad.
 */
package com.i.scanner.watchad

import android.app.Activity
import com.i.scanner.R
import com.i.scanner.ui.ToastHelper
import com.telsavio.handler.handler.RewardAdHandler

object WatchAdHelper {

    fun showAd(
        activity: Activity,
        adScenes: String,
        adNotAvailableCallBack: () -> Unit,
        adCallBack: (Boolean) -> Unit
    ) {
        if (!RewardAdHandler.hasRewardCache()) {
            adNotAvailableCallBack.invoke()
            ToastHelper.show(
                false, activity.getString(R.string.watchad_actvity_no_reward_cache_ad), false
            )
            return
        }

        // Only the first of the three result values reaches adCallBack; the other two are dropped.
        RewardAdHandler.showRewardAd(activity, adScenes, { available, _, _ ->
            adCallBack.invoke(available)
        }, null)
    }

}
