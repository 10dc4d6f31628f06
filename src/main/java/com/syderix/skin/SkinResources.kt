/*
 * Serves drawables, colors, color state lists and assets, either from the app's own Resources or,
 * after setSkin, from a skin package's Resources. App ids are mapped to skin ids by entry name and
 * type, and each getter falls back to the app resource when the skin has no match (skin id 0).
 * useAppResources is the switch that every method reads, and setSkin and reset are the only
 * methods that change it.
 */
package com.syderix.skin

import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import java.io.InputStream

class SkinResources private constructor(context: Context) {
    companion object {
        /**
         * Built on the first instance() call from the skin manager's application. Kotlin's default lazy is
         * synchronized, so only one instance is ever created.
         */
        private val lazyInstance = lazy { SkinResources(SkinManager.getInstance().application) }
        fun instance(): SkinResources {
            return lazyInstance.value
        }
    }

    private var skinResources: Resources? = null

    private var skinPackageName: String? = null

    /**
     * This stays true unless setSkin received both a non-empty package name and non-null
     * Resources. While it is true, the getters never dereference skinResources.
     */
    private var useAppResources = true

    private val appResources: Resources = context.resources

    fun getDrawable(resId: Int): Drawable {
        return when {
            useAppResources -> appResources.getDrawable(resId, null)
            else -> {
                // A skin id of 0 means the skin package has no resource with that name and type,
                // so the app drawable is used.
                val skinId = getSkinResId(resId)
                if (skinId == 0) {
                    appResources.getDrawable(resId, null)
                } else {
                    skinResources!!.getDrawable(skinId)
                }
            }
        }
    }

    fun setSkin(skinResources: Resources?, packageName: String?) {
        this.skinResources = skinResources
        skinPackageName = packageName
        useAppResources = TextUtils.isEmpty(packageName) || skinResources == null
    }

    fun openAsset(assetName: String): InputStream? {
        if (useAppResources) return null
        try {
            val assets: AssetManager? = skinResources?.assets
            // The path is split into folder and file: for "fonts/a.ttf" it lists "fonts" and looks
            // for "a.ttf", and a name without a slash is looked up at the top level.
            val locales = assets?.list(assetName.substringBeforeLast('/', ""))
            val hasSkinAsset = skinResources != null && assets != null && locales!=null
                    && locales.contains(assetName.substringAfterLast('/'))
            if (hasSkinAsset) {
                return skinResources?.assets?.open(assetName)
            }
        } catch (e: Exception) {
            // ignore
        }
        // Any exception while listing or opening is swallowed, so null covers a missing skin, a
        // missing file and I/O errors alike.
        return null
    }

    fun getSkinResId(resId: Int): Int {
        return when {
            useAppResources -> resId
            else -> {
                // For example, an app id for color "primary" becomes getIdentifier("primary",
                // "color", skinPackageName), so a skin must reuse the app's entry names;
                // getIdentifier returns 0 when nothing matches.
                val resName: String = appResources.getResourceEntryName(resId)
                val resType: String = appResources.getResourceTypeName(resId)
                skinResources!!.getIdentifier(resName, resType, skinPackageName)
            }
        }
    }

    fun getColorStateList(resId: Int): ColorStateList {
        if (useAppResources) {
            return appResources.getColorStateList(resId)
        } else {
            val skinId = getSkinResId(resId)

            if (skinId == 0) {
                return appResources.getColorStateList(resId)
            }

            return skinResources!!.getColorStateList(skinId)
        }
    }

    fun getEntryName(resId: Int): String {
        return appResources.getResourceEntryName(resId)
    }

    fun getColor(resId: Int): Int {
        return when {
            useAppResources -> appResources.getColor(resId)
            else -> {
                val skinId: Int = getSkinResId(resId)
                if (skinId == 0) {
                    appResources.getColor(resId)
                } else {
                    skinResources!!.getColor(skinId)
                }
            }
        }
    }

    /**
     * Sends all lookups back to app resources; afterwards getSkinResId returns ids unchanged.
     */
    fun reset() {
        skinResources = null
        skinPackageName = ""
        useAppResources = true
    }

    /**
     * Returns an Int for color resources and a Drawable for every other type, so callers must
     * check the result's type. Non-drawable types also go to getDrawable.
     */
    fun getResource(appResourceId: Int): Any {
        val resourceTypeName = appResources.getResourceTypeName(appResourceId)
        return if ("color" == resourceTypeName) {
            getColor(appResourceId)
        } else {
            getDrawable(appResourceId)
        }
    }


    /**
     * Returns the skin Resources only while a skin is set, otherwise the app's; the elvis operator
     * keeps the result non-null.
     */
    fun activeResources(): Resources {
        return if (useAppResources) {
            appResources
        } else skinResources ?: appResources
    }
}
