/*
 * Calls the view model's ticket API with fixed arguments and returns its result unchanged.
 */
package com.torlavia.stockplus.ui.main.more

internal class RealtimeRequester(
    private val model: MoreViewModel
) : suspend () -> Any? {
    override suspend fun invoke() = MoreViewModel.ticketApi(model)
        .request(null, 1)
}
