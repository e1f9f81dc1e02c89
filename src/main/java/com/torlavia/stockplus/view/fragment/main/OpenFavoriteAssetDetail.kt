/*
 * Opens the detail screen for one favorite asset. The screen gets the stock codes of the asset's
 * whole group and the asset's index among them, and nothing opens if the asset or its group is not
 * found.
 */
package com.torlavia.stockplus.view.fragment.main

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.AssetFinder

suspend fun FavoriteGroupFragment.openFavoriteAssetDetail(favoriteAssetId: Long) {
    val item = FavoriteAssetManager.findFavoriteAsset(
        favoriteAssetId
    ) ?: return

    val group = favoriteGroups.firstOrNull {
        it.id == item.groupId
    } ?: return

    val stockCodeList = group.favoriteAssetList.map {
        it.asset.code
    }

    val newsStockItemList = AssetFinder.findAssets(assetFinder, stockCodeList)

    // Becomes -1 when findAssets returned no item with this code, and is passed on unchanged.
    val representativeStockIndex = newsStockItemList.indexOfFirst {
        it.stockCode() == item.asset.code
    }

    startActivity(
        DetailActivity.createIntent(
            requireContext(),
            group,
            newsStockItemList.map { it.stockCode() },
            representativeStockIndex
        )
    )
}
