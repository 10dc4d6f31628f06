/*
 * Keeps two separate required flags, one for EPUB bubbles and one for image bubbles.
 */
package com.i.scanner.base.server.response

data class PanelizationSummary(
    val containsEpubBubbles: Boolean,
    val containsImageBubbles: Boolean
): java.io.Serializable
