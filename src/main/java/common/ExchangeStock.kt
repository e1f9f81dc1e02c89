package common

/**
 * An item traded on an exchange (for example COMEX): the exchange's code and its market's type
 * code.
 */
data class ExchangeStock(
    override val code: String,
    val exchangeCode: String,
    val marketType: Int,
) : StockDetail
