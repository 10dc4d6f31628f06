/*
 * Per-site user settings, persisted by `SearchOptionManager` as one JSON object.
 */
package com.i.scanner.drawer.search

/**
 * Keyed by site name; `saveUserOption` mutates this map in place.
 */
data class UserOptionConfig(
    var data: HashMap<String, UserOptionItem> = hashMapOf()
)
