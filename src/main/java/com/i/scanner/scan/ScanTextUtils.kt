package com.i.scanner.scan

import com.i.scanner.utils.ESCAPED_SEMICOLON_MARK
import com.i.scanner.utils.VALUE_SEPARATOR_MARK

/**
 * Display text of a value that QrContentParser took out of a contact card.
 */
object ScanTextUtils {

    /**
     * Drops the marks the parser leaves in a value (VALUE_SEPARATOR_MARK after a plain value,
     * ESCAPED_SEMICOLON_MARK between joined values) and shows vCard's ';' field separators as
     * spaces, e.g. "Doe;John" gives "Doe John".
     */
    fun format(text: String): String =
        text.replace(VALUE_SEPARATOR_MARK, "")
            .replace(ESCAPED_SEMICOLON_MARK, " ")
            .replace(';', ' ')
            .trim()
}
