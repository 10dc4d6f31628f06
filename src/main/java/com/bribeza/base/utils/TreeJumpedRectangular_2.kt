/*
 * Reads a text asset by name and returns all of its lines joined with no separator, or an empty
 * string when opening or reading throws.
 */
package com.bribeza.base.utils

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class TreeJumpedRectangular_2 {
    fun TreeJumpedRectangular(context: Context, jsonFile: String): String {
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        try {
            val sb = StringBuilder()
            inputStream = context.assets.open(jsonFile)
            bufferedReader = BufferedReader(InputStreamReader(inputStream))
            while (true) {
                // readLine drops each line terminator and nothing is added back, so an asset
                // holding "a", a newline, then "b" comes back as "ab".
                val readLine = bufferedReader.readLine() ?: break
                sb.append(readLine)
            }
            val inputStream2 = inputStream
            val bufferedReader2 = bufferedReader
            try {
                inputStream2?.close()
                bufferedReader2?.close()
            } catch (e2: IOException) {
                e2.printStackTrace()
            }
            return sb.toString()
        } catch (th: Throwable) {
            th.printStackTrace()
            try {
                inputStream?.close()
                bufferedReader?.close()
            } catch (e22: IOException) {
                e22.printStackTrace()
            }
            return ""
        }
    }
}
