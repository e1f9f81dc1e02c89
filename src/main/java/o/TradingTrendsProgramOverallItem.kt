/*
 * A titled row of amount and volume figures, each split into sum, trust and principal bid and ask
 * values.
 */
package o

data class TradingTrendsProgramOverallItem(
        val title: String,
        val amount: Data,
        val volume: Data
) {

    data class Data(
            val sumBid: Double,
            val sumAsk: Double,
            val trustBid: Double,
            val trustAsk: Double,
            val principalBid: Double,
            val principalAsk: Double
    )

}
