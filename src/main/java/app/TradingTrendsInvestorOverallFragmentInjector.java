package app;

import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorOverallFragment;

/**
 * Injection entry point for TradingTrendsInvestorOverallFragment members: the component fills the fields.
 */
public interface TradingTrendsInvestorOverallFragmentInjector {
    void injectFragment(TradingTrendsInvestorOverallFragment tradingTrendsInvestorOverallFragment);
}
