/*
 * Collects the view model's alarm events while the fragment is at least CREATED and routes each
 * one. An Adding result sets the shared isScrolled flag, and any other result goes to
 * applyAlarmState with the list state and scope.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import o.AlarmResult

class LifecycleCollectAction(
    private val fragment: StockNotificationSettingFragment,
    private val state: LazyListState,
    private val scope: CoroutineScope,
    private val isScrolled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {
        val flow = StockNotificationSettingFragment.getViewModel(fragment).events
        // Collection runs in the fragment's lifecycleScope, not in the coroutineScope passed to
        // invoke, so invoke returns right after launching.
        fragment.lifecycleScope.launch {
            // repeatOnLifecycle starts the block when the lifecycle reaches CREATED, cancels it
            // when the lifecycle falls below that state, and restarts it on each return.
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                flow.debounce(0).collect { values ->
                    if (values is AlarmResult.Adding) {
                        isScrolled.value = true
                    } else {
                        StockNotificationSettingFragment.applyAlarmState(
                            fragment,
                            values,
                            state,
                            scope
                        )
                    }
                }
            }
        }
    }
}
