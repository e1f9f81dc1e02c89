/*
 * Fallback quote-size strategy tied to ExchangeCountry.UNKNOWN that marks itself unsupported and
 * returns neutral results for every input: zero for score and ratio, no quote size available, and
 * an empty unit list.
 */
package o

import com.torlavia.quot.realtime.front.model.QuoteSize
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData

object DefaultStrategy : QuoteSizeStrategy(ExchangeCountry.UNKNOWN) {
    /**
     * Always false; none of the overrides below reads any of its arguments.
     */
    override val isSupported: Boolean
        get() = false

    override fun calculateScore(
        board: GBoard,
        askTradeData: TradeData?,
        recentStockData: RecentStockData,
        quoteSizeData: QuoteSizeData,
        bidTradeData: TradeData?
    ): Double {
        // Zero for any input, including null trade data on either the ask or the bid side.
        return 0.0
    }

    override fun calculateRatio(
        board: GBoard,
        recentStockData: RecentStockData,
        quoteSizeData: QuoteSizeData,
        tradeData: TradeData?
    ): Double {
        return 0.0
    }

    override fun isQuoteSizeAvailable(quoteSizeData: QuoteSizeData): Boolean {
        // Reports quote size as unavailable, whatever the data holds.
        return false
    }

    override fun getQuoteSizeUnits(
        board: GBoard,
        quoteSizeData: QuoteSizeData,
        recentStockData: RecentStockData?,
        tradeData: TradeData?
    ): List<QuoteSize.QuoteSizeUnit> {
        // An empty list rather than an error, so callers can iterate the result the same way as
        // for any other strategy.
        return listOf()
    }
}
