package common

import com.torlavia.stockplus.core.model.quotation.Change

/** One day of a stock's credit figures, as the quotation service's credits endpoint returns it. */
data class DailyCredit(
    val date: String = "",
    val price: Price = Price(),
    val collision: Double = 0.0,
    val absorbRate: Double = 0.0,
    val lendingVolume: Double = 0.0,
    val longCloseRate: Double = 0.0,
    val loanBalance: Double = 0.0,
    val collisionRatio: Double = 0.0,
    val absorptionRate: Double = 0.0,
    /** The listing's country, for the price format; null when the service leaves it out. */
    val exchangeCountry: com.torlavia.stockplus.core.model.master.ExchangeCountry? = null,
) {
    /** The day's closing price and its change from the day before. */
    data class Price(
        val tradePrice: Double = 0.0,
        val changePrice: Double = 0.0,
    ) {
        fun change(): Change = Change.getChangeComparedZero(changePrice)
    }
}
