/*
 * Narrows a real-time data flow to short recent stock quotes by wrapping each collector in
 * ShortStockCollector.
 */
package com.torlavia.stockplus.view.fragment.markettrend

import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortStockFlow(
    private val flow: Flow<RealTimeBaseData>
) : Flow<RealTimeBaseData> {
    override suspend fun collect(collector: FlowCollector<RealTimeBaseData>) {
        // Each collect call starts a new collection of the upstream flow.
        flow.collect(ShortStockCollector<RealTimeBaseData>(collector))
    }
}
