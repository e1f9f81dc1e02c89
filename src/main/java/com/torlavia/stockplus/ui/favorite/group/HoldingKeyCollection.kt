/*
 * Collects debounced holding keys only while the fragment is at least in the given state,
 * restarting on each reentry.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import o.FenvoZaItem

private suspend fun Fragment.collectHoldingKeys(
    state: Lifecycle.State,
    holdingKeys: SharedFlow<FenvoZaItem>,
    timeoutMillis: Long,
    holdingFragment: UpbitHoldingGroupFragment
) = repeatOnLifecycle(state) {
    holdingKeys.debounce(timeoutMillis).collect {
        holdingFragment.viewModel
            .apply {
                // The map is updated before updateKey is called for that iconSize; a repeated
                // iconSize overwrites its entry.
                keyMap[it.iconSize] = it
                updateKey(it.iconSize)
            }
    }
}
