package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment;

/**
 * Injection entry point for TradingTrendsInvestorTableFragment members: the component fills the fields.
 */
public interface FragmentComponentBuilder {
    void inject(TradingTrendsInvestorTableFragment tradingTrendsInvestorTableFragment);
}
