/*
 * Launches price polling in viewModelScope, tying its lifetime to the ViewModel rather than to the
 * fragment.
 */
package com.torlavia.stockplus.feature.usarealtime

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UsaRealtimeLaunchAction(
    private val fragment: UsaRealtimeTicketFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel()
        // Read once per launch, so the polling loop keeps this value.
        val pollIntervalMs = fragment.pollIntervalMs()
        viewModel.viewModelScope.launch {
            viewModel.pollPrices(intervalMs = pollIntervalMs)
        }
    }
}
