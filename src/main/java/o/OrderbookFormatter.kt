package o

import common.AssetPriceFormatter
import common.MarketCodes
import common.formatDecimal

/** The number formats of a crypto market's orderbook panels; prices with the digits of [priceFormatter] (the market's quote currency). */
class OrderbookFormatter(private val priceFormatter: AssetPriceFormatter) {

    /** A price; a BTC-quoted pair shows eight decimals. */
    fun formatPrice(value: Double, isBtcPair: Boolean): String =
        if (isBtcPair) formatDecimal(value, 8) else priceFormatter.format(value)

    /** A traded volume: the text as received when there is one, else with [scale] decimals; then the coin of [market]. */
    fun formatVolume(value: Double, raw: String?, scale: Int, market: String): String {
        val text = raw?.takeIf { it.isNotBlank() } ?: formatDecimal(value, scale)
        val coin = runCatching { MarketCodes.baseCurrencyOf(market) }.getOrNull()
        return if (coin == null) text else "$text $coin"
    }

    /** A traded amount in large units; zero reads "-" when [showZeroWithUnknownSign]. */
    fun formatAmount(value: Double, showZeroWithUnknownSign: Boolean): String =
        if (value == 0.0 && showZeroWithUnknownSign) "-" else NumberFormatter.formatLargeAmount(value)
}
