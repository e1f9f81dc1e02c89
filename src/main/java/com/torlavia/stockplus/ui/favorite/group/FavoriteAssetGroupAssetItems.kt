package com.torlavia.stockplus.ui.favorite.group

import android.view.View

import androidx.databinding.ObservableInt

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.KSApp

import java.math.BigDecimal

import common.AssetLookup
import realtime.AssetNameFormatter
import common.FavoriteAsset as FavoriteAssetItem
import common.StockAsset

/**
 * Loads the masters of the given assets, fetches missing meta data for recent searches and
 * turns every visible asset that has a master into a list row.
 */
internal suspend fun FavoriteAssetGroupViewModel.buildAssetListItems(assetItems: List<FavoriteAssetItem>): List<FavoriteAssetGroupListItem> {
    val isPreview1 = favoriteSettings.isShowProfit()
    val isPreview2 = favoriteSettings.isShowHoldingInfo()
    val lastRenderIntersecting = favoriteSettings.isShowHoldingInfo()
    // The masters come from the master database (the app's asset finder), not the network.
    val zoomLimitExceed = KSApp.component().assetFinder()
    val codes = assetItems.map { it.asset.code }
    // Masters are keyed by assetKey() but looked up by the asset code below, so an asset whose
    // code does not match a key gets no row.
    val meta = codes.mapNotNull { zoomLimitExceed.findChartItem(it) }.associateBy { it.assetKey() }

    // Only recent searches fetch missing meta, and only for codes with no cached meta; a failed
    // fetch is swallowed by runCatching and the rows are still built from the masters loaded above.
    if (group.getType() == PageGroupInterface.Type.RecentSearch) {
        val filteredCodes = codes.filter { !FavoriteAssetManager.hasFavoriteFlag(it) }
        // An empty list skips the network call entirely; the codes go out as one comma-joined
        // string.
        if (filteredCodes.isNotEmpty()) {
            runCatching { assetMetaRepository.getPostMeta(filteredCodes.joinToString(",")) }
                .getOrNull()
                ?.data
                ?.meta
                ?.forEach { FavoriteAssetManager.putFavoriteFlag(it) }
        }
    }

    // Deleted items are dropped before the rows are built.
    val filteredList = assetItems.filterNot { it.isDeleted }
    return filteredList
        .filter { meta[it.asset.code] != null }
        .map { assetItem ->
            val metaData = meta[assetItem.asset.code]
            val title = assetItem.displayName
            val country = assetItem.id.toInt()
            val type = assetItem.asset.assetType
            val code = assetItem.asset.code
            val exchange = assetItem.asset.exchangeCountry()
            val koreanName = assetItem.selected
            val logoImageId = AssetNameFormatter.format(assetItem, metaData)
            val hasBadge = metaData is CrixMaster
            val viewState = AssetItemViewState(
                country,
                type,
                metaData,
                title,
                code,
                exchange,
                koreanName,
                logoImageId,
                hasBadge,
                0,
                assetItem.isDeleted,
                assetItem.quantity,
                assetItem.averagePrice?.toDouble() ?: assetItem.purchasePrice
            ).run {
                // The profit is the quantity at the average price, falling back to the purchase
                // price when no average is set.
                profitCalculator.asset = metaData
                profitCalculator
                    .setRates(
                        assetItem.quantity,
                        assetItem.averagePrice?.toDouble() ?: assetItem.purchasePrice
                    )

                this.profitVisibility.set(
                    when {
                        // Profit stays hidden only when the preview is off; gains, zero and
                        // losses all show.
                        !isPreview1 -> View.GONE
                        else -> View.VISIBLE
                    }
                )
                this.quantityVisibility.set(
                    if (isPreview2) View.VISIBLE else View.GONE
                )
                this.averagePriceVisibility.set(
                    if (lastRenderIntersecting) View.VISIBLE else View.GONE
                )

                // Alert and highlight indicators are checked only for recent searches or assets
                // with events; every other row forces both to GONE so a recycled state does not
                // keep a stale indicator.
                if (group.getType() == PageGroupInterface.Type.RecentSearch
                    || !AssetLookup.findMatches(code).isEmpty()
                ) {
                    val extendedSubCode = (master as? StockAsset)?.marketCode
                    this.alarmIconVisibility
                        .set(
                            if (priceAlertRepository.hasAlert(code, extendedSubCode)) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        )
                    (AssetItemViewState.dispatch(arrayOf<Any?>(this), -356130523, 356130523, System.identityHashCode(this)) as ObservableInt)
                        .set(if (FavoriteAssetManager.isFavoriteFlagged(code)) View.VISIBLE else View.GONE)
                } else {
                    this.alarmIconVisibility
                        .set(View.GONE)
                    (AssetItemViewState.dispatch(arrayOf<Any?>(this), -356130523, 356130523, System.identityHashCode(this)) as ObservableInt)
                        .set(View.GONE)
                }
                when (metaData) {
                    null -> Unit
                    is CrixMaster -> {
                        AssetItemViewState.dispatch(arrayOf<Any?>(this, metaData), 1753367787, -1753367782, System.identityHashCode(this))
                        this.badgeVisibility
                            .set(View.VISIBLE)
                        this.marketText
                            .set(metaData.displayName())
                        // A Crix master counts as delisted only when its market state is exactly
                        // "DELISTED".
                        this.setDelisted(
                            metaData.tradeStatus == "DELISTED"
                        )
                    }
                    else -> {
                        this.badgeVisibility
                            .set(View.GONE)
                        // Non-Crix rows clear the label so an earlier Crix value cannot linger.
                        this.marketText
                            .set("")
                    }
                }

                FavoriteAssetGroupListItem.AssetItem(
                    this,
                    null,
                    isBlockMode,
                    isEnabled = !isDelisted,
                    isHidden = false,
                    isSelected = false
                )
            }
            viewState
        }
}
