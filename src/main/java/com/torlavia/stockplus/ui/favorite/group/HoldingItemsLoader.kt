/*
 * Builds the list rows for a holding group by matching each group asset to a held position,
 * pricing it and deriving its labels and visibilities. A row is produced only for assets that have
 * a holding and, when small balances are hidden, an evaluation of at least 10,000. Each row
 * combines the view model's display settings with a profit figure from the holding's quote,
 * balance and average buy price. The result keeps the input asset order, minus skipped assets.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import java.math.BigDecimal
import o.AppContextHolder
import o.Dimens as DisplayUtils
import o.GroupAsset
import o.HoldingProfitCalculator
import o.PriceSnapshot

internal class HoldingItemsLoader(
    private val assets: List<GroupAsset>,
    private val viewModel: UpbitHoldingGroupViewModel,
    private val crixMasters: Map<String, CrixMaster>,
) {

    suspend fun load(): List<FavoriteAssetGroupListItem.AssetItem> {
        val items = ArrayList<FavoriteAssetGroupListItem.AssetItem>()
        for (asset in assets) {
            // Looks up by market code first, or by the empty-string key when that code is null,
            // then by stock code; assets with no holding are skipped.
            val holding = viewModel.holdingMap[asset.marketCode ?: ""]
                ?: viewModel.holdingMap[asset.stock.code]
                ?: continue
            // Tether holdings take their quote from a separate lookup.
            val quote = if (holding.isTether) viewModel.tetherQuoteOf(holding) else viewModel.quoteOf(holding)
            val profitInfo = HoldingProfitCalculator.calculate(quote, holding.balance, holding.averageBuyPrice)
            // The quote is stored on the holding before the small-balance filter, so filtered
            // holdings are still updated.
            holding.quote = quote
            // Holdings valued under 10,000 are left out while small balances are hidden
            if (viewModel.hideSmallBalances && quote.evaluation.amount < BigDecimal.valueOf(10000L)) {
                continue
            }
            // For example, currency BTC and unit KRW give BTC/KRW; a null unit currency gives an
            // empty pair.
            val pair = if (holding.unitCurrency != null) "${holding.currency}/${holding.unitCurrency}" else ""
            val name = if (holding.isTether) "\ud14c\ub354" else asset.stock.name
            val linkedMarket = holding.linkedMarket
            val code = asset.stock.code
            var label = ""
            if (viewModel.displaySettings.isExchangeLabelVisible()) {
                if (pair.isNotEmpty()) {
                    var suffix = ""
                    // The exchange name only fits on screens wider than 320dp
                    if (AppContextHolder.getContext().resources.displayMetrics.widthPixels > DisplayUtils.dpToPx(320.0f)) {
                        suffix = " \uc5c5\ube44\ud2b8"
                    }
                    label = pair + suffix
                }
            } else {
                // When the exchange label is hidden, the label is still the pair itself.
                label = pair.ifEmpty { "" }
            }
            // 0 = VISIBLE, 4 = INVISIBLE, 8 = GONE
            val profitVisibility = if (viewModel.showsProfit) 0 else 8
            val balanceVisibility = if (viewModel.showsBalance) 0 else 8
            val averagePriceVisibility = if (viewModel.showsAveragePrice) 0 else 8
            // Rows without a linked market use INVISIBLE rather than GONE, so they keep their
            // layout space.
            val linkedMarketVisibility = if (linkedMarket != null) 0 else 4
            val linkedMarketIconVisibility = if (linkedMarket != null) 0 else 4
            // Uses the asset's price as a double when present, otherwise its base price.
            val priceSnapshot = PriceSnapshot(name, asset.price?.toDouble() ?: asset.basePrice)
            val item = FavoriteAssetGroupListItem.AssetItem(
                asset.order,
                crixMasters[code],
                linkedMarket,
                code,
                holding.currency,
                holding.unitCurrency,
                viewModel.isEditing,
                name,
                label,
                profitVisibility,
                balanceVisibility,
                averagePriceVisibility,
                linkedMarketVisibility,
                0.3f,
                linkedMarketIconVisibility,
                linkedMarket == null,
                profitInfo,
                priceSnapshot,
                showsExchangeLabel = viewModel.displaySettings.isExchangeLabelVisible(),
            )
            // Only linked-market and tether rows get the live quote and a price refresh; other
            // rows show the snapshot price.
            if (linkedMarket != null) {
                item.updateQuote(quote)
                item.refreshPrice()
            } else if (holding.isTether) {
                item.updateQuote(quote)
                item.refreshPrice()
            }
            items.add(item)
        }
        return items
    }
}
