/*
 * Watches the system image media store and calls one registered callback when the newest image's
 * file path contains a screenshot keyword. start() registers two ContentObservers, for the
 * internal and external image collections, on a main-looper handler. Each change runs handleChange
 * on the singleton, which queries the most recently added row and passes its path to
 * onMediaChanged. That method checks keywords, then skips paths already seen in a bounded recent
 * list. start and stop must run on the main thread, and stop also drops the listener, so
 * setListener is needed again afterwards.
 */
package com.i.scanner.base.screenshot

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore.Images
import android.text.TextUtils
import com.bribeza.base.app.BaseApplication
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.jvm.Volatile

/**
 * Lazily created singleton; every observer callback goes through getInstance, so all changes land
 * on this one instance and its shared state.
 */
class ScreenshotDetector {
    companion object {
        private val TAG = ScreenshotDetector::class.java.simpleName // LOG标签

        /**
         * Volatile so an instance built inside the lock is seen fully constructed by threads
         * taking the unlocked fast path.
         */
        @Volatile
        private var sTarget: ScreenshotDetector? = null // 单例对象

        @JvmStatic
        fun getInstance(): ScreenshotDetector {
            // Reads the field once into a local, so the common already-created path costs a single
            // volatile read and no lock.
            var instance: ScreenshotDetector? = sTarget
            if (instance == null) {
                synchronized(this) {
                    instance = sTarget
                    // Second check under the lock so two threads that both saw null still create
                    // only one instance.
                    if (instance == null) {
                        instance =
                                ScreenshotDetector(
                                        BaseApplication.getApplication()).also { sTarget = it }
                    }
                }
            }
            // Non-null on every path here: either read non-null or just assigned inside the lock.
            return instance!!
        }
    }

    private val application: Application = BaseApplication.getApplication()

    /**
     * Replaced by setListener and cleared by stop; start does not touch it.
     */
    private var listener: (() -> Unit)? = null // 用于通知外部：截屏发生了。

    private var externalObserver:
            ScreenshotDetector.MediaObserver? = null // 对外卡的监听
    private var internalObserver:
            ScreenshotDetector.MediaObserver? = null // 对内存卡的监听

    /**
     * Chosen in handleChange only below API 16, where width and height are left out of the query.
     */
    private val projectionLegacy = arrayOf(Images.ImageColumns.DATA, Images.ImageColumns.DATE_TAKEN)

    // 从媒体库查询截屏的条件
    private val projection = arrayOf(
            Images.ImageColumns.DATA,
            Images.ImageColumns.DATE_TAKEN,
            Images.ImageColumns.WIDTH,
            Images.ImageColumns.HEIGHT) // 从媒体库查询截屏的条件 在小于 Android 4.1 不需要过滤宽高
    /**
     * Matched as substrings of the lowercased path, e.g. "/Pictures/Screenshots/Screenshot_01.png"
     * contains "screenshot" and passes.
     */
    private val screenshotKeywords = arrayOf(
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap") // 改为使用关键字过滤的方式进行判断 , 比对的关键字列表
    /**
     * Holds at most 20 paths, oldest first; cleared by both start and stop.
     */
    private val recentPaths = ArrayList<String>()// 最近的图片路径; 用于去重
    // 用于在主线程回调 onChange
    private val handler = Handler(Looper.getMainLooper())

    private constructor(context: Context)

    //#######################接收到媒体库的变更后执行的逻辑==> 该方法用于回调给外部业务
    private fun onMediaChanged(path: String, date: Long) {
        if (isScreenshot(path, date)) {
            // 判断是否需要过滤 是否需要將此次圖片添加到緩存 checkAndRemember
            val hasReported = checkAndRemember(path)
            // 若果此次通知已发生回调 则忽略
            if (!hasReported) {
                listener?.invoke()
            }
        }
    }

    /// ###########################检查确保在主线程执行; 需要在主线程执行的原因是多线程可能会有线程安全问题。
    private fun checkMainThread() {
        // Throws on any thread whose looper is not the main one, including threads with no looper
        // at all.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            var callMethod: String? = null
            val stackTrace = Thread.currentThread().stackTrace
            // Takes a frame a few levels up the trace only to name the caller in the message; a
            // shorter trace leaves it null.
            if (stackTrace != null && stackTrace.size >= 4) {
                val caller = stackTrace[3]
                callMethod = caller.toString()
            }
            throw IllegalStateException("Call the method must be in main thread: $callMethod")
        }
    }

    //#########################方法功能：添加此次路径到缓存目前缓存20条
    private fun checkAndRemember(data: String): Boolean {
        if (recentPaths.contains(data)) {
            return true
        } else if (recentPaths.size >= 20) {
            for (i in 0 until 5) { // remove 5 oldest elements
                recentPaths.removeAt(0)
            }
        }
        recentPaths.add(data)
        return false
    }

    //#########################判断此次响应影响到的题目是否是截图
    private fun isScreenshot(path: String, dateTaken: Long): Boolean {
        if (TextUtils.isEmpty(path)) {
            return false
        }
        // Lowercased so mixed-case names such as "ScreenShot_1.jpg" match the lowercase keywords.
        val pathLower = path.lowercase(Locale.getDefault())
        for (keyword in screenshotKeywords) {
            if (pathLower.contains(keyword)) {
                return true
            }
        }
        return false
    }

    //#########################响应到媒体库 查询
    fun handleChange(contentUri: Uri) {
        var cursor: Cursor? = null
        try {
            // 处理获取指定URi的游标的实质性操作。
            // From Android 11 a limit in the sort order throws: the newest row is asked for with
            // query arguments there.
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) application.contentResolver.query(
                    contentUri, projection, Bundle().apply {
                        putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(Images.ImageColumns.DATE_ADDED))
                        putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                        putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                    }, null
            ) else application.contentResolver.query(
                    contentUri,
                    if (Build.VERSION.SDK_INT < 16
                    ) projectionLegacy
                    else projection, null,
                    null, Images.ImageColumns.DATE_ADDED + " desc limit 1"
            )
            // A null cursor or an empty collection ends quietly with no callback.
            if (cursor == null || !cursor.moveToFirst()) {
                return
            }
            // 获取截屏图片信息
            val path = cursor.getString(cursor.getColumnIndex(Images.ImageColumns.DATA))
            val dateTaken = cursor.getLong(cursor.getColumnIndex(Images.ImageColumns.DATE_TAKEN))
            onMediaChanged(path, dateTaken)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        } finally {
            // Runs on every path, including the early return, so the cursor is always released.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    //#########################设置监听
    fun setListener(listener: () -> Unit) {
        // Keeps only one listener; a second call replaces the first.
        this.listener = listener
    }

    //##########################生命周期
    fun stop() { // 检测调用线程是否在主线程执行。
        // 确保在主线程调用unregister取消注册。
        checkMainThread()

        // 移除注册对内存卡的变更监听
        if (internalObserver != null) {
            // Each unregister is guarded separately so a failure on the internal observer still
            // lets the external one be removed and the fields reset.
            try {
                application.contentResolver.unregisterContentObserver(internalObserver!!)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            internalObserver = null
        }
        // 移除注册对外卡的变更监听
        if (externalObserver != null) {
            try {
                application.contentResolver.unregisterContentObserver(externalObserver!!)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
            externalObserver = null
        }
        // Resets dedupe history and drops the listener, so nothing fires until setListener is
        // called again.
        recentPaths.clear()
        listener = null
    }

    /**
     * Creates new observers on every call and clears the recent list, so paths seen before a
     * restart are reported again.
     */
    fun start() {
        // 检测是否在主线程调用注册。
        // 确保在主线程调用 注册监听 。
        checkMainThread()
        // 每次注册开始前 清空去重列表
        recentPaths.clear()
        // 实例化监听
        internalObserver =
                MediaObserver(Images.Media.INTERNAL_CONTENT_URI,
                        handler) // 实例化MediaObserver通过传入目标内容Uri，内容显示到的处理程序
        externalObserver =
                MediaObserver(Images.Media.EXTERNAL_CONTENT_URI,
                        handler) // 实例化MediaObserver通过传入目标内容Uri，内容显示到的处理程序
        // Below API 29 only the collection URIs themselves notify; from 29 the true flag also
        // delivers changes on their descendant URIs.
        if (Build.VERSION.SDK_INT < 29) {
            // Copied into a local val because the mutable property cannot be smart-cast to
            // non-null.
            val internalObserver: ScreenshotDetector.MediaObserver? =
                    internalObserver
            if (internalObserver != null) {
                application.contentResolver.registerContentObserver(
                        Images.Media.INTERNAL_CONTENT_URI, false,
                        internalObserver
                )
            }
            val externalObserver: ScreenshotDetector.MediaObserver? =
                    externalObserver
            if (externalObserver != null) {
                application.contentResolver.registerContentObserver(
                        Images.Media.EXTERNAL_CONTENT_URI, false,
                        externalObserver
                )
            }
        } else {
            val internalObserver: ScreenshotDetector.MediaObserver? =
                    internalObserver
            if (internalObserver != null) {
                application.contentResolver.registerContentObserver(
                        Images.Media.INTERNAL_CONTENT_URI, true,
                        internalObserver
                )
            }
            val externalObserver: ScreenshotDetector.MediaObserver? =
                    externalObserver
            if (externalObserver != null) {
                application.contentResolver.registerContentObserver(
                        Images.Media.EXTERNAL_CONTENT_URI, true,
                        externalObserver
                )
            }
        }
        // 在MediaObserver中去回调-> Looper.getMainLooper(),监听 内部内容观察者有通知来之后会回调
        // 第二个参数 是否监听该Uri 的后代即子文件夹
    }

    // Media 观察者
    private class MediaObserver(private val contentUri: Uri, handler: Handler?) : ContentObserver(
            handler) {
        /**
         * Runs on the handler's main looper; being a nested, not inner, class it reaches the
         * detector through getInstance.
         */
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            getInstance().handleChange(contentUri)
        }
    }
}
