/*
 * Rebuilds the finance chart for one line-chart type and swaps it into the view model's UI state.
 * It fetches the finance list for the view model's stock code and terms, builds a chart from that
 * data and the indicator list, then replaces the first Chart item in the current items.
 */
package com.torlavia.stockplus.ui.detail.info.finance

import com.torlavia.stockplus.data.model.FinancialInvestmentIndicatorData
import kotlinx.coroutines.flow.update

internal class LineChartUpdater(
    private val viewModel: DetailFinanceViewModel,
    private val type: FinancialInvestmentIndicatorData.LineChartType,
) {

    suspend fun run() {
        val financeData = viewModel.getRepository().fetchFinanceList(
            stockCode = viewModel.stockCode,
            terms = viewModel.terms,
        )
        val userTip = viewModel.indicatorList
        // If either the fetch result or the indicator list is null, UI state is left unchanged.
        if (financeData != null && userTip != null) {
            val chart = viewModel.buildChart(
                financeData,
                userTip,
                type,
                viewModel.terms
            )
            val items = viewModel.uiState.value.items.toMutableList()
            val position = items.indexOfFirst { item -> item is DetailFinanceListItem.Chart }
            // With no Chart item in the list the new chart is dropped, so this never adds an item.
            if(position < 0) {
                return
            }
            items[position] = chart
            viewModel.uiState.update { uiState ->
                uiState.copy(items = items)
            }
        }
    }
}
