package com.syderix.skin.compat

/**
 * Marks skin-aware views: the skin records them even without skinnable attributes and calls
 * TreeJumpedRectangular before it applies a skin to them.
 */
interface SkinCompatSupport {
    fun TreeJumpedRectangular() {}
}
