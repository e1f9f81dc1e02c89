/*
 * Runs the debounced state collection only while the host's lifecycle is at least CREATED,
 * cancelling it below that state and restarting it if that state is reached again.
 */
package com.torlavia.stockplus.ui.certification

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel uiState StateFlow를 lifecycle-aware하게 수집하는 클래스
 */
internal class StateObserver(
    private val host: Fragment,
    private val stateFlow: StateFlow<CertificationBottomSheetFragmentViewModel.UiState>,
    private val debounceMillis: Long,
    private val fragment: CertificationBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new DebouncedStateCollector is built per call, and each restart collects from the
     * StateFlow's current value.
     */
    override suspend fun invoke(
            p1: CoroutineScope,
        ): Unit = host.repeatOnLifecycle(Lifecycle.State.CREATED, DebouncedStateCollector(stateFlow, debounceMillis, fragment))
}
