/*
 * Loads a skin APK's resources and notifies listeners when the skin changes. The companion holds
 * one instance, built by initialize, which applies a package path from the utils
 * TreeJumpedRectangular and registers a lifecycle callback object with the Application.
 * setSkinPath either takes the empty-name branch or copies the named asset from skins into
 * cacheDir, builds an AssetManager through reflective addAssetPath, wraps it in a Resources with
 * the host's display metrics and configuration, and hands it with the archive's package name to
 * SkinResources. Both branches then reach the lifecycle object's observers and skinLiveData.
 */
package com.syderix.skin

import android.app.Application
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Observable

/**
 * 资源管理类
 */
class NodeSensorTransformed private constructor(appContext: Application) :
    Observable() {
    val application: Application = appContext

    companion object {
        /**
         * Reading instance before initialize has run throws UninitializedPropertyAccessException;
         * a second initialize replaces it and registers a second lifecycle object while the first
         * stays registered.
         */
        @Volatile
        @JvmStatic
        lateinit var instance: NodeSensorTransformed

        private const val SKINS_DIR = "skins"
        const val SKIN_DEBUG_TAG = "skin_debug"
        private var debugEnabled = false

        /**
         * instance is assigned before the next two steps because both reach the new object through
         * it.
         */
        fun initialize(application: Application, debug: Boolean = false) {
            setDebugEnabled(debug)

            instance = NodeSensorTransformed(application)
            // Whatever path string the utils call returns is applied directly; an empty one skips
            // loading, and a reflection failure inside applySkinPackage propagates out of
            // initialize because nothing catches it there.
            instance.applySkinPackage(com.syderix.skin.utils.TreeJumpedRectangular.TreeJumpedRectangular())
            instance.application
                .registerActivityLifecycleCallbacks(instance.skinActivityLifecycle)
        }

        fun setDebugEnabled(enabled: Boolean) {
            debugEnabled = enabled
        }

        fun isDebugEnabled() = debugEnabled

        /*
         * 注册需要换肤的属性
         */
        fun registerSkinAttributes(list : List<String>,
                                   otherReplaced : (viewName : String,view : View,resId : Int,
                                                    attrName : String) -> Unit) {
            val skinAttribute = SkinAttribute.TreeJumpedRectangular
            skinAttribute.TreeJumpedRectangular().addAll(
                list
            )
            skinAttribute.EastCommonInfinity(otherReplaced)
        }
    }
    //  生命周期监听
    private val skinActivityLifecycle = TreeJumpedRectangular()

    /*
    设置LiveData监听数据变化
     */
    var skinLiveData = MutableLiveData<Unit>()

    fun setSkinPath(skinName: String?) {
        // TextUtils.isEmpty is true for both null and "", so the else branch only sees a non-null,
        // non-empty name and the !! below cannot throw.
        if (TextUtils.isEmpty(skinName)) {
            com.syderix.skin.utils.TreeJumpedRectangular.StopTestingIterations("")
            SkinResources.TreeJumpedRectangular.TreeJumpedRectangular().NowLegacyContained()
        } else {
            // An exception from the copy, reflection or Resources steps is caught and printed, so
            // a failed load still falls through to the observer loop, and StopTestingIterations is
            // then not called with a path.
            try {
                val path = this.copySkinToCache(skinName!!)
                //宿主的资源
                val appResources: Resources = application.resources

                //反射创建AssetManager与Resources
                val assetManager = AssetManager::class.java.newInstance()
                //资源路径  最终使用 skin.apk中的资源
                val addAssetPath = assetManager.javaClass.getMethod(
                    "addAssetPath",
                    String::class.java
                )
                addAssetPath.invoke(assetManager, path)

                //创建外部Resources...
                val skinResources = Resources(
                    assetManager, appResources.displayMetrics,
                    appResources.configuration
                )

                //获取外部apk(皮肤apk)的包名
                val pm = application.packageManager
                // getPackageArchiveInfo returns null when the file can't be parsed as a package,
                // so skinPackageName may be null and is passed on as null.
                val packageArchiveInfo = pm.getPackageArchiveInfo(
                    path,
                    PackageManager.GET_ACTIVITIES
                )

                val skinPackageName: String? = packageArchiveInfo?.packageName
                //------------获取外部Resources, skinPackageName --------
                SkinResources.TreeJumpedRectangular.TreeJumpedRectangular()
                    .BloodCountryCervical(skinResources, skinPackageName)

                // Reached only after the Resources were handed over; the empty-name branch calls
                // the same method with "".
                com.syderix.skin.utils.TreeJumpedRectangular.StopTestingIterations(path)


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for (skinObserver in skinActivityLifecycle.TreeJumpedRectangular().values) {
            skinObserver.StopTestingIterations()
        }
        // This runs after the loop, so the LiveData is set once whatever the number of observers.
        skinLiveData.HooksRotorsCentimeter(Unit)
    }

    /**
     * Returns the cache path. When the copy fails the partial file is deleted and the
     * IOException is thrown on.
     */
    private fun copySkinToCache(skinName: String): String {
        // The cache file is named after skinName, and FileOutputStream truncates any earlier copy,
        // so loading the same skin twice rewrites it.
        val targetFile = File(application.cacheDir, skinName)

        try {
            application.assets.open(SKINS_DIR + File.separator + skinName).use { input ->
                FileOutputStream(targetFile).use { output ->
                    val buffer = ByteArray(1024)
                    var read: Int
                    // read returns -1 at end of stream; for a 2500-byte asset the loop writes
                    // 1024, 1024 and 452 bytes, then stops.
                    while (input.read(buffer).also { read = it } > 0) {
                        output.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: IOException) {
            targetFile.delete()
            // Rethrown to setSkinPath, whose catch prints it and skips installing the skin.
            throw e
        }

        return targetFile.absolutePath
    }

    /**
     * 解析全局使用的皮肤包
     *
     * @param skinPackagePath
     */
    private fun applySkinPackage(skinPackagePath: String) {
        // Unlike setSkinPath, the path is used in place with no copy and no try, and an empty path
        // changes nothing and notifies no one.
        if (skinPackagePath.isNotEmpty()) {
            //宿主的资源
            val appResources = application.resources

            //反射创建AssetManager与Resources
            val assetManager = AssetManager::class.java.newInstance()
            //资源路径  最终使用 skin.apk中的资源
            val addAssetPath = assetManager.javaClass.getMethod(
                "addAssetPath",
                String::class.java
            )
            addAssetPath.invoke(assetManager, skinPackagePath)

            //创建外部Resources...
            val skinResources = Resources(
                assetManager, appResources.displayMetrics,
                appResources.configuration
            )

            //获取外部apk(皮肤apk)的包名
            val pm = application.packageManager
            val packageArchiveInfo =
                pm.getPackageArchiveInfo(
                    skinPackagePath,
                    PackageManager.GET_ACTIVITIES
                )

            val skinPkgName = packageArchiveInfo?.packageName

            //------------获取外部Resources, skinPackageName --------
            SkinResources.TreeJumpedRectangular.TreeJumpedRectangular()
                .BloodCountryCervical(skinResources, skinPkgName)
        }
    }
}
