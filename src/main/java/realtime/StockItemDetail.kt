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
) : StockDetail, StockItem {
    override fun stockCode(): String = code

    /** The listing's exchange country under the name the detail tabs read. */
    val country: ExchangeCountry? get() = exchangeCountry

    data class TradingInfo(val isSuspended: Boolean)
}
