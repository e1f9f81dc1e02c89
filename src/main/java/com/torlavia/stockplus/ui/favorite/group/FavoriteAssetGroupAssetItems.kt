package com.torlavia.stockplus.ui.favorite.group

import android.view.View

import androidx.databinding.ObservableInt

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.util.upbit.ConversionCurrency

import java.math.BigDecimal

import shared.AssetEvents
import shared.AssetMasterRepository
import realtime.AssetNameFormatter
import shared.BadgeChecker
import shared.ChangeRateCalculator
import shared.ExtendedMaster
import o.FavoriteAssetItem
import shared.NonTradableMaster

/**
 * Loads the masters of the given assets, fetches missing meta data for recent searches and
 * turns every visible asset that has a master into a list row.
 */
internal suspend fun FavoriteAssetGroupViewModel.buildAssetListItems(assetItems: List<FavoriteAssetItem>): List<FavoriteAssetGroupListItem> {
    val isPreview1 = displaySettings.showProfit()
    val isPreview2 = displaySettings.showAmount()
    val lastRenderIntersecting = displaySettings.showVolume()
    val zoomLimitExceed = masterRepository
    val codes = assetItems.map { it.asset.getCode() }
    // Masters are keyed by masterKey() but looked up by the asset code below, so an asset whose
    // code does not match a key gets no row.
    val meta = AssetMasterRepository.fetchMasters(zoomLimitExceed, codes).associateBy { it.masterKey() }

    // Only recent searches fetch missing meta, and only for codes with no cached meta and no fetch
    // already running; a failed fetch is swallowed by runCatching and the rows are still built
    // from the masters loaded above.
    if (pageGroup.getType() == PageGroupInterface.Type.RecentSearch) {
        val filteredCodes = codes.filter {
            FavoriteAssetManager.findMeta(it) == null
                    && !FavoriteAssetManager.isLoading(it)
        }
        // An empty list skips the network call entirely; the codes go out as one comma-joined
        // string.
        if (filteredCodes.isNotEmpty()) {
            runCatching { metaApi.fetchMeta(filteredCodes.joinToString(",")) }
                .getOrNull()
                ?.data
                ?.meta
                ?.forEach { FavoriteAssetManager.putMeta(it) }
        }
    }

    // Deleted items are dropped before indexing, so the row at index 0, the only one that may
    // animate the sort button, is the first surviving asset with a master.
    val filteredList = assetItems.filterNot { it.isDeleted }
    return filteredList
        .filter { meta[it.asset.getCode()] != null }
        .mapIndexed { index, assetItem ->
            val metaData = meta[assetItem.asset.getCode()]
            // A missing name becomes an empty title rather than dropping the row.
            val title = assetItem.name ?: ""
            val country = assetItem.order
            val type = assetItem.asset.getAssetType()
            val code = assetItem.asset.getCode()
            val exchange = assetItem.exchangeCountry ?: ExchangeCountry.UNKNOWN
            val koreanName = assetItem.isFlagged
            val logoImageId = AssetNameFormatter.format(assetItem, metaData)
            // Extended masters skip the badge lookup
            val hasBadge = if (metaData !is ExtendedMaster) {
                BadgeChecker.hasBadge(code, exchange, koreanName)
            } else {
                false
            }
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
                ChangeRateCalculator.rate(assetItem),
                assetItem.isDeleted,
                assetItem.quantity,
                assetItem.averagePrice?.toDouble() ?: assetItem.basePrice
            ).run {
                // Total value is quantity times the average price, falling back to the base price
                // when no average is set, e.g. 3 × 1500.0 = 4500.0; the same fallback feeds the
                // profit update.
                amount.totalValue = assetItem.quantity * (assetItem.averagePrice?.toDouble() ?: assetItem.basePrice)
                profit.master = metaData
                profit.refresh()
                profit
                    .applyCurrency(
                        if (currencyPreference.isNativeCurrency()) {
                            Profit.currencyOf(FavoriteAssetGroupViewModel.currentCurrency())
                        } else {
                            ConversionCurrency.KRW
                        }
                    )
                profit
                    .update(
                        assetItem.quantity,
                        assetItem.averagePrice?.toDouble() ?: assetItem.basePrice
                    )

                this.profitVisibility.set(
                    when {
                        // Profit stays hidden when the preview is off or the profit is zero or
                        // negative, so losses never show here.
                        !isPreview1 || profit.profitAmount <= BigDecimal.ZERO -> View.GONE
                        else -> View.VISIBLE
                    }
                )
                this.amountVisibility.set(
                    if (isPreview2) View.VISIBLE else View.GONE
                )
                this.volumeVisibility.set(
                    if (lastRenderIntersecting) View.VISIBLE else View.GONE
                )

                // Alert and highlight indicators are checked only for recent searches or assets
                // with events; every other row forces both to GONE so a recycled state does not
                // keep a stale indicator.
                if (pageGroup.getType() == PageGroupInterface.Type.RecentSearch
                    || !AssetEvents.find(assetCode).isEmpty()
                ) {
                    val extendedSubCode = (master as? ExtendedMaster)?.subCode
                    this.alertVisibility
                        .set(
                            if (alertChecker.hasAlert(assetCode, extendedSubCode)) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        )
                    (AssetItemViewState.dispatch(arrayOf<Any?>(this), -356130523, 356130523, System.identityHashCode(this)) as ObservableInt)
                        .set(if (FavoriteAssetManager.isHighlighted(assetCode)) View.VISIBLE else View.GONE)
                } else {
                    this.alertVisibility
                        .set(View.GONE)
                    (AssetItemViewState.dispatch(arrayOf<Any?>(this), -356130523, 356130523, System.identityHashCode(this)) as ObservableInt)
                        .set(View.GONE)
                }
                this.contentVisibility
                    .set(if (isPlaceholder()) 4 else 0)

                when (metaData) {
                    null -> Unit
                    is CrixMaster -> {
                        AssetItemViewState.dispatch(arrayOf<Any?>(this, metaData), 1753367787, -1753367782, System.identityHashCode(this))
                        this.crixBadgeVisibility
                            .set(View.VISIBLE)
                        this.crixLabel
                            .set(metaData.displayName)
                        // A Crix master counts as tradable unless its market state is exactly
                        // "DELISTED".
                        this.setTradable(
                            metaData.marketState != "DELISTED"
                        )
                    }
                    else -> {
                        this.crixBadgeVisibility
                            .set(View.GONE)
                        // Non-Crix rows clear the label so an earlier Crix value cannot linger.
                        this.crixLabel
                            .set("")
                    }
                }

                FavoriteAssetGroupListItem.AssetRow(
                    this,
                    metaData,
                    isEditing,
                    pageGroup.isHoldingGroup(),
                    shouldAnimateSortButton = animateSortButton && index == 0,
                    showOrderButton = displaySettings.isOrderButtonEnabled() && metaData !is NonTradableMaster
                )
            }
            viewState
        }
}
