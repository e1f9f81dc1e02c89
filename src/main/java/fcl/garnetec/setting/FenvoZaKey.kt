package fcl.garnetec.setting

/**
 * The charts a user can show: the price charts, the overlays on the price area and the sub
 * charts. [key] names a chart in the stored settings (a chart shown more than once adds "#" and
 * its tag to it); [title] is what the setting lists show.
 */
enum class FenvoZaKey(val key: String, val title: String) {
    // price charts
    CANDLE("CANDLE", "Candle"),
    TRANSPARENT_CANDLE("TRANSPARENT_CANDLE", "Transparent candle"),
    LINE("LINE", "Line"),
    BAR("BAR", "Bar"),
    THREE_LINE_BREAK("THREE_LINE_BREAK", "Three line break"),

    // overlays
    MOVING_AVERAGE("MOVING_AVERAGE", "Moving average"),
    MA_IN_YEAR_VALUE_DAY("MA_IN_YEAR_VALUE_DAY", "Moving average (year)"),
    BBAND("BBAND", "Bollinger bands"),
    ENVELOPE("ENVELOPE", "Envelope"),
    ICHIMOKO("ICHIMOKO", "Ichimoku"),
    PIVOT("PIVOT", "Pivot"),
    PRICE_CHANNEL("PRICE_CHANNEL", "Price channel"),
    VOLUME_PROFILE("VOLUME_PROFILE", "Volume profile"),
    COMPARISON_CHART("COMPARISON_CHART", "Comparison"),
    CUSTOM_LINE("CUSTOM_LINE", "Custom line"),
    CUSTOM_MARK("CUSTOM_MARK", "Custom mark"),

    // sub charts
    VOLUME("VOLUME", "Volume"),
    TRADED_VOLUME("TRADED_VOLUME", "Traded volume"),
    TRADING_TREND("TRADING_TREND", "Trading trend"),
    VOLUME_OSCILLATOR("VOLUME_OSCILLATOR", "Volume oscillator"),
    AB_RATIO("AB_RATIO", "AB ratio"),
    ADX("ADX", "ADX"),
    AD_LINE("AD_LINE", "A/D line"),
    ATR("ATR", "ATR"),
    BWI("BWI", "BWI"),
    CCI("CCI", "CCI"),
    CCI_STRENGTH("CCI_STRENGTH", "CCI strength"),
    CMF_CROSS("CMF_CROSS", "CMF cross"),
    CMO("CMO", "CMO"),
    DISPARITY("DISPARITY", "Disparity"),
    DISPARITY_STRENGTH("DISPARITY_STRENGTH", "Disparity strength"),
    DMI("DMI", "DMI"),
    DMI_CROSS("DMI_CROSS", "DMI cross"),
    MACD_CROSS("MACD_CROSS", "MACD cross"),
    MASS_INDEX("MASS_INDEX", "Mass index"),
    MFI("MFI", "MFI"),
    MOMENTUM("MOMENTUM", "Momentum"),
    MOVING_AVERAGE_CROSS("MOVING_AVERAGE_CROSS", "Moving average cross"),
    NCO("NCO", "NCO"),
    OBV("OBV", "OBV"),
    PVI("PVI", "PVI"),
    RMI("RMI", "RMI"),
    RSI("RSI", "RSI"),
    RVI("RVI", "RVI"),
    SONAR("SONAR", "Sonar"),
    STOCHASTIC_FAST("STOCHASTIC_FAST", "Stochastic fast"),
    STOCHASTIC_FAST_STRENGTH("STOCHASTIC_FAST_STRENGTH", "Stochastic fast strength"),
    STOCHASTIC_SLOW("STOCHASTIC_SLOW", "Stochastic slow"),
    STOCHASTIC_SLOW_STRENGTH("STOCHASTIC_SLOW_STRENGTH", "Stochastic slow strength"),
    STOCHASTIC_MOMENTUM("STOCHASTIC_MOMENTUM", "Stochastic momentum"),
    STOCHASTIC_RSI("STOCHASTIC_RSI", "Stochastic RSI"),
    TRIX("TRIX", "TRIX"),
    TRIX_CROSS("TRIX_CROSS", "TRIX cross"),
    INVESTMENT_PSYCHOLOGY("INVESTMENT_PSYCHOLOGY", "Investment psychology"),
    FOREIGNER_HOLDING("FOREIGNER_HOLDING", "Foreigner holding"),
    FOREIGNER_NET_BUYING("FOREIGNER_NET_BUYING", "Foreigner net buying"),
    ORGANIZATION_HOLDING("ORGANIZATION_HOLDING", "Organization holding"),
    ORGANIZATION_NET_BUYING("ORGANIZATION_NET_BUYING", "Organization net buying"),
    TRADAR("TRADAR", "Tradar");

    companion object {
        /**
         * Key table of the setting store's string cipher. It is not in the tree, so the store's
         * decoder finds none and decodes nothing.
         */
        @JvmField
        val cipherKeys: IntArray? = null

        /** The chart of a stored key (tag after "#" ignored), or null for an unknown key. */
        @JvmStatic
        fun fromValue(value: String?): FenvoZaKey? {
            val base = value?.substringBefore('#') ?: return null
            return entries.firstOrNull { it.key == base }
        }

        /** The chart whose key the stored key starts with (the longest such key). */
        @JvmStatic
        fun getFenvoZaKeyValue(prefix: String): FenvoZaKey? =
            fromValue(prefix) ?: entries.filter { prefix.startsWith(it.key) }.maxByOrNull { it.key.length }
    }
}
