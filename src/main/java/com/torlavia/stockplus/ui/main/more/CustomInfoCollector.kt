/*
 * Filters realtime events, passing only custom info updates, with their code and metric, to the
 * view model.
 */
package com.torlavia.stockplus.ui.main.more

import realtime.RealtimeChannel.RealtimeEvent

internal class CustomInfoCollector(
    private val model: MoreViewModel
) : suspend (RealtimeEvent) -> Unit {
    override suspend fun invoke(event: RealtimeEvent) {
        if (event is RealtimeEvent.CustomInfoUpdate) {
            MoreViewModel.applyCustomInfo(model, event.code, event.metric)
        }
    }
}
