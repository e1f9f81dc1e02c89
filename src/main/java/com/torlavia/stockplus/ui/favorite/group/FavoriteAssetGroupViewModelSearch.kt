package com.torlavia.stockplus.ui.favorite.group

// Falls back to an empty list when the lookup fails.
private suspend fun FavoriteAssetGroupViewModel.searchGroups(`queryTok`: String): List<*> =
    try {
        // Callers cannot tell a failed search from a search with no matches.
        this.groupSearcher().search(`queryTok`)
    } catch (e: Throwable) {
        emptyList<Any?>()
    }
