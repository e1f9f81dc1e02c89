/*
 * Defines the contract for turning board, recent stock, quote-size and trade data into per-market
 * quote sizes and quote values. Each implementation records the ExchangeCountry it serves. Callers
 * pick an implementation through the companion factory and then call its rules. Unit building may
 * yield null instead of a list.
 */
package o

import com.torlavia.quot.realtime.front.model.QuoteSize
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.GBoard
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData

sealed class QuoteSizeCalculator(@JvmField val country: ExchangeCountry) {
    abstract fun calculateSize(
        gBoard: GBoard,
        recentStockData: RecentStockData,
        quoteSizeData: QuoteSizeData,
        tradeData: TradeData
    ): Double
    
    abstract fun calculateQuote(
        gBoard: GBoard,
        tradeData: TradeData,
        recentStockData: RecentStockData,
        quoteSizeData: QuoteSizeData,
        previousTradeData: TradeData
    ): Double
    
    abstract fun isValidQuote(quoteSizeData: QuoteSizeData): Boolean
    
    abstract fun buildSizeUnits(
        gBoard: GBoard,
        quoteSizeData: QuoteSizeData,
        recentStockData: RecentStockData,
        tradeData: TradeData
    ): List<QuoteSize.QuoteSizeUnit>?

    abstract val isEnabled: Boolean

    companion object {
        /**
         * KOREA, USA, HONGKONG and SHANGHAI each map to their own object. Any other country falls
         * back to EmptyQuoteSizeRule, so an unsupported market never throws here.
         */
        fun forCountry(country: ExchangeCountry): QuoteSizeCalculator = when (country) {
            ExchangeCountry.KOREA -> KoreaMarket
            ExchangeCountry.USA -> UsaMarket
            ExchangeCountry.HONGKONG -> HongKongMarket
            ExchangeCountry.SHANGHAI -> ShanghaiMarket
            else -> EmptyQuoteSizeRule
        }
    }
}
