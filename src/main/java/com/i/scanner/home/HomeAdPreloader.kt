/*
 * Forwards the context and scene unchanged to AdManager.loadAd; @JvmStatic lets Java callers skip
 * INSTANCE.
 */
package com.i.scanner.home

import android.content.Context
import com.telsavio.handler.handler.AdManager

/**
 * Loads the ad of a scene ahead of its showing (the cold-start and hot-start scenes at start).
 */
object HomeAdPreloader {

    @JvmStatic
    fun preload(context: Context, scene: String) {
        AdManager.loadAd(context, scene)
    }
}
