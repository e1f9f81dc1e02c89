/*
 * Holds one realtime accumulated-volume update: the inherited value and time, plus accumulated and
 * traded volume, regular-hour and snapshot flags and a code.
 */
package fcl.garnetec

open class AccVolumeRealtimeInfo(
                                 value: Double,
                                 val accVolume: Double,
                                 val accTradedVolume: Double = 0.0,
                                 timeMs: Long, val regularHour: Boolean, val snapshot: Boolean, val code: String) : ValueRealtimeInfo(value, timeMs) {
    override fun toString(): String {
        // Includes the inherited value and timeMs in the brace-wrapped output.
        return "{ value=$value, accVolume=$accVolume, accTradedVolume=$accTradedVolume, timeMs=$timeMs, regularHour=$regularHour, snapshot=$snapshot, code=$code }"
    }
}
