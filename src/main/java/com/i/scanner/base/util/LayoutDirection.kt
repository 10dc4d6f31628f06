package com.i.scanner.base.util

/**
 * True when the app's current locale is written right to left (see RtlRotationHelper.isRtl).
 */
fun isLayoutRtl(): Boolean = RtlRotationHelper.isRtl()
