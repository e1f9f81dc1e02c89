/*
 * Draws each emitted UI state onto the fragment's views. It rebuilds the market chips and picks
 * the table header unit, hands chart and table data to the fragment, and then switches the chart,
 * table and empty views on or off.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import android.view.View
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import kotlinx.coroutines.flow.FlowCollector
import common.MarketLabels

/**
 * UI 상태를 chip / 헤더 / table / chart / 빈 상태 뷰에 한 번에 반영.
 */
class TradingTrendsInvestorStateCollector<T>(
    private val fragment: TradingTrendsInvestorTableFragment,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This cast throws ClassCastException if the flow emits anything other than UiState.
        val state = value as TradingTrendsInvestorTableViewModel.UiState
        val options = TradingTrendsInvestorTableFragment.markets(fragment).map { MarketLabels.label(it) }
        TradingTrendsInvestorTableFragment.bindingOf(fragment).chipPanel.setChipItems(options)
        // indexOf gives -1 when the state's market is not in the fragment's market list.
        TradingTrendsInvestorTableFragment.bindingOf(fragment).chipPanel.setSelectedChipIndex(TradingTrendsInvestorTableFragment.markets(fragment).indexOf(state.market))
        TradingTrendsInvestorTableFragment.bindingOf(fragment).chipPanel.setEnableChart(!state.isEmpty)

        // Amount mode wins over market, so isAmount with KOSPI still gives the amount header; only
        // quantity mode splits KOSPI and KOSDAQ (thousand shares) from other markets (contracts).
        val headerLabel = when {
            state.isAmount -> "금액(백만)"
            state.market == TradingTrendsInvestorMarket.KOSPI || state.market == TradingTrendsInvestorMarket.KOSDAQ -> "수량(천주)"
            else -> "수량(계약)"
        }
        TradingTrendsInvestorTableFragment.bindingOf(fragment).tableLayout.setFrontHeaderText(headerLabel)

        TradingTrendsInvestorTableFragment.applyState(fragment, state.chartData, state.tableData)

        TradingTrendsInvestorTableFragment.bindingOf(fragment).chipPanel.setSelectedChart(state.showChart)
        // The chart shows only when it is requested and data exists, so an empty state hides it
        // even while the chart chip stays selected.
        TradingTrendsInvestorTableFragment.bindingOf(fragment).chartContainer.visibility = if (state.showChart && !state.isEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The table and the empty view are opposites, so exactly one of them is visible.
        TradingTrendsInvestorTableFragment.bindingOf(fragment).tableLayout.visibility = if (state.isEmpty) View.GONE else View.VISIBLE
        TradingTrendsInvestorTableFragment.bindingOf(fragment).emptyView.visibility = if (state.isEmpty) View.VISIBLE else View.GONE
    }
}
