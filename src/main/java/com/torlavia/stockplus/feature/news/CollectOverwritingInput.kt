/*
 * Collects floating-button UI states while this owner is at least at minActiveState, debounced by
 * timeoutMillis, and applies each one to the fragment's floating button. Visibility and content
 * follow the state only when the view model reports display mode 1; in any other mode the button
 * is hidden and its content is left unchanged.
 */
package com.torlavia.stockplus.feature.news

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import common.FloatingButtonUiState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun LifecycleOwner.collectOverwritingInput(
    minActiveState: Lifecycle.State,
    flow: Flow<FloatingButtonUiState>,
    timeoutMillis: Long,
    fragment: StrictNewsFragment
) {
    // Collection is cancelled when the lifecycle drops below minActiveState and restarted on
    // return, so debouncing starts over after each restart.
    repeatOnLifecycle(minActiveState) {
        // A state followed by another within timeoutMillis is dropped: with 300 ms, two states 100
        // ms apart apply only the second.
        flow.debounce(timeoutMillis).collect { searchInputUiModel ->
            // The floating button is only shown in display mode 1
            val isSearchMode = fragment.viewModel.getDisplayMode() == 1
            val fab = fragment.binding.floatingButton
            if (isSearchMode) {
                fab.visibility = if (searchInputUiModel.isVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                fragment.binding.floatingButton.setContent(
                    searchInputUiModel.content
                )
            } else {
                // Content is not updated here, so earlier content remains until the next emission
                // in mode 1.
                fab.visibility = View.GONE
            }
        }
    }
}
