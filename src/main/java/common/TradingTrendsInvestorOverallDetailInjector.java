/*
 * Declares the member-injection method for TradingTrendsInvestorOverallDetailActivity, which takes
 * the activity instance.
 */
package common;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;

public interface TradingTrendsInvestorOverallDetailInjector {
    void inject(TradingTrendsInvestorOverallDetailActivity activity);
}
