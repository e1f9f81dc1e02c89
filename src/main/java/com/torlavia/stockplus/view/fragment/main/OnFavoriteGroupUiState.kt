/*
 * Applies a new UI state by passing its pager-dragging flag to the fragment.
 */
package com.torlavia.stockplus.view.fragment.main

suspend fun FavoriteGroupFragment.onFavoriteGroupUiState(value: FavoriteGroupViewModel.UiState) {
    setPagerDragging(
        value.pagerDragging
    )
}
