package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.withContext

/**
 * A class that represents the logic between switching contexts
 */
private class ContextSwitchBlock(
    private val model: FavoriteAssetGroupViewModel
) {
    suspend fun run() {
        // Sync runs on the model's IO dispatcher and resumes the caller's context afterwards.
        withContext(model.ioDispatcher()) {
            WithContextBlock(model).run()
        }
    }
}
