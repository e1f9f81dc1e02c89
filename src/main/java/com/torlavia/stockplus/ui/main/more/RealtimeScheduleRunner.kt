/*
 * Fetches the realtime ticket status from the view model's scheduler; TicketStatusLoader executes
 * and unwraps this call.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.core.model.base.StockResponseWrapper

internal class RealtimeScheduleRunner(
    private val model: MoreViewModel
) : suspend () -> StockResponseWrapper<*> {
    override suspend fun invoke() = MoreViewModel.realtimeScheduler(model)
        .getRealtimeTicketStatus()
}
