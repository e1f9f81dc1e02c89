/*
 * Renders the trading-trends program screen from a flow of UI states while the owner's lifecycle
 * is at least the given state. Each debounced state sets the chart data with a price or volume
 * unit, its optional marker and program data, the representative text visibility and the Compose
 * summary.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.chart.TradingTrendBaseChartView
import common.ProgramSummaryView
import common.ProgramTableContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun collectTradingTrendsProgram(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<TradingTrendsProgramTableViewModel.UiState>,
    timeout: Long,
    fragment: TradingTrendsProgramTableFragment) {
        // Collection is cancelled when the lifecycle falls below the state and restarted when it
        // returns. The call suspends until the lifecycle is destroyed.
        owner.repeatOnLifecycle(state) {
            // Debounce drops any state followed by a newer one within timeout milliseconds, so a
            // rapid burst renders only its last state.
            flow.debounce(timeout).collect { uiState ->
                val unitType =
                    if (uiState.isPriceUnit)
                        TradingTrendBaseChartView.UnitType.PRICE else TradingTrendBaseChartView.UnitType.VOLUME

                val binding = TradingTrendsProgramTableFragment.binding(fragment)

                binding.chart.setData(uiState.summary, unitType)
                // A null marker or null program data skips the setter and leaves the chart's
                // previous value in place.
                uiState.marker?.let { binding.chart.setMarker(it) }
                uiState.programData?.let { binding.chart.setProgramData(it) }

                binding.representativeText.visibility =
                    if (uiState.isRepresentativeVisible) View.VISIBLE else View.GONE

                binding.composeView.setContent {
                    ProgramTableContainer {
                        ProgramSummaryView(
                            modifier = Modifier.padding(horizontal = 13.dp),
                            title = uiState.summary?.title
                        )
                    }
                }
            }
        }
    }
