/*
 * Wraps a downstream collector so that only short recent stock quotes reach it, and drops all
 * other real-time data.
 */
package com.torlavia.stockplus.view.fragment.markettrend

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData

import kotlinx.coroutines.flow.FlowCollector

class ShortStockCollector<T>(
    private val collector: FlowCollector<RealTimeBaseData>
) : FlowCollector<RealTimeBaseData> {
    override suspend fun emit(value: RealTimeBaseData) {
        // Values of any other type return without emitting anything.
        if (value is ShortRecentStockData){
            collector.emit(value)
        }
    }
}
