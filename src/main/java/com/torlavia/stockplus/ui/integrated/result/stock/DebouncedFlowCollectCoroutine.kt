/*
 * Forwards chart-setting maps to LifecycleScopedEmitter only after j quiet milliseconds; with
 * j=300, maps at 0 and 100 ms yield only the second, at 400 ms.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import chart.ChartSettingMap
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun collectDebounced(sharedFlow: SharedFlow<ChartSettingMap>, j: Long, integratedSearchStockFragment: IntegratedSearchStockFragment) {
    sharedFlow.debounce(j).collect(LifecycleScopedEmitter(integratedSearchStockFragment))
}
