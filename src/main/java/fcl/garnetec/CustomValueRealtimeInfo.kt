package fcl.garnetec

import fcl.garnetec.extension.toJsonArray
import fcl.garnetec.extension.toJsonObject

open class CustomValueRealtimeInfo(
    val customValueMap: HashMap<String, out Any>,
    val appendable: Boolean = false,
    val excludeList: List<Pair<Int, Int>>? = null, timeMs: Long
) :
    RealtimeInfo(timeMs) {

    /** The chart types and intervals (type to interval) the values apply to; all when null. */
    var chartTypes: List<Pair<Int, Int>>? = null
        private set

    constructor(
        customValueMap: HashMap<String, out Any>,
        chartTypes: List<Pair<Int, Int>>?,
        timestamp: Long,
    ) : this(customValueMap, timeMs = timestamp) {
        this.chartTypes = chartTypes
    }

    /** Whether the values apply to a chart of this type and interval. */
    fun appliesTo(type: Int, interval: Int): Boolean =
        chartTypes?.any { it.first == type && it.second == interval } ?: true
    /**
     * The local customValueMap shadows the property with its JSON form, for logging only.
     */
    override fun toString(): String {
        val customValueMap = customValueMap.toJsonObject()
        return "{ customValueMap=${customValueMap}, appendable=$appendable, excludeList=${excludeList?.toJsonArray()}, timeMs=$timeMs }"
    }
}
