/*
 * Switches the widget to the favorite group at the given index. It saves a new setting that keeps
 * the current display options and selects the group. It then rebuilds the group's asset items with
 * master data, and finally sets the widget id and index on the main thread.
 */
package com.torlavia.stockplus.ui.appwidget

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.model.data.appwidget.StockPlusAppWidgetSetting
import common.AssetItem
import app.FutureMaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StockplusAppWidgetSettingViewModel.updateCustomInfoIndex(index: Int) {
    var appWidgetSetting: StockPlusAppWidgetSetting =
        StockPlusAppWidgetSetting(widgetId, favoriteGroups[index])
    uiState.value.let {
        appWidgetSetting.uiMode = it.uiMode
        appWidgetSetting.useLargeFontSize = it.useLargeFontSize
        appWidgetSetting.backgroundAlpha = it.backgroundAlpha
    }

    iconSizeRepository.saveSetting(appWidgetSetting)

    val currentGroup = this.currentSetting
    groupRepository.selectGroup(currentGroup.favoriteGroupId)

    // Look up master data by asset code and attach it to each favorite asset
    val assetAndInfoList = customInfoRepository.reorder(
        appWidgetSetting.favoriteAssetList.map {
            it.asset.code
        }
    ).associateBy {
        it.code
    }.let { codeMap ->
        appWidgetSetting.favoriteAssetList.map {
            when {
                it.asset.assetType == AssetType.Crix && codeMap[it.asset.code] is CrixMaster ->
                    AssetItem(
                        favoriteAsset = it,
                        assetInfo = (codeMap[it.asset.code] as CrixMaster).toAssetInfo()
                    )
                // A null count becomes 0; when the asset type and master class don't match, the
                // item gets no extra data.
                it.asset.assetType == AssetType.Future && codeMap[it.asset.code] is FutureMaster ->
                    AssetItem(
                        favoriteAsset = it,
                        count = (codeMap[it.asset.code] as FutureMaster).count?.toInt() ?: 0
                    )
                else -> AssetItem(favoriteAsset = it)
            }
        }
    }
    groupRepository.updateAssets(assetAndInfoList)

    // These run only after the group assets are updated.
    withContext(Dispatchers.Main) {
        widgetRepository.setWidgetId(widgetId)
        customInfoIndex.value = index
    }
}
