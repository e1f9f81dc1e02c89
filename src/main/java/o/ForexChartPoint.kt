package o

import com.torlavia.stockplus.core.model.quotation.Change

/**
 * One row of the forex tab's list: a daily candle or a tick of a currency, with its rate, its change
 * against the day before and its rate in US dollars. [dateTime] is the candle's time as the server
 * pages by it (the cursor of the next page).
 */
data class ForexChartPoint(
    val timestamp: Long,
    val date: String,
    val time: String,
    val dateTime: String,
    val basePrice: Double,
    val change: Change,
    val changePrice: Double,
    val changeRate: Double,
    val usDollarRate: Double,
) {
    /** The labels the forex tab and its adapter read. */
    val dateLabel: String get() = date
    val timeLabel: String get() = time
    val name: String get() = dateTime

    /** The adapter's row: keyed by its time; the rate, the change against the day before and the rate in US dollars. */
    val id: Long get() = timestamp
    val dateText: String get() = date
    val timeText: String get() = time
    val price: Double get() = basePrice
    val volume: Double get() = changePrice
    val amount: Double get() = usDollarRate
}
