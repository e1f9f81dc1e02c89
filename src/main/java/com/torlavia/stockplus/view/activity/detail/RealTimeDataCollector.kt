/*
 * Routes each real-time value from a flow, by its runtime type, to a handler on the held
 * DetailActivity. Stock, index and future values go to named activity methods. Forex values go to
 * DetailActivity.dispatchCall together with the activity. Any other subtype is dropped.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import kotlinx.coroutines.flow.FlowCollector

/**
 * RealTimeBaseData 타입별 처리.
 */
class RealTimeDataCollector(
    private val activity: DetailActivity
) : FlowCollector<RealTimeBaseData> {
    /**
     * Flow collection calls emit one value at a time, so each handler finishes before the next
     * value arrives.
     */
    override suspend fun emit(value: RealTimeBaseData) {
        when (value) {
            is RecentStockData -> activity.onRecentStockData(value)
            is IndexData -> activity.onIndexData(value)
            is ForexData -> DetailActivity.dispatchCall(
                arrayOf<Any>(activity, value),
                338423484,
                -338423445,
                System.currentTimeMillis().toInt()
            )
            is FutureData -> activity.onFutureData(value)
            else -> {}
        }
    }
}
