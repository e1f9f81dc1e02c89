package com.torlavia.stockplus.feature.favorite

import java.math.BigDecimal
import java.math.RoundingMode
import o.NumberFormatter
import realtime.HoldingData

/**
 * A favourite row's profit: the held quantity at its average buy price against the current price,
 * with the texts the row shows.
 */
class AssetItemProfitCalculator {
    var quantity: BigDecimal = BigDecimal.ZERO
    var averagePrice: BigDecimal = BigDecimal.ZERO
    var currentPrice: BigDecimal = BigDecimal.ZERO
    var profit: BigDecimal = BigDecimal.ZERO
        private set
    var profitRate: BigDecimal = BigDecimal.ZERO
        private set
    var summary: Summary? = null
        private set

    /** The asset the profit is computed for (the holdings sheet sets it). */
    var asset: common.AssetMaster? = null

    /** The order the rows of a profit list are sorted in (see Profit.sortOrderOf). */
    var sortOrder: Int = 0

    /** The profit of the holding as last computed. */
    val totalProfit: BigDecimal
        get() = profit

    /** Sets the held quantity and the average buy price, and computes the profit again. */
    fun setRates(quantity: Double, averagePrice: Double) {
        this.quantity = BigDecimal(quantity.toString())
        this.averagePrice = BigDecimal(averagePrice.toString())
        calculate()
    }

    fun update(holding: HoldingData) {
        quantity = BigDecimal(holding.quantity.toString())
        averagePrice = BigDecimal(holding.averagePrice.toString())
        currentPrice = BigDecimal(holding.currentPrice.toString())
    }

    fun calculate() {
        val purchase = quantity * averagePrice
        val evaluation = quantity * currentPrice
        profit = evaluation - purchase
        profitRate = if (purchase.signum() == 0) {
            BigDecimal.ZERO
        } else {
            profit.divide(purchase, 4, RoundingMode.HALF_UP).multiply(BigDecimal(100))
        }
        summary = Summary(
            profitText = NumberFormatter.formatDecimal(profit.toDouble(), 0),
            profitRateText = NumberFormatter.formatDecimal(profitRate.toDouble(), 2) + "%",
            averagePriceText = NumberFormatter.formatDecimal(averagePrice.toDouble(), 2),
            quantityText = NumberFormatter.formatDecimal(quantity.toDouble(), 4),
            evaluationText = NumberFormatter.formatDecimal(evaluation.toDouble(), 0),
        )
    }

    data class Summary(
        val profitText: String,
        val profitRateText: String,
        val averagePriceText: String,
        val quantityText: String,
        val evaluationText: String,
    )
}
