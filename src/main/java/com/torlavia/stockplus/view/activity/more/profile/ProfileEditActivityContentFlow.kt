/*
 * Maps each upstream UI state to its content, emitting one value per upstream value in the same
 * order.
 */
package com.torlavia.stockplus.view.activity.more.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEditActivityContentFlow(
    private val upstream: Flow<ProfileEditViewModel.UiState>,
) : Flow<ProfileEditViewModel.UiState.Content> {
    override suspend fun collect(collector: FlowCollector<ProfileEditViewModel.UiState.Content>) {
        upstream.collect {
            // Repeated equal contents are passed on, not filtered out.
            collector.emit(it.content)
        }
    }
}
