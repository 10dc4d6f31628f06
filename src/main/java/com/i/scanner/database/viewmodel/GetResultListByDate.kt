package com.i.scanner.database.viewmodel

import result.DataResult

suspend fun DBViewModel.getResultListByDate(
    beanList: List<ResultBean.ScanResultItem>,
    isScan: Boolean,
    isOnlyCollection: Boolean,
) {
    val resultList = ArrayList<ResultBean.ScanResultItem>()
    for (item in beanList) {
        val result = if (isOnlyCollection) {
            this.repository.queryCollectionByDate(
                isScan,
                item.startDate,
                item.endDate
            )
        } else {
            this.repository.queryHistoryByDate(isScan, item.startDate, item.endDate)
        }
        // A failed query still keeps the item with its children untouched; any other result drops
        // the item from the posted list.
        when (result) {
            is DataResult.Success -> {
                item.children = result.data as List<Nothing>?
                resultList.add(item)
            }

            is DataResult.Failure -> {
                resultList.add(item)
            }

            else -> {
            }
        }

    }
    // The list is posted once, after every range is queried, to whichever live data matches
    // isScan.
    if (isScan) {
        this.scanResultLiveData.postResults(resultList)
    } else {

        this.nonScanResultLiveData.postResults(resultList)
    }
}
