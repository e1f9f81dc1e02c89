package common

import com.torlavia.stockplus.core.model.quotation.Change
import o.ForexChartPoint

/** A row of the forex tab's list (a daily candle or a tick). */
typealias ForexItem = ForexChartPoint

/** A row built from its labels as the forex tab shows them: [name] is the row's candle time (change last, apart from the row's constructor). */
fun ForexItem(
    timestamp: Long,
    dateLabel: String,
    timeLabel: String,
    name: String,
    basePrice: Double,
    changePrice: Double,
    changeRate: Double,
    usDollarRate: Double,
    change: Change,
): ForexChartPoint = ForexChartPoint(timestamp, dateLabel, timeLabel, name, basePrice, change, changePrice, changeRate, usDollarRate)
