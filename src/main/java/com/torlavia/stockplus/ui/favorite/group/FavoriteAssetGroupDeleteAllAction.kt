package com.torlavia.stockplus.ui.favorite.group

/** The "delete all" confirm of the recent-search group: the page's view model empties the recent list. */
class FavoriteAssetGroupDeleteAllAction(private val fragment: FavoriteAssetGroupFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteAllRecentSearches()
    }
}
