package realtime

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import common.StockDetail

/**
 * The details of a listed stock.
 */
data class StockItemDetail(
    override val code: String,
    val isExempt: Boolean,
    val exchangeCountry: ExchangeCountry?,
    val tradingInfo: TradingInfo?,
) : StockDetail {
    data class TradingInfo(val isSuspended: Boolean)
}
