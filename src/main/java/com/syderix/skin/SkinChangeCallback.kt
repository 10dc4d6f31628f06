package com.syderix.skin

/**
 * 换肤的统一回调
 */
interface SkinChangeCallback {
    //换肤完成回调
    fun onSkinChanged()
}
