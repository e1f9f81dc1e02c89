package common

import com.torlavia.stockplus.core.model.league.DailyEarning

/**
 * The returns tab's summary: the user's daily earnings and whether the user receives the
 * brokers' conclusion messages (the summary offers the SMS service when not).
 */
data class DailyEarningSummary(
    val dailyEarnings: List<DailyEarning>,
    val isFirmMessageReceiving: Boolean
)
