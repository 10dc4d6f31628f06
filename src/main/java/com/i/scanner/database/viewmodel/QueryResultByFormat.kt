package com.i.scanner.database.viewmodel

import com.i.scanner.database.entity.DataResult
import com.i.scanner.history.Bean.Bean
import java.util.Date

internal suspend fun DBViewModel.queryResultByFormat(beanList: List<Bean>, isScan: Boolean, isOnlyCollection: Boolean, format: String) {
    val cloneList: MutableList<Bean> = mutableListOf()
    for (bean in beanList) {
        val startDate: Date = bean.startDate
        val endDate: Date = bean.endDate
        val result = if (isOnlyCollection) {
            repository.queryCollection(isScan, startDate, endDate, format)
        } else {
            repository.queryHistory(isScan, startDate, endDate, format)
        }
        // Success replaces the bean's list in place, changing the caller's bean too; on Failure
        // the bean keeps its previous list.
        when (result) {
            is DataResult.Success -> cloneList.add(bean.apply { this.list = result.out })
            is DataResult.Failure -> cloneList.add(bean)
        }
    }
    // postValue lets this be called from a background coroutine.
    if (isScan) {
        scanBeans.postValue(cloneList)
    } else {
        collectionBeans.postValue(cloneList)
    }
}
