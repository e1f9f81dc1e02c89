package realtime

import common.StockDetail

/**
 * The details of an item traded on an exchange (for example COMEX).
 */
data class ExchangeItemDetail(
    override val code: String,
    val subCode: String?,
    val exchange: String,
) : StockDetail
