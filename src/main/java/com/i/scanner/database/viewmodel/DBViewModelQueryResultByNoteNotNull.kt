package com.i.scanner.database.viewmodel

import result.Result

internal class DBViewModelQueryResultByNoteNotNull(
    private val beanList: List<HistoryData.Bean>,
    private val isScan: Boolean,
    private val viewModel: DBViewModel,
    private val isOnlyCollection: Boolean
) {
    /**
     * Each bean is the caller's own object, updated in place and then published as is.
     */
    suspend fun run() {
        val result = ArrayList<HistoryData.Bean>()
        for (bean in beanList) {
            if (isOnlyCollection) {
                viewModel.repository.queryCollectionNotNull(
                    isScan,
                    bean.startTime,
                    bean.endTime
                ).run {
                    addResult(bean, this, result)
                }
            } else {
                viewModel.repository.queryNotNull(
                    isScan,
                    bean.startTime,
                    bean.endTime
                ).run {
                    addResult(bean, this, result)
                }
            }
        }
        if (isScan) {
            viewModel.scanLiveData.value = result
        } else {
            viewModel.listLiveData.value = result
        }
    }

    private fun addResult(
        bean: HistoryData.Bean, ret: Result,
        result: ArrayList<HistoryData.Bean>
    ) {
        if (ret is Result.Success<*>) {
            bean.pages = ret.data as List<EntityOfSql>
            result.add(bean)
        } else if (ret is Result.Error<*>) {
            // On failure the bean keeps whatever pages it already had, since pages is not reset
            // here.
            result.add(bean)
        }
    }
}
