/*
 * Debounces UI states by timeoutMillis, so FavoriteGroupStateCollector updates the fragment only
 * with the latest state after a quiet period.
 */
package com.torlavia.stockplus.view.fragment.main

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun SharedFlow<FavoriteGroupViewModel.UiState>.collectFavoriteGroupStates(timeoutMillis: Long, fragment: FavoriteGroupFragment) {
    this.debounce(timeoutMillis)
        .collect(FavoriteGroupStateCollector(fragment = fragment))
}
