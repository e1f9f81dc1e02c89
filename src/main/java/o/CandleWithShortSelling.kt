package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * A day candle with the short selling figures, as v1/candle/days/with_short_selling lists it: the
 * day, its closing price and change against the day before, and the day's short selling (absent
 * on days without it).
 */
class CandleWithShortSelling(
    val date: String = "",
    val price: Double = 0.0,
    val changePrice: Double = 0.0,
    val shortSelling: ShortSellingResponse.ShortSelling? = null,
) {
    /** Whether the price rose, fell or held against the day before. */
    fun priceChange(): Change = Change.getChangeComparedZero(changePrice)
}
