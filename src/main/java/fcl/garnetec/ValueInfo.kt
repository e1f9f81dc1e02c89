/*
 * Holds one time point of price data: open, high, low and close prices, volume and traded volume,
 * named custom values, and Foi trade counts and tradar fields. The secondary constructors set all
 * four prices from one value. The copy constructor copies every field, so a copy can change
 * without touching its source.
 */
package fcl.garnetec

import java.util.concurrent.ConcurrentHashMap

class ValueInfo(
        // Price data (OHLC)
        @JvmField var open: Double,
        @JvmField var high: Double,
        @JvmField var low: Double,
        @JvmField var close: Double,
        // Volume of contract
        @JvmField var volume: Double = 0.0,
        @JvmField var tradedVolume: Double = 0.0,
        // Timestamp of the data
        @JvmField val timeMs: Long,
        // Custom value of the data
        customValueMap: HashMap<String, Double>,
        // Stock Foi Data
        @JvmField var stockForeignTrans: Long = FOI_INVALID_VALUE,
        @JvmField var stockForeignAccTrans: Long = FOI_INVALID_VALUE,
        @JvmField var stockOrganTrans: Long = FOI_INVALID_VALUE,
        @JvmField var stockOrganAccTrans: Long = FOI_INVALID_VALUE,
        @JvmField var stockIndividualTrans: Long = FOI_INVALID_VALUE,
        @JvmField var stockIndividualAccTrans: Long = FOI_INVALID_VALUE,
        @JvmField var tradar: Int = 0,
        @JvmField var tradarTrend: Int = 0) {
    @JvmField var dateString: String = ""
    /**
     * A map that is safe for threads, keyed by name; the constructor parameter with the same name
     * is only copied into it.
     */
    val customValueMap = ConcurrentHashMap<String, Double>()

    init {
        // Inside init the bare name means the constructor parameter; a null value makes !! throw.
        for (key in customValueMap.keys)
            this.customValueMap[key] = customValueMap[key]!!
    }

    /**
     * For example, ValueInfo(10.5, 200.0, t) gives open = high = low = close = 10.5 and volume
     * 200.0.
     */
    constructor(value: Double, volume: Double, timeMs: Long) : this(value, value, value, value, volume, timeMs = timeMs, customValueMap = HashMap())
    constructor(value: Double, timeMs: Long) : this(value, value, value, value, timeMs = timeMs, customValueMap = HashMap())
    constructor(timeMs: Long) : this(0.0, 0.0, 0.0, 0.0, timeMs = timeMs, customValueMap = HashMap())
    constructor(info: ValueInfo) : this(
            info.open, info.high, info.low,
            info.close, info.volume, info.tradedVolume,
            info.timeMs, HashMap(info.customValueMap),
            info.stockForeignTrans,
            info.stockForeignAccTrans,
            info.stockOrganTrans,
            info.stockOrganAccTrans,
            info.stockIndividualTrans,
            info.stockIndividualAccTrans,
            info.tradar,
            info.tradarTrend
    ) {
        // This is not a constructor parameter, so it is copied here after the primary constructor
        // runs.
        dateString = info.dateString
    }

    companion object {
        /**
         * Default for every Foi field, meaning the field is not set.
         */
        const val FOI_INVALID_VALUE = Long.MIN_VALUE
    }
}
