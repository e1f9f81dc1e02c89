/*
 * Shares one mutable Long-to-String name map and a default count.
 */
package o

object PerfMetricCache {
    @JvmField
    val namesById: MutableMap<Long, String> = mutableMapOf<Long, String>()

    const val DEFAULT_COUNT = 8
}
