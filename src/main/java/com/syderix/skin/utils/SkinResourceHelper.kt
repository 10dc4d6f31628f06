package com.syderix.skin.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import com.syderix.skin.SkinResources

/**
 * 换肤资源获取辅助类
 */
object SkinResourceHelper {

    /**
     * 动态获取 drawable 资源
     *
     * @param id 资源 Id
     * @return Drawable
     */
    fun getDrawable(@DrawableRes id: Int): Drawable {
        return SkinResources.instance().getDrawable(id)
    }

    /**
     * 获取当前应用的资源管理器，用于资源获取与加载
     *
     * @return Resources
     */
    fun getResources(): Resources {
        return SkinResources.instance().activeResources()
    }

    /**
     * 改变 drawable 着色
     *
     * @param drawable 原始 Drawable
     * @param colorId  染色 Id
     */
    fun tintDrawable(drawable: Drawable, @ColorRes colorId: Int): Drawable {
        // The tint is applied to the wrapper, so callers must use the returned Drawable, not the
        // argument.
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, SkinResources.instance().getColor(colorId))
        return wrappedDrawable
    }

    /**
     * 获取着色后的 drawable
     *
     * @param id         资源 Id
     * @param tintId     染色 Id
     */
    fun getTintedDrawable(@DrawableRes id: Int, @ColorRes tintId: Int): Drawable {
        // Here both the drawable and its tint color are resolved through SkinResources.
        val drawable = DrawableCompat.wrap(SkinResources.instance().getDrawable(id))
        DrawableCompat.setTint(drawable, SkinResources.instance().getColor(tintId))
        return drawable
    }

    /**
     * 获取颜色值
     *
     * @param id @ColorRes
     */
    fun getColor(@ColorRes id: Int): Int {
        return SkinResources.instance().getColor(id)
    }

}
