/*
 * Binds the table fragment's UI state to its views while the owner is at least in startState,
 * collecting only the settled value of each burst of states. Each state rewrites the unit label,
 * the market chip, the chart data and selection, and the visibility of the chart, legend, divider,
 * list and empty message.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

private suspend fun TradingTrendsProgramTableFragment.collectCustomIndex(
    owner: LifecycleOwner,
    startState: Lifecycle.State,
    flow: Flow<TradingTrendsProgramTableViewModel.UiState>,
    debounceTimeMillis: Long
) {
    // The block is cancelled when the owner drops below startState and restarted when it returns,
    // so the flow is collected again on each return.
    owner.repeatOnLifecycle(startState) {
        // With a 300 ms window, two states 100 ms apart bind only the second one.
        flow
            .debounce(debounceTimeMillis)
            .collect { uiState ->
                // Unit label: amount in millions or quantity in thousands of shares
                binding.unitLabel.text = when (uiState.isAmount) {
                    true -> "금액(백만)"
                    false -> "수량(천주)"
                }

                binding.chartView.setSelectedChipIndex(
                    when (uiState.market) {
                        // The when covers every market, so a new enum value stops compilation here
                        // until it gets a chip index.
                        TradingTrendsProgramMarket.KOSPI -> 0
                        TradingTrendsProgramMarket.KOSDAQ -> 1
                    }
                )

                binding.chartView.setEnableChart(!uiState.isEmpty)
                bindChartData(uiState.chartData)
                binding.chartView.setSelectedChart(uiState.chartSelected)
                // Data present but chart unselected, or chart selected with no data, both give
                // GONE.
                binding.chartContainer.visibility = when (uiState.chartSelected && !uiState.isEmpty) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

                binding.legend.visibility = when (uiState.isEmpty) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }

                binding.topDivider.visibility = when (uiState.isEmpty) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }

                binding.recyclerView.visibility = when (uiState.isEmpty) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }

                // This is the inverse of the legend, divider and list above, so the empty message
                // shows only when they are hidden.
                binding.emptyMessage.visibility = when (uiState.isEmpty) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }

            }
    }
}
