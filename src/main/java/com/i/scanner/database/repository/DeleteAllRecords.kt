/*
 * Deletes scan or non-scan records per isScan, returning safeApiCall's ApiResult of the deletion.
 */
package com.i.scanner.database.repository

import com.i.scanner.database.entity.ApiResult

suspend fun DBRepository.deleteAll(isScan: Boolean): ApiResult<Unit> {
    return safeApiCall({
        if (isScan) {
            deleteScans()
        } else {
            deleteNonScans()
        }
    })
}
