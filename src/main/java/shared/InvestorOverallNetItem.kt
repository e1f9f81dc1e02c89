package shared

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/**
 * One market's row of the investor overall list: the day's accumulated net purchases of
 * individuals, institutions and foreigners, as amounts (won) and quantities (shares or contracts).
 */
data class InvestorOverallNetItem(
    val market: TradingTrendsInvestorMarket,
    val personalAmount: Double,
    val personalQuantity: Double,
    val institutionAmount: Double,
    val institutionQuantity: Double,
    val foreignAmount: Double,
    val foreignQuantity: Double,
) {
    /** The market, by the name the list's rows read it. */
    val investorType: TradingTrendsInvestorMarket get() = market

    companion object {
        /** [item] with the net values of a realtime investor update. */
        @JvmStatic
        fun withNetValues(
            item: InvestorOverallNetItem,
            personalAmount: Double,
            personalQuantity: Number,
            institutionAmount: Double,
            institutionQuantity: Number,
            foreignAmount: Double,
            foreignQuantity: Number,
        ): InvestorOverallNetItem = item.copy(
            personalAmount = personalAmount,
            personalQuantity = personalQuantity.toDouble(),
            institutionAmount = institutionAmount,
            institutionQuantity = institutionQuantity.toDouble(),
            foreignAmount = foreignAmount,
            foreignQuantity = foreignQuantity.toDouble(),
        )
    }
}
