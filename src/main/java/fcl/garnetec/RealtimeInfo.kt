/*
 * Base for every realtime update; it holds only a timestamp.
 */
package fcl.garnetec

abstract class RealtimeInfo(
    val timeMs: Long
)
