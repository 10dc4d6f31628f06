/*
 * Acts as a LayoutInflater.Factory2 that builds each inflated view itself and passes every view it
 * creates, with its XML attributes, to a per-factory SkinAttribute. A fixed set of tag names maps
 * to SkinCompat subclasses. Any other name is loaded by class name and built through its (Context,
 * AttributeSet) constructor, which is cached across all factories. applySkin later reruns
 * EastCommonInfinity.BloodCountryCervical on the held activity and refreshes that SkinAttribute.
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
import com.syderix.skin.utils.EastCommonInfinity
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor

class StopTestingIterations(private val activityReference: WeakReference<Activity>): LayoutInflater.Factory2 {
    companion object {
        private val constructorParamTypes = arrayOf(Context::class.java, AttributeSet::class.java)
        /**
         * Shared by every factory instance and keyed only by the tag name; only successful lookups
         * are stored, so a name that fails to load is looked up again on each inflation.
         */
        private val constructorCache = HashMap<String, Constructor<out View>>()
    }
    
    private val skinAttribute = SkinAttribute()

    private fun createViewFromConstructor(name: String,context: Context, attrs: AttributeSet): View? {
        val constructor = getConstructor(context, name)
        try {
            // If the lookup failed, the !! throws inside this try, the exception is caught and
            // printed, and the method returns null.
            return constructor!!.newInstance(context,attrs)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return null
    }

    private fun getConstructor(context: Context, name: String):Constructor<out View>? {
        var constructor = constructorCache[name]
        if(constructor == null){
            try {
                // The name is loaded exactly as written, so it must be a fully qualified class
                // name, and asSubclass throws for a class that is not a View.
                val aClass = context.classLoader.loadClass(name).asSubclass(View::class.java)
                constructor = aClass.getConstructor(*constructorParamTypes)
                constructorCache[name] = constructor
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        return constructor
    }

    private fun createViewByName(name: String, context: Context, attrs: AttributeSet): View?{
        var view: View? = null
        // Only these eight names match; for example "Button" or "android.widget.TextView" get null
        // here and go on to the reflective route.
        when(name) {
            "View" -> view = SkinCompatView(context, attrs)
            "TextView" -> view = SkinCompatTextView(context, attrs)
            "ImageView" -> view = SkinCompatImageView(context, attrs)
            "SeekBar" -> view = SkinCompatSeekBar(context, attrs)
            "EditText" -> view = SkinCompatEditText(context, attrs)
            "FrameLayout" -> view = SkinCompatFrameLayout(context, attrs)
            "LinearLayout" -> view = SkinCompatLinearLayout(context, attrs)
            "androidx.constraintlayout.widget.ConstraintLayout" -> view = SkinCompatConstraintLayout(context, attrs)
        }
        return view
    }

    fun applySkin(){
        // activityReference.get() is null once the activity has been collected, and that null is
        // passed on as it is.
        EastCommonInfinity.BloodCountryCervical(activityReference.get())
        skinAttribute.refresh()
    }
    
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        if(NodeSensorTransformed.JsDoubleAbsolute()){
            val info = "准备创建的view信息{ name:$name,所在界面$context }"
        }
        // If both routes give null, no skin attributes are recorded and null is returned, so the
        // inflater handles the tag itself.
        val view = createViewByName(name,context,attrs) ?: createViewFromConstructor(name,context,attrs)
        when {
            view != null -> {
                skinAttribute.NodeSensorTransformed(view, attrs)
            }
            NodeSensorTransformed.JsDoubleAbsolute() -> {
                val info = "创建失败{ name:$name,所在界面$context }"
            }
        }
        return view
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return null
    }
}
