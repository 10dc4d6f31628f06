/*
 * Tracks whether the user is VIP and keeps that flag in step across several places: the cached
 * value under one key, a LiveData for observers, the chat VIP manager and ad enablement. Status
 * reaches the class from two sources, the purchase helper's listener and a server request, and
 * both go through applyVipStatus into storeVip. initIap registers the listener, initializes the
 * helper and then starts a server refresh. One shared instance is reached through the companion's
 * instance property.
 */
package com.i.scanner.purchase

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.i.scanner.base.constants.ApiUrls
import com.bribeza.cache.storage.CacheStorage
import com.bribeza.chat.conversation.ChatVipManager
import com.bribeza.iap.IapVipStatusHelper
import com.bribeza.iap.listener.IapResultListener
import com.bribeza.iap.server.response.VipStatusResponse
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.bribeza.networklibrary.http.librequest.task.RequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VipInfoManager {

    /**
     * Seeded from the cached flag on first access, so observers see the last stored status before
     * any purchase or server result arrives.
     */
    private val vipStateLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(
            CacheStorage.getBoolean("sp_key_iap_is_vip", false)
        )
    }

    /**
     * Background scope used only by updateVipStatusFromServer.
     */
    private val scope= CoroutineScope(Dispatchers.IO)


    /**
     * Treats the listener's first argument as the VIP flag, so args must hold at least one
     * element.
     */
    private val vipListener = IapResultListener<Boolean> { args ->
        applyVipStatus(args[0])
    }

    /**
     * Last server refresh, kept so that a new refresh can be skipped while this one is still
     * active.
     */
    private var updateJob: Job? = null


    fun initIap(context: Context) {
        // The listener is registered before init so that results delivered from init onward reach
        // applyVipStatus.
        IapVipStatusHelper.setVipStatusListener(vipListener)
        IapVipStatusHelper.init(context)
        updateVipStatusFromServer()
    }


    /**
     * Synchronized so the read, compare and write on the cached flag happen as one step. Only a
     * change is written, posted and forwarded: storing true twice acts once.
     */
    @Synchronized
    private fun storeVip(vip: Boolean) {
        val isVip = CacheStorage.getBoolean("sp_key_iap_is_vip", false)
        if (isVip != vip) {
            CacheStorage.putBoolean("sp_key_iap_is_vip", vip)
            // postValue, not setValue, so this can run off the main thread.
            vipStateLiveData.postValue(vip)
            ChatVipManager.updateVipStatus(vip)
        }
    }

    /**
     * Falls back to the cache only when the LiveData value is null.
     */
    val isVip: Boolean
        get() = vipState().value ?: CacheStorage.getBoolean("sp_key_iap_is_vip", false)

    /**
     * Ad state is set on every call, even when storeVip finds no change.
     */
    fun applyVipStatus(vip: Boolean) {
        if (vip) {
            storeVip(true)
            com.telsavio.telsavio.AdManager.setAdEnabled(false)
        } else {
            storeVip(false)
            com.telsavio.telsavio.AdManager.setAdEnabled(true)
        }
    }
    fun vipState(): LiveData<Boolean> = vipStateLiveData

    companion object {

        private const val TAG = "VipInfoManager"

        @JvmStatic
        val instance : VipInfoManager
            get() = SingletonHolder.holder
    }

    // Lazily created singleton
    private object SingletonHolder {
        val holder = VipInfoManager()
    }


    /**
     * Re-applies ad enablement from the current flag without changing the stored status.
     */
    fun updateDialogVisibility() {
        com.telsavio.telsavio.AdManager.setAdEnabled(!isVip)
    }

    /**
     * 以服务器的vip状态为准
     */
    fun updateVipStatusFromServer() {
        // Returns at once while an earlier refresh job is still active.
        updateJob?.let {
            if (it.isActive) return
        }
        updateJob = scope.launch(Dispatchers.IO) {
            RequestClient.getInstance().post(ApiUrls.vipStatusUrl, BaseRequest(),VipStatusResponse::class.java, RequestCallback<VipStatusResponse> {
                // Code 0 applies the server's flag; any other code stores non-VIP and turns ads
                // back on.
                if (it.code == 0) {
                    applyVipStatus((it.data as VipStatusResponse).isVip)
                }else{
                    storeVip(false)
                    com.telsavio.telsavio.AdManager.setAdEnabled(true)
                }
            })
        }
    }
}
