package common

/**
 * Reads the parts of a coin market code such as `CRIX.UPBIT.KRW-BTC` (or plain `KRW-BTC`): the
 * quote currency before the dash and the base currency after it.
 */
object MarketCodes {
    /** The pair part of the code: what follows the last dot. */
    private fun pairOf(code: String): String = code.substringAfterLast('.')

    /**
     * The currency the market is quoted in: `KRW` for `CRIX.UPBIT.KRW-BTC`, `BTC` for `BTC-ETH`.
     * A code without a currency pair throws [IllegalArgumentException].
     */
    @JvmStatic
    fun quoteCurrencyOf(code: String): String {
        val pair = pairOf(code)
        val dash = pair.indexOf('-')
        require(dash > 0 && dash < pair.length - 1) { "not a market code: $code" }
        return pair.substring(0, dash)
    }

    /** The coin that the market trades: `BTC` for `CRIX.UPBIT.KRW-BTC`. */
    @JvmStatic
    fun baseCurrencyOf(code: String): String {
        val pair = pairOf(code)
        val dash = pair.indexOf('-')
        require(dash > 0 && dash < pair.length - 1) { "not a market code: $code" }
        return pair.substring(dash + 1)
    }
}
