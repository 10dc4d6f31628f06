package com.i.scanner.database.viewmodel

import com.i.scanner.database.entity.DBResult
import com.i.scanner.history.Bean

internal suspend fun queryResultByNoteNotNull(
    beans: List<Bean.Entry>, isScan: Boolean, vm: DBViewModel, isOnlyCollection: Boolean
) {
    val listEntity = mutableListOf<Bean.Entry>()
    beans.forEach {
        val result = if (isOnlyCollection) {
            vm.repository.queryNoteNotNullInRange(isScan, it.startTime(), it.endTime())
        } else {
            vm.repository.queryNoteInRange(isScan, it.startTime(), it.endTime())
        }
        when (result) {
            is DBResult.Success -> {
                it.setItems(result.data)
                listEntity.add(it)
            }
            is DBResult.Failure -> {
                // A failed query still keeps the entry with its items untouched, so no bean is
                // dropped from the published list.
                listEntity.add(it)
            }
        }
    }
    // isScan selects both the query filter above and which LiveData receives the list.
    if (isScan) {
        vm.scanLiveData.AdoptAscentDownloaded(listEntity)
    } else {
        vm.liveData.AdoptAscentDownloaded(listEntity)
    }
}
