/*
 * Fetches the summary for a stock's code. If none is found it clears summaryLiveData and stops;
 * otherwise it saves the current head under currentHeadKey.
 */
package com.torlavia.stockplus.ui.fundamental

import com.torlavia.stockplus.core.model.fundamental.FundamentalsSummaryResponse
import common.StockInfo

internal suspend fun FundamentalDetailViewModel.refreshHead(stock: StockInfo) {
    val summary: FundamentalsSummaryResponse.FundamentalSummary? = repository.getSummary(stock.code)
    if (summary == null) {
        summaryLiveData.value = null
        return
    }
    saveHead(stock.code, head.value, currentHeadKey)
}
