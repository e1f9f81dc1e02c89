/*
 * Collects chart-setting maps and applies each one to the fragment once the fragment is resumed.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.lifecycle.lifecycleScope
import chart.ChartSettingMap
import kotlinx.coroutines.flow.FlowCollector

class LifecycleScopedEmitter<T>(private val fragment: IntegratedSearchStockFragment) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a ChartSettingMap throws ClassCastException here.
        val fenvoZaMap = value as ChartSettingMap
        // Handled only while the fragment is resumed.
        this.fragment.lifecycleScope.launchWhenResumed {
            fragment.applyChartSettings(fenvoZaMap)
        }
    }
}
