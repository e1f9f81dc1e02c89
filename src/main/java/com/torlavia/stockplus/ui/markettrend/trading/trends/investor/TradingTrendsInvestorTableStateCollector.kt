package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import android.view.View
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pushes each table state into the fragment's views. It reads fragment.binding on every emit, so
 * it must only collect while the binding exists.
 */
internal class TradingTrendsInvestorTableStateCollector(private val fragment: TradingTrendsInvestorTableFragment) :
    FlowCollector<TradingTrendsInvestorTableViewModel.UiState> {
    override suspend fun emit(value: TradingTrendsInvestorTableViewModel.UiState) {
        // Convert isPrice boolean to UnitType enum
        val unitType = if (value.isPrice) TradingTrendBaseChartView.UnitType.PRICE else TradingTrendBaseChartView.UnitType.VOLUME
        // Set the data to the chart view with the determined unit type
        fragment.binding.chartView.setData(value.value, unitType)

        // Set the selection manager
        if (value.selectionManager != null) {
            // A null selection manager leaves the previously set one on the chart rather than
            // clearing it.
            fragment.binding.chartView.setSelectionManager(value.selectionManager)
        }

        // Set the investor data
        if (value.investorData != null) {
            // A null investor data likewise keeps the chart's earlier investor data.
            fragment.binding.chartView.setInvestorData(value.investorData)
        }

        // Set the status text visibility
        fragment.binding.statusText.visibility = if (value.isVisible) View.VISIBLE else View.GONE

        // Render the table content into the compose view
        fragment.binding.composeView.setContent { TradingTrendsInvestorTableContent(value) }
    }
}
