/*
 * Suspending extension that just forwards to the view model's refresh call.
 */
package com.torlavia.stockplus.ui.favorite.group

private suspend fun FavoriteAssetGroupViewModel.handleRefresh() {
    this.refresh()
}
