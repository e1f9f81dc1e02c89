/*
 * Merges the SET maps of several property events into one map, dropping nulls. For example,
 * [{a:1}, {a:null, b:2}] gives {a:1, b:2}.
 */
package realtime

object MapMerger {
    @JvmStatic
    fun merge(items: List<PropertyEvent>): MutableMap<String, Any?> {
        val maps = mutableMapOf<String, Any?>()
        items.forEach {
            // This throws if an event has no properties or if its SET entry is not a map.
            maps.putAll(
                removeNulls(
                    it.properties!![PropertyOperation.SET.key] as MutableMap<String, Any?>
                )
            )
        }
        return maps
    }

    @JvmStatic
    fun removeNulls(map: Map<String, Any?>): MutableMap<String, Any?> {
        return map.entries
            .filter { it.value != null }
            .associateBy({ it.key }, { it.value })
            .toMutableMap()
    }
}
