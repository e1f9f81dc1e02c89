package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;

/**
 * Injection entry point for TradingTrendsInvestorOverallDetailActivity members: the component fills the fields.
 */
public interface TradingTrendsInvestorOverallDetailActivityInjector {
    void injectTradingTrendsInvestorOverallDetailActivity(TradingTrendsInvestorOverallDetailActivity tradingTrendsInvestorOverallDetailActivity);
}
