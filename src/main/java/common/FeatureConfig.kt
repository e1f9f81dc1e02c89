package common

import com.torlavia.stockplus.KSApp

/**
 * The trade features switched on for this user. The default simulated investment firm is used
 * (when the user chose none) only where the settings hold one.
 */
object FeatureConfig {

    class Config(private val settings: TradeSecuritiesSettings) {
        fun useDefaultSimulatedSecurities(): Boolean = settings.getDefaultSimulatedSecuritiesKey().isNotEmpty()
    }

    @JvmStatic
    fun getConfig(): Config = Config(KSApp.getInstance().getTradeSettings())
}
