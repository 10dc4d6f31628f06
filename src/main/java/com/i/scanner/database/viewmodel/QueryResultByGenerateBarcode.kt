package com.i.scanner.database.viewmodel

import com.i.scanner.database.entity.DBResult
import com.i.scanner.history.Bean

/**
 * Each bean's time range is queried in turn, so the queries run one after another in the order of
 * beans.
 */
internal suspend fun queryResultByGenerateBarcode(
    vm: DBViewModel,
    beans: List<Bean.Entry>,
    isOnlyCollection: Boolean
) {
    val listEntity = mutableListOf<Bean.Entry>()
    beans.forEach {
        val result = if (isOnlyCollection) {
            vm.repository.queryBarcodeRange(it.startTime(), it.endTime())
        } else {
            vm.repository.queryRange(it.startTime(), it.endTime())
        }
        when (result) {
            is DBResult.Success -> {
                it.setItems(result.data)
                listEntity.add(it)
            }
            is DBResult.Failure -> {
                // A failed query still adds the entry with its items unchanged, so the published
                // list holds every bean in input order.
                listEntity.add(it)
            }
        }
    }
    vm.liveData.AdoptAscentDownloaded(listEntity)
}
