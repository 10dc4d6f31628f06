/*
 * Holds a text, an ARCore anchor and a length as one record, with every field mutable.
 */
package com.i.scanner.arcoredraw

import com.google.ar.core.Anchor

data class AnchorInfoBean(
    var dataText: String,
    var anchor: Anchor,
    var length: Double
)
