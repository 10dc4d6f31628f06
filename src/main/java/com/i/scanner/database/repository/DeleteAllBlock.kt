/*
 * Picks scan or create history for deletion and returns that call's Result.
 */
package com.i.scanner.database.repository

import entity.Result

internal suspend fun DBRepository.deleteAllBlock(isScan: Boolean): Result<Unit> {
    return if (isScan) {
        this.deleteAllScanHistory()
    } else {
        this.deleteAllCreateHistory()
    }
}
