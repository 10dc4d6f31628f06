/*
 * Reads a named asset through the context's asset manager and returns its whole text as one
 * string.
 */
package DorvoVik

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

fun readAssetFile(context: Context, jsonFile: String): String {
    var ins: InputStream? = null
    var bf: BufferedReader? = null
    var result = ""
    try {
        val sb=StringBuilder()
        ins = context.assets.open(jsonFile)
        bf = BufferedReader(InputStreamReader(ins))
        var text: String?
        while (bf.readLine().also { text = it } != null) {
            // readLine drops line terminators, so lines are joined with no separator: an asset
            // holding a, then a newline, then b returns ab.
            sb.append(text)
        }
        result = sb.toString()
    } catch (e: Throwable) {
        e.printStackTrace()
    } finally {
        try {
            ins?.close()
            bf?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return result
}
