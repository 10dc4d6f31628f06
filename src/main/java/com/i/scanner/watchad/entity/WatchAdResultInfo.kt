/*
 * Mutable data holder whose watched count per key starts at three, not zero.
 */
package com.i.scanner.watchad.entity

data class WatchAdResultInfo(
    var unLockType: Int = 0,
    var clickIndexForLockType: Int = 0,
    var keyForLockType: String = "",
    var hasWatchedTimeForKey: Int = 3,
    var title: Int = 0,
    var image: Int = 0,
) {
}
