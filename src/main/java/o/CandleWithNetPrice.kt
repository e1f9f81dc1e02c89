package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * A day candle with the net buying figures, as v1/candle/days/with_net_price lists it: the day,
 * its closing price and change against the day before, and the investor groups' net buying.
 */
class CandleWithNetPrice(
    val date: String = "",
    val price: Double = 0.0,
    val changePrice: Double = 0.0,
    val investorNetPrice: InvestorNetPriceResponse.NetPrice = InvestorNetPriceResponse.NetPrice(),
) {
    /** Whether the price rose, fell or held against the day before. */
    fun priceChange(): Change = Change.getChangeComparedZero(changePrice)
}
