/*
 * Data source for trading-trend screens in Kotlin suspend form: each method takes a Continuation
 * and returns Object, which by the coroutine convention is either a TradingTrendsResult or a
 * suspension marker. Paged fetches take a boxed Integer page and a String key, while the investor
 * and program fetches also have variants that take a boolean flag instead of a key.
 */
package common;

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket;

import kotlin.coroutines.Continuation;

public interface TradingTrendsDataSource {
    Object fetchInvestorTrendsPage(TradingTrendsInvestorMarket tradingTrendsInvestorMarket, Integer page, String key, Continuation<? super TradingTrendsResult> continuation);

    Object fetchMarketCode(String key, Continuation<? super TradingTrendsResult> continuation);

    Object fetchProgramTrendsForced(TradingTrendsProgramMarket tradingTrendsProgramMarket, boolean refresh, Continuation<? super TradingTrendsResult> continuation);

    Object fetchTrendsPage(TradingTrendsMarketType marketType, Integer page, String key, Continuation<? super TradingTrendsResult> continuation);

    Object fetchProgramTrends(TradingTrendsProgramMarket tradingTrendsProgramMarket, String key, Continuation<? super TradingTrendsResult> continuation);

    Object fetchInvestorTrends(TradingTrendsInvestorMarket tradingTrendsInvestorMarket, boolean refresh, Continuation<? super TradingTrendsResult> continuation);
}
