package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialTerms
import kotlinx.coroutines.flow.update

// Reloads the chart data for the given terms and replaces the matching chart item in the list.
internal suspend fun DetailFinanceViewModel.collectCustomInfo(
    terms: FinancialTerms,
    oldInfo: DetailFinanceListItem.Chart
) {
    val customInfos = financeRepository.getIndicators(stockCode, terms)
    val data = financialData
    // Missing indicators or financial data leaves both the state and selectedTerms unchanged.
    if (customInfos == null || data == null) {
        return
    }
    val info = _uiState.value.items.toMutableList()
    // Matched by equality; if the chart is no longer listed, nothing changes.
    val index = info.indexOf(oldInfo)
    if (index < 0) {
        return
    }
    selectedTerms = terms
    val newInfo = createChartItem(customInfos, data, oldInfo.lineChartType, selectedTerms)
    info[index] = newInfo

    _uiState.update { value ->
        value.copy(items = info)
    }
}
