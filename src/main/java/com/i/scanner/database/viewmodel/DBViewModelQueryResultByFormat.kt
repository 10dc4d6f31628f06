package com.i.scanner.database.viewmodel

import result.Result

internal class DBViewModelQueryResultByFormat(
    private val beanList: List<HistoryData.Bean>,
    private val isScan: Boolean,
    private val viewModel: DBViewModel,
    private val isOnlyCollection: Boolean,
    private val format: String
) {
    /**
     * Queries run one after another, so the published list keeps beanList order. An empty beanList
     * still publishes an empty list.
     */
    suspend fun run() {
        val result = ArrayList<HistoryData.Bean>()
        for (bean in beanList) {
            if (isOnlyCollection) {
                viewModel.repository.queryCollectionByFormat(
                    isScan,
                    bean.startTime,
                    bean.endTime,
                    format
                ).run {
                    addResult(bean, this, result)
                }
            } else {
                viewModel.repository.queryByFormat(isScan, bean.startTime, bean.endTime, format)
                    .run {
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
            // The element type is erased, so this cast is not checked per item. A wrong type only
            // fails later, where a page is read.
            bean.pages = ret.data as List<EntityOfSql>
            result.add(bean)
        } else if (ret is Result.Error<*>) {
            // A failed query still keeps the bean, just without pages
            result.add(bean)
        }
    }
}
