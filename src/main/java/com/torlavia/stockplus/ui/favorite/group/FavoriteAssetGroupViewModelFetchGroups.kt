package com.torlavia.stockplus.ui.favorite.group

// Falls back to an empty list when the lookup fails.
private suspend fun FavoriteAssetGroupViewModel.fetchGroups(`adminToken`: String): List<*> =
    try {
        // Callers cannot tell a failed fetch from a genuinely empty group list.
        this.groupFetcher().fetch(`adminToken`)
    } catch (e: Throwable) {
        emptyList<Any?>()
    }
