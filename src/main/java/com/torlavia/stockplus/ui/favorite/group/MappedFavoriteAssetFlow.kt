/*
 * Cold flow wrapping a source of entry lists; each collect re-collects the source through an
 * AssetMappingCollector, which converts entries into favorite items.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.FavoriteAssetEntry
import o.FavoriteAssetItem

class MappedFavoriteAssetFlow(
    private val source: Flow<List<FavoriteAssetEntry>>,
) : Flow<List<FavoriteAssetItem>> {
    override suspend fun collect(collector: FlowCollector<List<FavoriteAssetItem>>) {
        source.collect(AssetMappingCollector(collector))
    }
}
