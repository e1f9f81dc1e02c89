package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import java.math.BigDecimal
import realtime.FenvoZa

/**
 * Values a holding in KRW: the evaluation amount is quantity times the current price in KRW, the
 * purchase amount quantity times the average price (in KRW), less the commission on the sale.
 */
class AssetProfitCalculator private constructor(val evaluation: Amount, val purchase: Amount) {
    data class Amount(val amount: BigDecimal)

    /** The profit: evaluation less purchase. */
    val profit: BigDecimal get() = evaluation.amount - purchase.amount

    companion object {
        /** USDT itself: its KRW price is the given KRW per USDT rate (none: zero). */
        @JvmStatic
        fun calculateUsdt(
            krwPerUsdt: Double?,
            quantity: BigDecimal,
            averagePrice: BigDecimal,
            commissionRate: BigDecimal,
        ): AssetProfitCalculator = of(
            krwPerUsdt?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
            BigDecimal.ONE, quantity, averagePrice, commissionRate,
        )

        /**
         * A coin on its market: the ticker's price, converted with the KRW rate of its quote
         * currency when it is not quoted in KRW (rate null: the price is already KRW).
         */
        @JvmStatic
        fun calculate(
            master: CrixMaster?,
            ticker: FenvoZa?,
            currentPrice: BigDecimal?,
            krwRate: BigDecimal?,
            quantity: BigDecimal,
            averagePrice: BigDecimal,
            commissionRate: BigDecimal,
        ): AssetProfitCalculator {
            val price = currentPrice ?: ticker?.let { BigDecimal(it.tradePrice.toString()) } ?: BigDecimal.ZERO
            val rate = if (master?.quoteCurrencyCode == "KRW") BigDecimal.ONE else krwRate ?: BigDecimal.ONE
            return of(price, rate, quantity, averagePrice, commissionRate)
        }

        private fun of(
            price: BigDecimal,
            rate: BigDecimal,
            quantity: BigDecimal,
            averagePrice: BigDecimal,
            commissionRate: BigDecimal,
        ): AssetProfitCalculator {
            val gross = quantity * price * rate
            val evaluation = gross - gross * commissionRate
            return AssetProfitCalculator(Amount(evaluation), Amount(quantity * averagePrice * rate))
        }
    }
}
