/*
 * Collects view-model UI events while this fragment is at least at minActiveState, debounced by
 * timeoutMillis. Each Action is handed to handleUiEvent in its own coroutine on the passed
 * fragment's lifecycleScope; all other events are ignored.
 */
package com.torlavia.stockplus.feature.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

internal suspend fun Fragment.collectSharedFlow(
    minActiveState: Lifecycle.State,
    flow: SharedFlow<StrictNewsViewModel.UiEvent>,
    timeoutMillis: Long,
    fragment: StrictNewsFragment
) {
    repeatOnLifecycle(state = minActiveState) {
        // Debouncing a SharedFlow drops every event in a burst except the last.
        flow.debounce(timeoutMillis).collect { sharedEvent ->
            when (sharedEvent) {
                is StrictNewsViewModel.UiEvent.Action -> {
                    // The handler runs outside the repeatOnLifecycle block, so stopping collection
                    // does not cancel it; only the fragment's lifecycleScope ends it.
                    fragment.lifecycleScope.launch {
                        handleUiEvent(fragment, sharedEvent)
                    }
                }
                else -> {}
            }
        }
    }
}
