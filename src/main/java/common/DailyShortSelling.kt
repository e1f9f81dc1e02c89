package common

import com.torlavia.stockplus.core.model.quotation.Change

/** One day of a stock's short selling, as the quotation service's short-selling endpoint returns it. */
data class DailyShortSelling(
    val date: String = "",
    val dayTrade: DayTrade = DayTrade(),
    val tradeVolume: Double = 0.0,
    /** Share of the day's volume, as a fraction. */
    val tradeRate: Double = 0.0,
    val tradePrice: Double = 0.0,
    val averagePrice: Double = 0.0,
    /** The listing's country, for the price format; null when the service leaves it out. */
    val exchangeCountry: com.torlavia.stockplus.core.model.master.ExchangeCountry? = null,
) {
    /** The stock's closing price that day and its change. */
    data class DayTrade(
        val price: Double = 0.0,
        val change: Change? = null,
    )
}
