package com.torlavia.stockplus.ui.favorite.group

/**
 * A class that represents a suspending call operation in scope of the outer view model
 */
private class SuspendCallState(
    private val model: FavoriteAssetGroupViewModel,
) {
    /**
     * Returns whatever loadGroups returns, running in the caller's coroutine.
     */
    suspend fun run() =
        model.loadGroups()
}
