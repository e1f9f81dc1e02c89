/*
 * Collects the UI state flow with debounce, so StateCollector only gets a state after no newer
 * state has arrived for debounceMillis.
 */
package com.torlavia.stockplus.ui.certification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

/**
 * UiState StateFlow를 debounce 후 수집하는 클래스
 */
internal class DebouncedStateCollector(
    private val stateFlow: StateFlow<CertificationBottomSheetFragmentViewModel.UiState>,
    private val debounceMillis: Long,
    private val fragment: CertificationBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * A StateFlow never completes, so this collect suspends until the calling coroutine is
     * cancelled.
     */
    override suspend fun invoke(
            p1: CoroutineScope,
        ): Unit = stateFlow
        .debounce(debounceMillis)
        .collect(StateCollector(fragment))
}
