/*
 * Singleton that restyles the app from a skin APK bundled under assets/skins. init must run before
 * any other call: it creates the instance, reapplies the path saved in SkinPreferences and
 * registers the lifecycle callbacks. setSkin copies the named asset into the cache directory and
 * opens it as a Resources object. It hands that object and the archive's package name to
 * SkinResources, then saves the path. An empty name resets SkinResources instead, and both
 * branches end by clearing each registered factory and posting skinChangedEvent.
 */
package com.syderix.skin

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.syderix.skin.utils.SkinPreferences
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Observable

/**
 * 对外唯一门面单例。
 */
class SkinManager private constructor(
    val application: Application,
) : Observable() {

    /**
     * Registered with the application in init; setSkin iterates its activityFactories map after
     * every switch.
     */
    private val skinActivityLifecycle = SkinLifecycleCallbacks()

    /**
     * setSkin assigns through value, which LiveData only allows on the main thread, so setSkin
     * must be called there.
     */
    private val skinChangedEvent = MutableLiveData<Unit>()

    fun getSkinChangedEvent(): MutableLiveData<Unit> = skinChangedEvent

    /**
     * 把 assets/skins 下的皮肤文件复制到 cache，返回目标路径。
     */
    private fun copySkinToCache(name: String): String? {
        // The cache copy is named after the asset, and FileOutputStream truncates it, so choosing
        // the same skin again overwrites the earlier copy.
        val destFile = File(application.cacheDir, name)
        try {
            application.assets.open(
                SKINS_DIR + File.separator + name
            ).use { inputStream ->
                FileOutputStream(destFile).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream; for a 2500-byte asset the loop writes
                    // 1024, 1024 and then 452 bytes.
                    while ((inputStream.read(buffer).also { len = it }) > 0) {
                        outputStream.write(buffer, 0, len)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return destFile.absolutePath
    }

    /**
     * 从皮肤 apk 路径加载 Resources，并交给 SkinResources。
     */
    private fun applySkinPath(path: String) {
        // The empty string is what setSkin saves when a skin is cleared, so startup then keeps the
        // default resources.
        if (path.isNotEmpty()) {
            val uiResources = application.resources
            // A fresh AssetManager starts with no assets; addAssetPath is looked up and invoked by
            // reflection to point it at the skin archive.
            val assetManager = AssetManager::class.java.newInstance()
            assetManager.javaClass.getMethod("addAssetPath", String::class.java)
                .invoke(assetManager, path)

            // Reusing the app's display metrics and configuration makes density and locale
            // qualifiers resolve the same way in the skin.
            val skinResources = Resources(
                assetManager,
                uiResources.displayMetrics,
                uiResources.configuration
            )

            val packageInfo = application.packageManager
                .getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
            // Null when the archive cannot be parsed, and it is then passed on as null.
            val skinPkgName = packageInfo?.packageName
            SkinResources.instance()
                .setSkin(skinResources, skinPkgName)
        }
    }

    /**
     * 切换皮肤。传入 assets 文件名则应用被拷贝的 apk；传空表示清除皮肤并还原默认资源。
     */
    fun setSkin(skinApkName: String?) {
        // Both null and "" take this branch.
        if (TextUtils.isEmpty(skinApkName)) {
            SkinPreferences.skinPath = ""
            SkinResources.instance()
                .reset()
        } else {
            // Non-null here because TextUtils.isEmpty returned false.
            val path = copySkinToCache(skinApkName!!)
            try {
                val uiResources = application.resources
                val assetManager = AssetManager::class.java.newInstance()
                assetManager.javaClass.getMethod("addAssetPath", String::class.java)
                    .invoke(assetManager, path)

                val appResources = Resources(
                    assetManager,
                    uiResources.displayMetrics,
                    uiResources.configuration
                )

                val pm = application.packageManager
                val packageInfo = pm.getPackageArchiveInfo(
                    path!!,
                    PackageManager.GET_ACTIVITIES
                )
                val skinPackageName = packageInfo?.packageName
                SkinResources.instance()
                    .setSkin(appResources, skinPackageName)

                // Saved only when no exception was thrown above, so init reapplies the path on the
                // next launch.
                SkinPreferences.skinPath = path
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 通知所有已注册的 LayoutInflater 工厂刷新皮肤
        for (observer in skinActivityLifecycle.activityFactories.values) {
            observer.clear()

            // Assigned once per registered factory; if the map is empty, no event is posted.
            skinChangedEvent.value = Unit
        }

    }

    companion object {

        private const val SKINS_DIR = "skins"

        const val DEBUG_KEY                = "skin_debug"

        /**
         * Calling getInstance before init throws UninitializedPropertyAccessException.
         */
        @Volatile
        private lateinit var instance: SkinManager

        @JvmStatic
        fun getInstance(): SkinManager = instance

        // 是否是debug模式
        private var isDebug = false

        fun isDebugEnabled(): Boolean = isDebug

        fun setDebugEnabled(enabled: Boolean) {
            isDebug = enabled
        }

        /**
         * 初始化：应用已保存的皮肤路径，并注册 ActivityLifecycleCallbacks。
         */
        fun init(application: Application, debug: Boolean = false) {
            // The instance must be assigned before applySkinPath runs on it.
            setDebugEnabled(debug)
            instance = SkinManager(application)
            instance.applySkinPath(
                SkinPreferences.skinPath
            )
            // 注册 activity 的生命周期回调
            instance.application.registerActivityLifecycleCallbacks(
                instance.skinActivityLifecycle
            )
        }

        /**
         * 注册可换肤的属性名及其自定义替换回调。
         */
        fun registerAttrs(
            attrNames: List<String>,
            parser: (String, View, Int, String?) -> Unit,
        ) {
            // Names accumulate across calls, but each call replaces the previous parser, so only
            // the latest callback is kept.
            SkinAttribute.attributeNames.addAll(attrNames)
            SkinAttribute.otherAttributeApply = parser
        }
    }

}
