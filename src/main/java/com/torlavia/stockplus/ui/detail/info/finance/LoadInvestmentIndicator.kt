/*
 * Refreshes the investment-indicator item for the chosen bar chart type from yearly statements and
 * tips. It fetches both, builds the replacement through getAnnouncementMetric, and swaps it into
 * the first InvestmentIndicator slot of the current UI item list.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import com.torlavia.stockplus.data.model.FinancialTerms
import kotlinx.coroutines.flow.update

private suspend fun DetailFinanceViewModel.loadInvestmentIndicator(barChartType: FinancialInvestmentIndicatorData.BarChartType) {
    val financialStatements = financialRepository()
        .getFinancialStatements(stockCode, FinancialTerms.Years)
    val zendeskTips = tipsOf()

    // If the statements or the tips are missing, the state is left untouched.
    if (financialStatements == null || zendeskTips == null) {
        return
    }

    val announcement = getAnnouncementMetric(financialStatements, zendeskTips, barChartType)

    val newItems = _uiState.value.items.toMutableList()
    val announcementIdx = newItems.indexOfFirst { it is DetailFinanceListItem.InvestmentIndicator }
    if (announcementIdx < 0) {
        return
    }
    newItems[announcementIdx] = announcement
    _uiState.update { prev ->
        prev.copy(items = newItems)
    }
}
