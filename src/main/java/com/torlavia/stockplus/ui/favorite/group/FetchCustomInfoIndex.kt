/*
 * Fetches custom info index entries for the instrument ids on the view model's serialization
 * dispatcher.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import kotlinx.coroutines.withContext

private suspend fun fetchCustomInfoIndex(
    viewModel: FavoriteAssetGroupViewModel,
    instrumentIds: String
): List<RecentSecuritiesMany> {
    return withContext(viewModel.serializationDispatcher) {
        // Any thrown exception yields an empty list instead of propagating.
        runCatching {
            viewModel.realtimeSerializer.updateCustomInfoIndex(instrumentIds)
        }.getOrDefault(emptyList())
    }
}
