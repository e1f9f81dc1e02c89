/*
 * Loads trading-trend lists (deposits, investor flows and program trading) from some data source.
 * Each method is a Kotlin suspend function seen from Java: it takes a Continuation and returns
 * either the list or the coroutine suspension marker, so callers should go through coroutines
 * rather than read the return value directly.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsDeposits;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorTime;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramMarket;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramOverall;
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsProgramTime;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface TradingTrendsRepository {
    /**
     * The time-series queries all share the int i and the boxed Long l. Because l is boxed, it may
     * be passed as null.
     */
    Object getDeposits(int i, Long l, Continuation<? super List<TradingTrendsDeposits>> continuation);

    /**
     * Unlike the other queries, this takes a list of markets and a boolean z, and it returns one
     * overall list.
     */
    Object getInvestorOverall(List<? extends TradingTrendsInvestorMarket> list, boolean z, Continuation<? super List<TradingTrendsInvestorOverall>> continuation);

    Object getInvestorTimes(TradingTrendsInvestorMarket tradingTrendsInvestorMarket, int i, Long l, Continuation<? super List<TradingTrendsInvestorTime>> continuation);

    /**
     * Shares its signature and result element type with getInvestorTimes, so both return
     * TradingTrendsInvestorTime lists.
     */
    Object getInvestorTrends(TradingTrendsInvestorMarket tradingTrendsInvestorMarket, int i, Long l, Continuation<? super List<TradingTrendsInvestorTime>> continuation);

    /**
     * Takes only the market, with no int or Long argument like the other program queries.
     */
    Object getProgramOverall(TradingTrendsProgramMarket tradingTrendsProgramMarket, Continuation<? super List<TradingTrendsProgramOverall>> continuation);

    Object getProgramTimes(TradingTrendsProgramMarket tradingTrendsProgramMarket, int i, Long l, Continuation<? super List<TradingTrendsProgramTime>> continuation);

    /**
     * Mirrors getProgramTimes in both parameters and result type.
     */
    Object getProgramTrends(TradingTrendsProgramMarket tradingTrendsProgramMarket, int i, Long l, Continuation<? super List<TradingTrendsProgramTime>> continuation);
}
