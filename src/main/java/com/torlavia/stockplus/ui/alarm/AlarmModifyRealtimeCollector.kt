/*
 * Sends each stock, index, forex or future realtime message to onRealtimePrice, together with its
 * trade price and a flag that is true only when its stream type is SNAPSHOT.
 */
package com.torlavia.stockplus.ui.alarm

import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.StreamType

internal fun AlarmModifyViewModel.collectRealtimeData(data: RealTimeBaseData) {
    // Because this when is a statement, a RealTimeBaseData subtype that matches no branch is
    // simply dropped.
    when (data) {
        is RecentStockData -> {
            onRealtimePrice(data, data.tradePrice, data.streamType == StreamType.SNAPSHOT)
        }

        is IndexData -> {
            onRealtimePrice(data, data.tradePrice, data.streamType == StreamType.SNAPSHOT)
        }

        is ForexData -> {
            onRealtimePrice(data, data.tradePrice, data.streamType == StreamType.SNAPSHOT)
        }

        is FutureData -> {
            onRealtimePrice(data, data.tradePrice, data.streamType == StreamType.SNAPSHOT)
        }
    }
}
