/*
 * Shows or hides the temporary floating button from debounced button UI states, collecting only
 * while the owner's lifecycle is at least the given state.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

internal suspend fun visibilityLifecycleCollector(
    owner: LifecycleOwner,
    lifecycleState: Lifecycle.State,
    flow: Flow<Any?>,
    debounceMillis: Long,
    fragment: MarketTrendFragment
) {
    owner.repeatOnLifecycle(lifecycleState) {
        // Debounce drops a state when another arrives within debounceMillis, so only the last of a
        // rapid burst is rendered.
        flow.debounce(debounceMillis).collect { state ->
            val buttonState = (state as MarketTrendViewModel.ButtonUiState).button
            // A null or invisible button hides the view without touching its content.
            if (buttonState != null && buttonState.visible) {
                MarketTrendFragment.binding(fragment).tempFloatingButton.isVisible = true
                MarketTrendFragment.binding(fragment).tempFloatingButton.setContent(buttonState.content)
            } else {
                MarketTrendFragment.binding(fragment).tempFloatingButton.isVisible = false
            }
        }
    }
}
