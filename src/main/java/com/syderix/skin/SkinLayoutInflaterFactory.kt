/*
 * Acts as the LayoutInflater.Factory2 for one Activity. Each inflated tag is first matched against
 * a fixed list of names that map to skin-aware SkinCompat widgets; any other tag is loaded as a
 * class and built through its (Context, AttributeSet) constructor. Every view the factory creates
 * is passed, with its attributes, to a SkinAttribute that keeps it, so clear can later re-apply
 * status bar colors and refresh those views. Constructors found by reflection are cached in the
 * companion, so all factories share one lookup per class name.
 */
package com.syderix.skin

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.syderix.skin.compat.SkinCompatConstraintLayout
import com.syderix.skin.compat.SkinCompatEditText
import com.syderix.skin.compat.SkinCompatFrameLayout
import com.syderix.skin.compat.SkinCompatImageView
import com.syderix.skin.compat.SkinCompatLinearLayout
import com.syderix.skin.compat.SkinCompatSeekBar
import com.syderix.skin.compat.SkinCompatTextView
import com.syderix.skin.compat.SkinCompatView
import com.syderix.skin.utils.SkinStatusBarUtils

import java.lang.ref.WeakReference
import java.lang.reflect.Constructor

/**
 * LayoutInflater切换皮肤逻辑
 */
internal class SkinLayoutInflaterFactory(
    private val activityReference: WeakReference<Activity>
) : LayoutInflater.Factory2 {
    /**
     * There is one SkinAttribute per factory, so it records only the views inflated for this
     * factory's Activity, and clear refreshes exactly that set.
     */
    private val skinAttribute = SkinAttribute()

    companion object {
        // This is the signature of the two-argument constructor used when inflating from XML; a
        // class without it fails in getConstructor.
        private val constructorParamTypes = arrayOf(Context::class.java, AttributeSet::class.java)

        // View CName --> 构造函数
        private val constructorCache: HashMap<String, Constructor<out View>> = HashMap()

    }
    /**
     * Returns null on any failure: when getConstructor finds nothing, the !! throws inside the
     * try, the trace is printed and null comes back.
     */
    private fun createViewByReflection(name: String, context: Context, attrs: AttributeSet): View? {
        // 反射方式获取 View 对象
        val constructor = getConstructor(context, name)
        try {
            return constructor!!.newInstance(context, attrs)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun getConstructor(context: Context, name: String): Constructor<out View?>? {
        var constructor = constructorCache[name]
        if (null == constructor) {
            try {
                // The name must be a fully qualified class name that the context's class loader
                // can load. asSubclass throws for classes that are not Views, and the catch then
                // leaves constructor null.
                val clz = context.classLoader.loadClass(name).asSubclass(View::class.java)
                constructor = clz.getConstructor(*constructorParamTypes)
                // Only successful lookups are cached, so a name that fails is looked up again, and
                // printed again, on every inflation.
                constructorCache[name] = constructor
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return constructor
    }


    /**
     * Matching is by exact string. Bare platform tags such as "TextView" map to skin versions,
     * ConstraintLayout matches only by its full name, and any other tag returns null here.
     */
    private fun createViewByName(name: String, context: Context, attrs: AttributeSet): View? {
        return when (name) {
            "TextView" -> SkinCompatTextView(context, attrs)
            "ImageView" -> SkinCompatImageView(context, attrs)
            "SeekBar" -> SkinCompatSeekBar(context, attrs)
            "EditText" -> SkinCompatEditText(context, attrs)
            "View" -> SkinCompatView(context, attrs)
            "FrameLayout" -> SkinCompatFrameLayout(context, attrs)
            "androidx.constraintlayout.widget.ConstraintLayout" -> SkinCompatConstraintLayout(context, attrs)
            "LinearLayout" -> SkinCompatLinearLayout(context, attrs)


            else -> null
        }
    }

    /**
     * Re-applies the skin to this Activity: status bar colors first, then every view recorded by
     * parseAttributes.
     */
    fun clear() {
        SkinStatusBarUtils.applyColors(activityReference.get())
        skinAttribute.refresh()
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet): View? {
        // 兼容新增View--换肤
        if (SkinManager.isDebugEnabled()) {
            "准备创建的view信息{ name:$name,所在界面$context }"
        }
        // 第一步：按名称创建支持换肤的 View
        var view = createViewByName(name, context, attrs)
        // 反射创建一下
        if (null == view) {
            view = createViewByReflection(name, context, attrs)
        }
        // 第二步：解析属性
        if (null != view) {
            // Only views created by this factory are recorded. When null is returned, the inflater
            // builds the view itself and that view is not recorded here.
            skinAttribute.parseAttributes(view, attrs)
        } else {
            // 找了一圈---最终没有找到view
            if (SkinManager.isDebugEnabled()) {
                "创建失败{ name:$name,所在界面$context }"
            }
        }
        return view
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Only the four-argument overload does the work; returning null here leaves such calls to
        // the inflater's default path.
        return null
    }
}
