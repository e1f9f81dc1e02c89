package o

/**
 * The part of a suggestion row's id after the stock name: the exchange country and the code, so
 * stocks of one name on different markets get different ids.
 */
object StockMarketSuffix {
    fun suffixOf(result: StockSearchResult): String =
        "@" + (result.exchangeCountry ?: "") + ":" + result.assetCode
}
