package fcl.garnetec

import fcl.garnetec.extension.toJsonArray
import fcl.garnetec.extension.toJsonObject

open class CustomValueRealtimeInfo(
    val customValueMap: HashMap<String, out Any>,
    val appendable: Boolean = false,
    val excludeList: List<Pair<Int, Int>>? = null, timeMs: Long
) :
    RealtimeInfo(timeMs) {
    /**
     * The local customValueMap shadows the property with its JSON form, for logging only.
     */
    override fun toString(): String {
        val customValueMap = customValueMap.toJsonObject()
        return "{ customValueMap=${customValueMap}, appendable=$appendable, excludeList=${excludeList?.toJsonArray()}, timeMs=$timeMs }"
    }
}
