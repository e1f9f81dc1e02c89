/*
 * Bundles a value series with its ratio, icon size, mutable time window and optional extras.
 */
package app

import fcl.garnetec.ValueInfo

data class ValueSeriesState(
    val values: List<ValueInfo>,
    val ratio: Double,
    val iconSize: Int,
    var startTime: Long,
    var endTime: Long,
    val extra: SeriesExtraInfo?
)
