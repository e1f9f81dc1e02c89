/*
 * Fetches recent securities for the given ids on the view model's serialization dispatcher.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import kotlinx.coroutines.withContext

private suspend fun fetchRecentSecurities(
    viewModel: FavoriteAssetGroupViewModel,
    idx: List<String>
): Array<RecentSecuritiesMany> {
    return withContext(viewModel.serializationDispatcher) {
        // A failed call returns an empty array, so the exception does not reach callers.
        runCatching {
            viewModel.realtimeSerializer.getRecentSecurities(idx)
        }.getOrDefault(emptyArray())
    }
}
