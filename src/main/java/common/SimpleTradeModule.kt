package common

/**
 * The simple trade's shared parts: one input cache, one stock selection and the feature toggles
 * that switch trade entries off by key (every key is on until switched off).
 */
object SimpleTradeModule {

    class FeatureToggles {
        private val disabled = HashSet<String>()

        @Synchronized
        fun setEnabled(key: String, enabled: Boolean) {
            if (enabled) disabled.remove(key) else disabled.add(key)
        }

        @Synchronized
        fun isEnabled(key: String): Boolean = key !in disabled
    }

    private val cache = TradeInputCache()
    private val selection = StockSelection()
    private val toggles = FeatureToggles()

    @JvmStatic
    fun inputCache(): TradeInputCache = cache

    @JvmStatic
    fun stockSelection(): StockSelection = selection

    @JvmStatic
    fun featureToggles(): FeatureToggles = toggles
}
