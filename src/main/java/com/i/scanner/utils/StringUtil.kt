/*
 * Treats null, empty and white-space-only text as not worth a code.
 */
package com.i.scanner.utils

object StringUtil {

    /**
     * Text worth offering as a code: anything with a character other than white space.
     */
    @JvmStatic
    fun isValidContent(content: String?): Boolean = !content.isNullOrBlank()
}
