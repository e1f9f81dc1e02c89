/*
 * Pairs each trading screen with a Korean-market path, a US-market path and a tab key, and picks
 * the right path for a trade type. Each US path repeats the Korean query with exchangeCountry=USA
 * added, and no entry overrides the false default of isNeedToReceiveResult.
 */
package com.torlavia.stockplus.model.data.trading

enum class TradeParams(
    val koreaUri: String?,
    val usaUri: String?,
    val tab: String?,
    val isNeedToReceiveResult: Boolean = false
) {
    Main(
        "main",
        "order?exchangeCountry=USA",
        "order"
    ),
    Buy(
        "order?sub=buy",
        "order?sub=buy&exchangeCountry=USA",
        "order"
    ),
    Sell(
        "order?sub=sell",
        "order?sub=sell&exchangeCountry=USA",
        "order"
    ),
    Holding(
        "balance?sub=hold_stocks",
        "balance?sub=hold_stocks&exchangeCountry=USA",
        "balance"
    ),
    Export(
        "balance?sub=hold_stocks&action=export",
        "balance?sub=hold_stocks&action=export&exchangeCountry=USA",
        "balance"
    ),

    /**
     * Both paths are null, so getUri returns null for every trade type.
     */
    ItemShop(
        "itemshop",
        null,
        null
    );

    /**
     * Simulated trading shares the Korean path, and any TradeType other than the three named gets
     * null.
     */
    fun getUri(tradeType: TradeType): String? {
        return when (tradeType) {
            TradeType.Simulated, TradeType.Korea -> {
                this.koreaUri
            }

            TradeType.Usa -> {
                this.usaUri
            }

            else -> {
                null
            }
        }
    }
}
