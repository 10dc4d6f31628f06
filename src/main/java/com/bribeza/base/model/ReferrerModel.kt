/*
 * Holds one nullable appsflyerKey, null until set.
 */
package com.bribeza.base.model

/**
 * Install-referrer settings read from the app's assets.
 */
class ReferrerModel {
    var appsflyerKey: String? = null
}
