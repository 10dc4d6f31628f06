/*
 * Shows a reward ad for a scene, preferring an ad cached by RewardAdHandler and otherwise having
 * RealtimeAdHandler load and show one.
 */
package com.i.scanner.watchad

import android.app.Activity

import com.i.scanner.R
import com.i.scanner.ui.ToastHelper
import com.telsavio.handler.handler.RealtimeAdHandler
import com.telsavio.handler.handler.RewardAdHandler

object AdShower {
    fun showAd(activity: Activity, adScenes:String, adNotAvailableCallBack:()->Unit, adCallBack:(isCache: Boolean)->Unit){
        // With no ad from either handler, the not-available callback runs and a no-cached-ad toast
        // shows.
        if (!RewardAdHandler.hasCachedAd(activity)
                && !RealtimeAdHandler.isAvailable(activity)
        ) {
            adNotAvailableCallBack.invoke()
            ToastHelper.show(false,
                activity.getString(R.string.watchad_actvity_no_reward_cache_ad), false)
        }
        if (RewardAdHandler.hasCachedAd(activity)) {
            // 存在已经缓存好的广告
            RewardAdHandler.showCachedAd(activity, adScenes, {
                // The listener's four arguments are ignored; it only forwards true to adCallBack.
                _, _, _, _ -> adCallBack.invoke(true)
            }, null)
        } else {
            // 即时拉取
            RealtimeAdHandler.loadAndShow(activity, adScenes, null)
            adCallBack.invoke(true)
        }
    }
}
