/*
 * Refreshes the view model's chart data by running ThemeDetailViewModelFetchChartDataLambda
 * through ApiCall.safeCall. On Success it writes the fetched map to
 * ThemeDetailViewModel.chartData. On Failure or Error it writes an empty map, so the chart is
 * cleared rather than left showing old series.
 */
package com.torlavia.stockplus.ui.theme.detail

import kotlinx.coroutines.CoroutineScope
import o.ApiCall
import o.ApiResult

internal class ThemeDetailViewModelUpdateChartDataLambda(
    private val model: ThemeDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
    
        val chartResult = ApiCall.safeCall(ThemeDetailViewModelFetchChartDataLambda(model))
        
        when (chartResult) {
            is ApiResult.Success -> {
                ThemeDetailViewModel.chartData(model).value = chartResult.data
            }
    
            is ApiResult.Failure -> {
                ThemeDetailViewModel.chartData(model).value = emptyMap()
            }
    
            is ApiResult.Error -> {
                ThemeDetailViewModel.chartData(model).value = emptyMap()
            }
        }
    }
}
