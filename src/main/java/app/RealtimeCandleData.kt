/*
 * Holds one realtime candle update: price, volumes, time and code.
 */
package app

data class RealtimeCandleData(
    val close: Double,
    val volume: Double,
    val tradedVolume: Double,
    val timeMs: Long,
    val regularHour: Boolean,
    val snapshot: Boolean,
    val code: String
)
