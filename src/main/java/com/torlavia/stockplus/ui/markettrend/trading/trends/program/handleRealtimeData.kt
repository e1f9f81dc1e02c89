/*
 * Sends a realtime update to the view model's index or program updater, based on the update's
 * runtime type.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.program

import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.ProgramData
import com.torlavia.stockplus.core.model.realtime.RealTimeBaseData

internal suspend fun TradingTrendsProgramTableViewModel.handleRealtimeData(
    data: RealTimeBaseData
) {
    // Other RealTimeBaseData subtypes match no branch and are ignored.
    when (data) {
        is IndexData -> updateIndexData(data)
        is ProgramData -> {
            if (sortKey() == "time") updateTimeProgramData(data) else updateProgramData(data)
        }
    }
}
