/*
 * Converts between Bundle, Map and Intent extras. Each method walks the keys in turn and picks a
 * typed put call from the value's runtime type. When writing into a Bundle or an Intent, only Int,
 * Long, String, Float, Double, Parcelable and Serializable values are kept. Reading a Bundle into
 * a map keeps every non-null value.
 */
package com.i.scanner.base.util

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object BundleUtils {
    /**
     * The LinkedHashMap keeps the bundle's key iteration order, and null values are dropped
     * because the map holds non-null Any; for example, "a"=1 and "b"=null give {"a"=1}.
     */
    fun bundleToMap(bundle: Bundle): Map<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        val ks = bundle.keySet()
        for (key in ks) {
            val obj = bundle[key]
            if (obj != null) {
                map[key] = obj
            }
        }
        return map
    }

    fun mapToBundle(map: Map<String, Any>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            // Branch order matters: a value that is both Parcelable and Serializable is stored as
            // Parcelable. Any other type, such as Boolean, is skipped without error, so a
            // bundleToMap then mapToBundle round trip loses those entries.
            when (value) {
                is Int -> bundle.putInt(key, value.toInt())
                is Long -> bundle.putLong(key, value.toLong())
                is String -> bundle.putString(key, value as String)
                is Float -> bundle.putFloat(key, value.toFloat())
                is Double -> bundle.putDouble(key, value.toDouble())
                is Parcelable -> bundle.putParcelable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> {}
            }
        }
        return bundle
    }

    fun copyBundleToIntent(bundle: Bundle, intent: Intent) {
        val ks = bundle.keySet()
        for (key in ks) {
            val obj = bundle[key]
            // A null value from the bundle matches no branch and is skipped. Unsupported types are
            // also skipped without error.
            when (obj) {
                is Int -> intent.putExtra(key, obj)
                is Long -> intent.putExtra(key, obj as Long)
                is String -> intent.putExtra(key, obj)
                is Float -> intent.putExtra(key, obj as Float)
                is Double -> intent.putExtra(key, obj as Double)
                is Parcelable -> intent.putExtra(key, obj as Parcelable?)
                is Serializable -> intent.putExtra(key, obj as Serializable?)
                else -> {}
            }
        }
    }

    fun copyMapToIntent(map: Map<String, Any>, intent: Intent) {
        for ((key, value) in map) {
            // Same type dispatch and order as mapToBundle, but the values are written straight
            // into the intent's extras.
            when (value) {
                is Int -> intent.putExtra(key, value as Int)
                is Long -> intent.putExtra(key, value as Long)
                is String -> intent.putExtra(key, value as String?)
                is Float -> intent.putExtra(key, value as Float)
                is Double -> intent.putExtra(key, value as Double)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value as Serializable)
                else -> {}
            }
        }
    }
}
