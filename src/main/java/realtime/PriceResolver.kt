/*
 * Picks the displayed, expected and closing prices for boards registered under
 * ExchangeCountry.KOREA. It chooses among recent-stock data, trade data and the quote-size
 * snapshot. Most choices hinge on isSameDay checks of their timestamps, so data left over from an
 * earlier day falls back to previous-close or last-trade prices. isEnabled is fixed to true.
 */
package realtime

import com.torlavia.quot.realtime.front.model.QuoteSize
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import o.DateFormatter.isSameDay
import java.util.Date

object PriceResolver : BaseResolver(ExchangeCountry.KOREA) {
    override val isEnabled: Boolean = true
    override fun resolvePrice(board: GBoard, recent: RecentStockData, quoteSize: QuoteSizeData, trade: TradeData?): Double {
        if (trade != null) {
            // tradeDate comes from the quote-size timestamp, not from the trade itself.
            val tradeDate = Date(quoteSize.timestamp)
            val recentDate = Date(recent.timestamp)
            // On the closing-price board, a same-day recent gives standardPrice, otherwise
            // trade.prevClosingPrice. On other boards, same-day data gives tradePrice for SPAC and
            // standardPrice for the rest. A different day gives prevClosingPrice, except on the
            // regular board, which keeps standardPrice.
            return when (board) {
                GBoard.AFTER_HOURS_CLOSING_PRICE ->
                    if (isSameDay(tradeDate, recentDate)) recent.standardPrice
                    else trade.prevClosingPrice

                else ->
                    if (isSameDay(tradeDate, recentDate)) (if (board == GBoard.AFTER_HOURS_SPAC) recent.tradePrice else recent.standardPrice)
                    else if (board != GBoard.REGULAR_HOURS) trade.prevClosingPrice else recent.standardPrice
            }
        } else {
            // Without a trade only the SPAC board differs, returning tradePrice. Every other path
            // reaches standardPrice.
            if (board == GBoard.AFTER_HOURS_SPAC) return recent.tradePrice
        }
        return recent.standardPrice
    }

    /**
     * The parameter names are crossed: recent is a TradeData and trade is a RecentStockData.
     */
    override fun resolveExpectedPrice(board: GBoard, recent: TradeData?, trade: RecentStockData, quoteSize: QuoteSizeData, lastTrade: TradeData?): Double {
        return if (quoteSize.isExpected) {
            quoteSize.expectedTradePrice
        } else {
            if (lastTrade != null && recent != null) {
                val quoteSizeDate = Date(quoteSize.timestamp)
                val tradeDate = Date(recent.timestamp)
                when (board) {
                    GBoard.REGULAR_HOURS, GBoard.AFTER_HOURS_CLOSING_PRICE -> {
                        val tradeRecentDate = Date(trade.timestamp)
                        // recent's tradePrice is used only if it comes from this same board and
                        // the same day as the quote size. Otherwise trade is used when it is
                        // same-day, else lastTrade.
                        if (board == recent.gBoard && isSameDay(quoteSizeDate, tradeDate)) recent.tradePrice
                        else if (isSameDay(quoteSizeDate, tradeRecentDate)) trade.tradePrice else lastTrade.tradePrice
                    }

                    GBoard.AFTER_HOURS_SPAC -> {
                        val lastTradeDate = Date(lastTrade.timestamp)
                        // recent wins only when it is same-day and lastTrade is not. For example,
                        // a lastTrade from the previous day and a recent from today pick recent.
                        if (isSameDay(quoteSizeDate, tradeDate) && !isSameDay(quoteSizeDate, lastTradeDate)) recent.tradePrice else lastTrade.tradePrice
                    }

                    else -> 0.0
                }
            } else if (board == GBoard.REGULAR_HOURS) {
                trade.tradePrice
            } else {
                lastTrade?.tradePrice ?: 0.0
            }
        }
    }

    override fun resolveQuoteSizeUnits(board: GBoard, quoteSize: QuoteSizeData, recent: RecentStockData?, trade: TradeData?): List<QuoteSize.QuoteSizeUnit> {
        // On the closing-price board, the real units are replaced by one level holding the
        // same-day close price, checked from recent first and then trade. That level has zeros in
        // its other slots. If neither source is from the same day, the list is empty.
        return if (board == GBoard.AFTER_HOURS_CLOSING_PRICE) {
            val date = Date(quoteSize.timestamp)
            val recentDate = recent?.let { Date(it.timestamp) }
            val tradeDate = trade?.let { Date(it.timestamp) }
            val closePrice = when {
                recentDate != null && isSameDay(date, recentDate) -> recent!!.tradePrice
                tradeDate != null && isSameDay(date, tradeDate) -> trade!!.tradePrice
                else -> null
            }
            closePrice?.let { listOf(QuoteSize.QuoteSizeUnit(0.0, it, 0L, 0L)) }
                ?: emptyList()
        } else {
            quoteSize.quoteSizeUnits
        }
    }

    override fun hasExpectedPrice(quoteSize: QuoteSizeData): Boolean = quoteSize.isExpected
}
