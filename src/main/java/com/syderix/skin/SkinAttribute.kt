/*
 * Records which layout attributes of inflated views refer to skinnable resources, then re-reads
 * those resources and pushes them back into the views whenever a skin is applied. parseAttributes
 * reduces each view's AttributeSet to SkinPair entries and wraps the view in a SkinnedView. That
 * wrapper is kept in skinViews and applied at once if a skin path is stored. refresh later
 * re-applies every recorded view in registration order. Attribute names outside the built-in set
 * are routed to the replaceable otherAttributeApply hook.
 */
package com.syderix.skin

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.syderix.skin.compat.SkinCompatSupport
import com.syderix.skin.utils.SkinPreferences
import com.syderix.skin.utils.SkinStatusBarUtils
import com.google.android.material.tabs.TabLayout

class SkinAttribute {
    /**
     * Grows by one entry for each qualifying view passed to parseAttributes and is never pruned
     * here, so refresh re-applies every view recorded so far, in insertion order.
     */
    private val skinViews: MutableList<SkinnedView> = ArrayList()

    /**
     * 给view增加可换肤属性
     */
    fun parseAttributes(view: View, attrs: AttributeSet) {
        // Collects only this view's pairs; one is added for each attribute whose name is in
        // attributeNames and whose value is not skipped below.
        val skins: MutableList<SkinPair> = ArrayList()
        for (i in 0 until attrs.attributeCount) {
            val attributeName = attrs.getAttributeName(i)
            if (SkinManager.isDebugEnabled()) {
                val s = StringBuilder()
                    .append("view上包含的属性{ viewName:").append(view)
                    .append(",attributeName:").append(attributeName)
                    .append(" }")
            }
            // Only names in the companion list reach applySkin, so the else branch there is
            // reached only for names added to attributeNames at runtime.
            if (attributeNames.contains(attributeName)) {
                val attributeValue = attrs.getAttributeValue(i)
                // 以 "#" 开头的颜色值及 "@0" 不参与换肤
                if (attributeValue.startsWith("#") || attributeValue == "@0") continue
                // A SkinPair with the resolved id is added on this branch, so a "?" theme
                // reference is reapplied by applySkin.
                if (attributeValue.startsWith("?")) {
                    // 表示该属性引用了主题的属性
                    val attributeId = attributeValue.substring(1).toInt()
                    // The numeric theme attribute is resolved through a one-element id array and
                    // the first result is kept, e.g. "?45" looks up attribute 45 and stores the id
                    // it maps to.
                    val realResId =
                        SkinStatusBarUtils.getResourceIds(view.context, intArrayOf(attributeId))[0]
                    skins.add(SkinPair(attributeName, realResId))
                } else {
                    // An "@123" value gives resId 123 with no plain value, while a literal such as
                    // "16sp" gives resId 0 and keeps "16sp" for the otherAttributeApply hook.
                    val resId: Int
                    val entryName: String? // 非资源引用时的原始属性值
                    if (attributeValue.startsWith("@")) {
                        // The text after "@" is parsed as a decimal resource id, since the
                        // AttributeSet reports references in that form.
                        resId = attributeValue.substring(1).toInt()
                        entryName = null
                    } else {
                        resId = 0
                        entryName = attributeValue
                    }

                    if (SkinManager.isDebugEnabled()) {
                        if (resId != 0) {
                            val s = StringBuilder()
                                .append("将要替换的属性信息{ attributeName:").append(attributeName)
                                .append(",attributeValue:").append(attributeValue)
                                .append(",attributeR:")
                                .append(SkinResources.instance().getEntryName(resId))
                                .append(" }")
                        } else {
                            val s = StringBuilder()
                                .append("将要替换的属性信息{ attributeName:").append(attributeName)
                                .append(",attributeValue:").append(attributeValue)
                                .append("} ")
                        }
                    }
                    // attributeName, resId and the raw value travel together so applySkin can
                    // choose the setter by name without reading the AttributeSet again.
                    val pair =
                        SkinPair(attributeName, resId, entryName)

                    skins.add(pair)
                }
            }
        }
        // 自定义换肤控件即使没有可换肤属性也需要记录，以便换肤时通知它
        if (skins.isNotEmpty() || view is SkinCompatSupport) {
            // A SkinCompatSupport view with an empty pair list is still wrapped, so applySkin only
            // calls its notification hook.
            val skinView = SkinnedView(view, skins)
            // With no stored skin path, the inflated values are left as they are until refresh is
            // called.
            if (SkinPreferences.skinPath.isNotEmpty()) {
                skinView.applySkin()
            }
            skinViews.add(skinView)
        }
    }

    /**
     * 刷新皮肤属性
     */
    fun refresh() {
        // Each view is applied independently, and failures inside one attribute are caught within
        // applySkin, so later views are still updated.
        for (skinView in skinViews) {
            skinView.applySkin()
        }
    }

    /**
     * 可换肤属性：属性名、资源id及原始属性值
     */
    class SkinPair(var attributeName: String, var resId: Int, var plainValue: String? = null)

    /**
     * Binds one view to its recorded pairs; applySkin reads the current skin resources for each
     * pair every time it runs.
     */
    class SkinnedView(var view: View, var skinPairs: MutableList<SkinPair>) {

        /**
         * Runs first in applySkin so a custom view can react before its attributes are
         * overwritten.
         */
        private fun notifyViewBeforeApply() {
            if (view is SkinCompatSupport) {
                (view as SkinCompatSupport).TreeJumpedRectangular()
            }
        }

        fun applySkin() {
            notifyViewBeforeApply()
            // The four sides are gathered across the whole loop and set in one call at the end,
            // because setting one side alone would need the others too.
            var leftDrawable: Drawable? = null
            var topDrawable: Drawable? = null
            var rightDrawable: Drawable? = null
            var bottomDrawable: Drawable? = null
            // Kept until after the loop so drawableTint takes effect whatever its position in
            // skinPairs.
            var tintColor: Int? = null
            for (skinPair in skinPairs) {
                // Each pair has its own try, so a failed cast or lookup, for example "textColor"
                // on a view that is not a TextView, skips only that attribute.
                try {
                    when (skinPair.attributeName) {
                        "background" -> {
                            val background =
                                SkinResources.instance().getResource(skinPair.resId)
                            // getResource can return a colour Int or a Drawable; a colour is
                            // wrapped in a ColorDrawable so both can be set as a background.
                            if (background is Int) {
                                view.background = ColorDrawable(background)
                            } else {
                                view.background = background as Drawable
                            }
                        }
                        "tint" -> if (view is ImageView) {
                            (view as ImageView).setColorFilter(
                                SkinResources.instance().getColor(
                                    skinPair.resId
                                )
                            )
                        }
                        "textColor" -> (view as TextView).setTextColor(
                            SkinResources.instance().getColorStateList(skinPair.resId)
                        )
                        "src" -> {
                            val src =
                                SkinResources.instance().getResource(skinPair.resId)
                            if (src is Int) {
                                (view as ImageView).setImageDrawable(ColorDrawable(src))
                            } else {
                                (view as ImageView).setImageDrawable(src as Drawable)
                            }
                        }
                        "textCursorDrawable" -> if (view is EditText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            (view as EditText).setTextCursorDrawable(
                                SkinResources.instance().getDrawable(skinPair.resId)
                            )
                        }
                        "drawableLeft", "drawableStart" -> leftDrawable = SkinResources.instance().getDrawable(skinPair.resId)
                        "drawableRight", "drawableEnd" -> rightDrawable = SkinResources.instance().getDrawable(skinPair.resId)
                        "drawableTop" -> topDrawable = SkinResources.instance().getDrawable(skinPair.resId)
                        "drawableBottom" -> bottomDrawable = SkinResources.instance().getDrawable(skinPair.resId)
                        "drawableTint" -> if (view is TextView) {
                            // Only stored here; it is applied later and only if at least one
                            // compound drawable was also resolved.
                            tintColor = SkinResources.instance().getColor(skinPair.resId)
                        }
                        "progressDrawable" -> if (view is SeekBar) {
                            val progressDrawable =
                                SkinResources.instance().getDrawable(skinPair.resId)
                            (view as SeekBar).progressDrawable = progressDrawable
                        }
                        "thumb" -> if (view is SeekBar) {
                            val thumbDrawable =
                                SkinResources.instance().getDrawable(skinPair.resId)
                            (view as SeekBar).thumb = thumbDrawable
                        }
                        // foreground属性是android API 需要23以上
                        "foreground" -> {
                            val foreground =
                                SkinResources.instance().getResource(skinPair.resId)
                            // The resource is read before the version check, so on versions below
                            // API 23 it is fetched and then discarded.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (foreground is Int) {
                                    view.foreground = ColorDrawable(foreground)
                                } else {
                                    view.foreground = foreground as Drawable
                                }
                            }
                        }
                        "tabSelectedTextColor" -> if (view is TabLayout) {
                            // The current unselected colour is kept and only the selected colour
                            // is replaced; nothing changes when the layout has no tab text
                            // colours.
                            val tabTextColors = (view as TabLayout).tabTextColors
                            if (tabTextColors != null) {
                                (view as TabLayout).setTabTextColors(
                                    tabTextColors.defaultColor,
                                    SkinResources.instance().getColor(skinPair.resId)
                                )
                            }
                        }
                        "tabIndicatorColor" -> if (view is TabLayout) {
                            (view as TabLayout).setSelectedTabIndicatorColor(
                                SkinResources.instance().getColor(skinPair.resId)
                            )
                        }
                        else -> otherAttributeApply(skinPair.attributeName, view, skinPair.resId, skinPair.plainValue)
                    }
                } catch (e: Exception) {
                    // 防止单个属性出错影响其他属性
                    e.printStackTrace()
                }
            }
            // When no side drawable was recorded, the compound drawables are left untouched and
            // any drawableTint colour is ignored.
            if (leftDrawable != null || topDrawable != null || rightDrawable != null || bottomDrawable != null) {
                // 将drawableTint应用到复合drawable上
                if (tintColor != null) {
                    // Start and end were mapped onto left and right above, so tinting these four
                    // covers every recorded side.
                    if (leftDrawable != null) {
                        leftDrawable.setTint(tintColor)
                    }
                    if (rightDrawable != null) {
                        rightDrawable.setTint(tintColor)
                    }
                    if (topDrawable != null) {
                        topDrawable.setTint(tintColor)
                    }
                    if (bottomDrawable != null) {
                        bottomDrawable.setTint(tintColor)
                    }
                }
                // Sides without a recorded pair are passed as null, which clears any drawable on
                // those sides.
                if (view is TextView) {
                    (view as TextView).setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
                }
            }
        }
    }

    /**
     * Both members are shared by every SkinAttribute instance, so changing the name list or the
     * hook affects all later parsing and applying.
     */
    companion object {
        /**
         * 支持换肤的属性名
         */
        val attributeNames = mutableListOf<String>(
            "background",
            "foreground",
            "src",
            "textColor",
            "tint",
            "drawableTint",
            "drawableLeft",
            "drawableStart",
            "drawableTop",
            "drawableRight",
            "drawableEnd",
            "drawableBottom",
            "textCursorDrawable",
            "progressDrawable",
            "thumb",
            "tabIndicatorColor",
            "tabSelectedTextColor"
        )

        /**
         * 不在attributeNames中的其他view属性，如果希望跟随主题包换肤，需要进行单独的处理。
         */
        var otherAttributeApply: (String, View, Int, String?) -> Unit = { _, _, _, _ -> }
    }
}
