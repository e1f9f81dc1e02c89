package o

/**
 * Data that the small chart composables draw.
 */
object ChartModel {
    /**
     * One candle's prices; base is the reference price the candle is drawn against.
     */
    data class CandleData(
        val high: Double,
        val low: Double,
        val base: Double,
        val close: Double,
        val open: Double,
    )
}
