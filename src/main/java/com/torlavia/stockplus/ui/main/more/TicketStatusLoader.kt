/*
 * Loads the realtime ticket open status by running RealtimeScheduleRunner through
 * RealtimeRequests, unwrapping the response wrapper and casting its data.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.user.RealtimeTicketOpenStatus
import kotlinx.coroutines.CoroutineScope
import realtime.RealtimeRequests

internal class TicketStatusLoader(
    private val model: MoreViewModel
) : suspend (CoroutineScope) -> RealtimeTicketOpenStatus? {
    /**
     * A null unwrap or null data gives null, while data of any other type makes the cast throw
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) = RealtimeRequests.unwrap<StockResponseWrapper<*>>(
        RealtimeRequests.execute(RealtimeScheduleRunner(model))
    )?.data as RealtimeTicketOpenStatus?
}
