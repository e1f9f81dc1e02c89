/*
 * Turns each emitted list of favorite entries into a list of favorite items and passes it to the
 * wrapped downstream collector.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.FlowCollector
import o.AssetRef
import o.FavoriteAssetEntry
import o.FavoriteAssetItem

/**
 * DB 에 저장된 자산 ID 목록의 자산이 사용할 수 없는 경우 해당 자산을 목록에서 제외시켜야 한다
 * */
class AssetMappingCollector(
    private val collector: FlowCollector<List<FavoriteAssetItem>>,
) : FlowCollector<List<FavoriteAssetEntry>> {

    override suspend fun emit(value: List<FavoriteAssetEntry>) {
        val assetList = mutableListOf<AssetRef>()
        // Only the first non-null asset counts, checked as stock, crypto, overseas, then
        // crixMaster; an entry with none is skipped, so three entries with one empty yield two
        // items.
        value.forEach { entry ->
            when {
                (entry.stockAsset != null)   -> entry.stockAsset?.let { assetList += it }
                (entry.cryptoAsset != null)  -> entry.cryptoAsset?.let { assetList += it }
                (entry.overseasAsset != null) -> entry.overseasAsset?.let { assetList += it }
                (entry.crixMaster != null)   -> entry.crixMaster?.let { assetList += it }
            }
        }
        // Every item gets -1L as its first argument, in input order.
        collector.emit(assetList.map { FavoriteAssetItem(-1L, it) })
    }
}
