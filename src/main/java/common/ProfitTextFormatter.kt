package common

import java.math.RoundingMode

/** The profit line of a coin row: the KRW profit and its rate against the purchase amount. */
object ProfitTextFormatter {
    fun format(valuation: HoldingValuation, priceFormatter: AssetPriceFormatter, krwFormatter: AssetPriceFormatter): String {
        val amount = valuation.krwAmount
        return krwFormatter.format(amount.profitAmount.toDouble(), true) + " (" + rateOf(amount, krwFormatter) + ")"
    }

    fun formatKrw(valuation: HoldingValuation): String = format(valuation, CryptoPriceFormatter, CryptoPriceFormatter)

    /** The lock-screen page's names for the same lines. */
    fun toProfit(valuation: HoldingValuation, priceFormatter: AssetPriceFormatter, krwFormatter: AssetPriceFormatter): String =
        format(valuation, priceFormatter, krwFormatter)

    fun toUsdtProfit(valuation: HoldingValuation): String = formatKrw(valuation)

    private fun rateOf(amount: HoldingValuation.Amount, formatter: AssetPriceFormatter): String {
        if (amount.purchaseAmount.signum() == 0) return "-"
        val rate = amount.profitAmount.divide(amount.purchaseAmount, 12, RoundingMode.HALF_UP).multiply(100.toBigDecimal())
        return formatter.formatDouble(rate.toDouble(), 2, RoundingMode.HALF_UP) + "%"
    }
}
