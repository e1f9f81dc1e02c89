/*
 * Quote pricing rules for the USA exchange: the strategy is switched off, and its prices depend
 * only on the regular-hours status of the RecentStockData argument.
 */
package o

import com.torlavia.quot.realtime.front.model.QuoteSize
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.core.model.realtime.TradeData

object UsaQuoteStrategy : QuoteStrategy(ExchangeCountry.USA, null) {
    private const val enabled = false
    /**
     * enabled is a constant false, so this always returns false.
     */
    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun basePrice(
        recentStockData: GBoard,
        quoteSize: RecentStockData,
        quoteSizeData: QuoteSizeData,
        tradeData: TradeData?
    ): Double {
        // During CLOSING the base is the regular tradePrice, otherwise standardPrice. Together
        // with currentPrice, this pairs tradePrice with afterHoursTradePrice after the close.
        return if (quoteSize.regularHoursStatus == RegularHoursStatus.CLOSING) quoteSize.tradePrice
        else quoteSize.standardPrice
    }

    override fun currentPrice(
        quoteSizeData: GBoard,
        tradeData: TradeData?,
        quoteSize: RecentStockData,
        tradeData1: QuoteSizeData,
        onLaunch: TradeData?
    ): Double {
        // BEFORE gives preMarketTradePrice, CLOSING gives afterHoursTradePrice, and every other
        // status gives tradePrice.
        return when (quoteSize.regularHoursStatus) {
            RegularHoursStatus.BEFORE -> quoteSize.preMarketTradePrice
            RegularHoursStatus.CLOSING -> quoteSize.afterHoursTradePrice
            else -> quoteSize.tradePrice
        }
    }

    override fun quoteSizeUnits(
        priceInfoData: GBoard,
        priceInfo1: QuoteSizeData,
        priceInfo2: RecentStockData?,
        priceInfo: TradeData?
    ): List<QuoteSize.QuoteSizeUnit> {
        // Only the units in priceInfo1 are used; the other arguments are ignored.
        return priceInfo1.quoteSizeUnits
    }

    /**
     * No quote size is ever restricted for this exchange.
     */
    override fun isQuoteSizeRestricted(priceInfo: QuoteSizeData): Boolean = false
}
