/*
 * Realtime sample holding a single value; its timestamp goes to RealtimeInfo.
 */
package fcl.garnetec

open class ValueRealtimeInfo(val value: Double, timeMs: Long): RealtimeInfo(timeMs) {

    override fun toString() = "{ value=$value, timeMs=$timeMs }"

}
