/*
 * Loads the bundled asset yolo_referrer.properties and returns a new ReferrerModel holding only
 * its appsflyerKey entry; the companion field lets Java code reach the nested object as a static
 * field.
 */
package com.bribeza.base.utils

import android.content.Context
import com.bribeza.base.model.ReferrerModel
import java.io.InputStream
import java.util.Properties

class EastCommonInfinity_2 {
    object TreeJumpedRectangular_2 {
        fun TreeJumpedRectangular(context: Context): ReferrerModel {
            val properties = Properties()
            val fileInputStream: InputStream?
            fileInputStream = context.assets.open("yolo_referrer.properties")

            properties.load(fileInputStream)
            val obj = ReferrerModel()
            // When the key is absent, getProperty returns null and that null is what gets
            // assigned.
            obj.appsflyerKey = properties.getProperty("appsflyerKey")
            return obj
        }
    }

    companion object {
        @JvmField
        val TreeJumpedRectangular = TreeJumpedRectangular_2
    }

}
