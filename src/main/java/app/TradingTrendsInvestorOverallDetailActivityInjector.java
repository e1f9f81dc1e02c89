/*
 * Member-injection helper for TradingTrendsInvestorOverallDetailActivity with a single static
 * setter.
 */
package app;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;
import o.Injector;
import o.AmplitudeTracker;

public final class TradingTrendsInvestorOverallDetailActivityInjector implements Injector<TradingTrendsInvestorOverallDetailActivity> {
    /**
     * Assigns the tracker directly to the activity's field, replacing whatever it held before.
     */
    public static void setAmplitudeTracker(TradingTrendsInvestorOverallDetailActivity tradingTrendsInvestorOverallDetailActivity, AmplitudeTracker amplitudeTracker) {
        tradingTrendsInvestorOverallDetailActivity.amplitudeTracker = amplitudeTracker;
    }
}
