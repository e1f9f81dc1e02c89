/*
 * Supplies QuoteCalculator results taken straight from the incoming data with no adjustment. The
 * base price is RecentStockData's standardPrice, the current price is its tradePrice, and the
 * quote size units come unchanged from QuoteSizeData. Every override is final, so subclasses
 * cannot change these choices, and the board and trade arguments are ignored.
 */
package common

import com.torlavia.quot.realtime.front.model.QuoteSize
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData

abstract class StandardQuoteCalculator(exchangeCountry: ExchangeCountry) : QuoteCalculator(exchangeCountry) {
    /**
     * Nothing in this class sets this to true, so isEnabled reports false here.
     */
    private var enabled = false

    final override fun isEnabled(): Boolean {
        return enabled
    }

    final override fun basePrice(
        board: GBoard,
        recentStockData: RecentStockData,
        quoteSizeData: QuoteSizeData,
        tradeData: TradeData?
    ): Double {
        return recentStockData.standardPrice
    }

    final override fun currentPrice(
        board: GBoard,
        tradeData: TradeData?,
        recentStockData: RecentStockData,
        quoteSizeData: QuoteSizeData,
        depositWithdrawalData: TradeData?
    ): Double {
        return recentStockData.tradePrice
    }

    final override fun quoteSizeUnits(
        board: GBoard,
        quoteSizeData: QuoteSizeData,
        recentStockData: RecentStockData?,
        tradeData: TradeData?
    ): List<QuoteSize.QuoteSizeUnit> {
        return quoteSizeData.quoteSizeUnits
    }

    final override fun isQuoteSizeAdjusted(quoteSizeData: QuoteSizeData): Boolean {
        // Always false, matching quoteSizeUnits, which returns the units unmodified.
        return false
    }
}
