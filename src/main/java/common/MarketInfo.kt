package common

import app.FutureMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * The future a daily-trade page shows, as its rows are requested and formatted: its code, its
 * market country and zone (the trading day is read in market time) and its price precision.
 */
data class MarketInfo(
    val code: String,
    val country: ExchangeCountry,
    val zoneId: String,
    override val decimalPlaces: Int,
    val name: String = code,
) : ConfiguredAsset {
    override fun shareName(): String = name

    override fun shareCode(): String = code

    companion object {
        /** The market of a future master record. */
        @JvmStatic
        fun of(master: FutureMaster): MarketInfo = MarketInfo(
            code = master.code,
            country = master.resolveExchangeCountry(),
            zoneId = master.zoneId,
            decimalPlaces = master.decimalPlace ?: 0,
            name = master.koreanName,
        )

        /**
     * The market of a page symbol when no master record is at hand: Korean futures trade in
     * Seoul time; others are read in UTC, the candle service's time; the country's default
     * precision.
     */
        @JvmStatic
        fun of(symbol: FutureSymbol): MarketInfo = MarketInfo(
            code = symbol.code,
            country = symbol.exchangeCountry,
            zoneId = if (symbol.exchangeCountry == ExchangeCountry.KOREA) "Asia/Seoul" else "UTC",
            decimalPlaces = symbol.exchangeCountry.defaultDecimalPlace,
        )
    }
}
