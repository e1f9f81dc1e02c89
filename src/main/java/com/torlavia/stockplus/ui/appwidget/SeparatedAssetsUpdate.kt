/*
 * Builds widget items from a favorite group by looking up each favorite's asset by code, resolving
 * a label for it, and publishing the items in the group's order. Favorites whose asset is not
 * found or has no label are skipped. refreshItems runs only after the new list is set.
 */
package com.torlavia.stockplus.ui.appwidget

import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup

import common.AssetLabelResolver
import common.CrixLabelFormatter
import common.SecurityMaster
import common.WidgetAssetItem

internal suspend fun StockplusAppWidgetSettingViewModel.updateSeparatedAssets(
    favoriteGroup: FavoriteGroup,
    transparency: Int
) {
    val codes = favoriteGroup.favoriteAssetList.map { it.asset.code }
    val assets = assetRepository.findAllAsset(codes)
    // Keyed by code, so the output follows the favorites' order rather than the repository's; if
    // codes repeat, the last asset wins.
    val orderedAssets = assets.associateBy { it.assetCode() }
    widgetItems.value =
        favoriteGroup.favoriteAssetList.mapIndexedNotNull { index, favoriteAsset ->
            val asset = orderedAssets[favoriteAsset.asset.code] ?: return@mapIndexedNotNull null
            val widgetAsset = (if (asset is CrixMaster) asset.assetLabel() else AssetLabelResolver.resolveLabel(asset))
                ?: return@mapIndexedNotNull null
            // alpha turns the transparency percent into opacity, e.g. 30 gives (100 - 30) / 100 =
            // 0.7; indicator is 0 unless the asset is a SecurityMaster with a non-null indicator.
            WidgetAssetItem(
                fontSize = StockplusAppWidgetSettingViewModel.textSizeOf(currentSetting.useLargeFontSize),
                name = favoriteAsset.displayName ?: "",
                quotationType = QuotationType.fromFavoriteAsset(favoriteAsset),
                label = widgetAsset,
                uiMode = currentSetting.uiMode,
                isLast = index == favoriteGroup.favoriteAssetList.size - 1,
                alpha = (100 - transparency) / 100f,
                indicator = (orderedAssets[favoriteAsset.asset.code] as? SecurityMaster)?.indicator?.toInt() ?: 0,
            ).apply {
                // Crix items also get a formatted label
                if (quotationType == QuotationType.Crix && quotationType == QuotationType.Crix) {
                    formattedLabel = CrixLabelFormatter.format(label)
                }
            }
        }
    refreshItems()
}
