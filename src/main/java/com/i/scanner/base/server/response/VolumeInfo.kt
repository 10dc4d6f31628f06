package com.i.scanner.base.server.response

/**
 * Volume block of a Google Books volume; every field may be missing. averageRating is read as
 * text.
 */
data class VolumeInfo(
    val title: String?,
    val authors: List<String>?,
    val publisher: String?,
    val publishedDate: String?,
    val language: String?,
    val averageRating: String?,
    val categories: List<String>?,
    val imageLinks: ImageLinks?,
    val industryIdentifiers: List<IndustryIdentifier>?,
    val readingModes: ReadingModes?,
    val panelizationSummary: PanelizationSummary?
): java.io.Serializable
