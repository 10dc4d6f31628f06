package com.i.scanner.database.viewmodel

import result.Result

internal class DBViewModelQueryResultByGenerateBarcode(
    private val beanList: List<HistoryData.Bean>,
    private val viewModel: DBViewModel,
    private val isOnlyCollection: Boolean
) {

    suspend fun run() {
        val result = ArrayList<HistoryData.Bean>()
        for (bean in beanList) {
            if (isOnlyCollection) {
                viewModel.repository.queryCollectionBarcode(
                    bean.startTime,
                    bean.endTime
                ).run {
                    addResult(bean, this, result)
                }
            } else {
                viewModel.repository.queryBarcode(
                    bean.startTime,
                    bean.endTime
                ).run {
                    addResult(bean, this, result)
                }
            }
        }
        // This one has no isScan switch and always publishes to listLiveData, even when beanList
        // is empty.
        viewModel.listLiveData.value = result
    }

    private fun addResult(
        bean: HistoryData.Bean, ret: Result,
        result: ArrayList<HistoryData.Bean>
    ) {
        // A result that is neither Success nor Error leaves the bean out of the published list.
        if (ret is Result.Success<*>) {
            bean.pages = ret.data as List<EntityOfSql>
            result.add(bean)
        } else if (ret is Result.Error<*>) {
            result.add(bean)
        }
    }
}
