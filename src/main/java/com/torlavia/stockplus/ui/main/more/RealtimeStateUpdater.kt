/*
 * Checks simulated investment through RealtimeRequests.execute and signals the view model: a true
 * result sets the enabled state, false sets the disabled state, and a failure goes to the error
 * handler.
 */
package com.torlavia.stockplus.ui.main.more

import kotlinx.coroutines.CoroutineScope
import o.ErrorHandler as RealtimeErrorHandler
import realtime.RealtimeRequests
import o.ApiResult as RealtimeResult

internal class RealtimeStateUpdater(
    private val model: MoreViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On success, result.data carries the checker's Boolean.
        when (val result = RealtimeRequests.execute(SimulatedInvestmentChecker(model))) {
            is RealtimeResult.Success -> {
                if (result.data) {
                    model.realtimeEnabledState.value = null
                } else {
                    model.realtimeDisabledState.value = null
                }
            }

            is RealtimeResult.Failure -> {
                RealtimeErrorHandler.handle(result.error)
            }
        }
    }
}
