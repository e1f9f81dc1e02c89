package common

import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import java.math.BigDecimal
import o.QuoteSnapshot
import realtime.Ticker

/** Values coin holdings in KRW through [AssetProfitCalculator], from the ticker or, without one, the last quote. */
object HoldingValuationCalculator {
    /**
     * A coin on its market: priced by its [ticker] (else [quote]); [unitPrice] converts a price in
     * the market's quote currency to KRW (null: the market is quoted in KRW).
     */
    fun calculate(
        master: CrixMaster?,
        ticker: Ticker?,
        quote: QuoteSnapshot?,
        unitPrice: BigDecimal?,
        quantity: BigDecimal,
        averagePrice: BigDecimal,
        commissionRate: BigDecimal,
    ): HoldingValuation {
        val price = (ticker?.tradePrice ?: quote?.price)?.let { BigDecimal(it.toString()) }
        val valuation = of(AssetProfitCalculator.calculate(master, null, price, unitPrice, quantity, averagePrice, commissionRate))
        val change = ticker?.change ?: quote?.change ?: Change.UNKNOWN
        return valuation.copy(quote = HoldingValuation.Quote(change, ticker?.changeRate ?: quote?.changeRate ?: 0.0))
    }

    /** USDT itself, priced at [usdtPrice] KRW. */
    fun calculateUsdt(
        usdtPrice: Double?,
        quantity: BigDecimal,
        averagePrice: BigDecimal,
        commissionRate: BigDecimal,
    ): HoldingValuation = of(AssetProfitCalculator.calculateUsdt(usdtPrice, quantity, averagePrice, commissionRate))

    private fun of(calculator: AssetProfitCalculator): HoldingValuation =
        HoldingValuation(HoldingValuation.Amount(calculator.purchase.amount, calculator.evaluation.amount))
}
