/*
 * Feeds a debounced news flow into the fragment's adapter while the owner's lifecycle is at least
 * the given state.
 */
package com.torlavia.stockplus.feature.news

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

internal suspend fun collectNewsFlow(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any>,
    timeoutMillis: Long,
    fragment: StrictNewsFragment
) {
    // Dropping below the state cancels collection; rising again restarts it.
    owner.repeatOnLifecycle(state) {
        flow.debounce(timeoutMillis)
            .collect(
                NewsItemsCollector(fragment)
            )
    }
}
