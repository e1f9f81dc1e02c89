package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import common.FavoriteAsset
import common.QuoteUpdate
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The profit totals of a favourite group: the held assets' purchase and evaluation amounts at the
 * latest quotes, in one currency.
 */
class FavoriteGroupProfitCalculator {
    private val prices = HashMap<String, Double>()
    private var assets: List<FavoriteAsset> = emptyList()

    var summary: Summary? = null
        private set

    /** The currency the totals are shown in; null until a holding was calculated. */
    var currency: ConversionCurrency? = null
        private set

    /** Whether the user chose to hide the amounts. */
    var amountHidden: Boolean = false

    fun hasHoldings(): Boolean = assets.any { it.quantity > 0.0 }

    fun isAmountHidden(): Boolean = amountHidden

    fun update(quote: QuoteUpdate) {
        prices[quote.code] = quote.price
    }

    fun calculate(list: List<FavoriteAsset>) {
        assets = list.toList()
        refresh()
    }

    /** Recomputes the totals of the last calculated assets at the latest quotes. */
    fun refresh() {
        var purchase = BigDecimal.ZERO
        var evaluation = BigDecimal.ZERO
        for (asset in assets) {
            if (asset.quantity <= 0.0) continue
            val price = prices[asset.asset.code] ?: continue
            val quantity = BigDecimal(asset.quantity.toString())
            purchase += quantity * BigDecimal(asset.avgPrice.toString())
            evaluation += quantity * BigDecimal(price.toString())
        }
        if (currency == null && hasHoldings()) currency = ConversionCurrency.KRW
        val profit = evaluation - purchase
        val rate = if (purchase.signum() == 0) {
            BigDecimal.ZERO
        } else {
            profit.divide(purchase, 4, RoundingMode.HALF_UP).multiply(BigDecimal(100))
        }
        summary = Summary(purchase, evaluation, profit, rate, Change.fromPriceDiff(profit.toDouble()))
    }

    /** The forex codes the totals need for conversion; the totals are kept in one currency, so none. */
    fun conversionCodes(): Set<String> = emptySet()

    data class Summary(
        val purchaseAmount: BigDecimal,
        val evaluationAmount: BigDecimal,
        val profitAmount: BigDecimal,
        val profitRate: BigDecimal,
        val change: Change,
    )
}
