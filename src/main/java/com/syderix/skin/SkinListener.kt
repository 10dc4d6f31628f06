package com.syderix.skin

/**
 * 换肤通知。
 */
interface SkinListener {

    /**
     * 皮肤切换后回调。
     */
    fun onSkinChanged()

}
