package com.syderix.skin.compat

/**
 * Declares no members; it only marks the implementing views as a common type.
 */
interface SkinCompatSupport
