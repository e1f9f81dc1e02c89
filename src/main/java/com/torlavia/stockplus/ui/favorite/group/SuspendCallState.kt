package com.torlavia.stockplus.ui.favorite.group

/**
 * A class that represents a suspending call operation in scope of the outer view model
 */
private class SuspendCallState(
    private val model: FavoriteAssetGroupViewModel,
) {
    /**
     * Reloads the groups (reload), started from the caller's coroutine.
     */
    suspend fun run() =
        model.reload()
}
