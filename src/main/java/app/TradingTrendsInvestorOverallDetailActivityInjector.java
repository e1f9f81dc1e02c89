package app;

import com.torlavia.stockplus.ui.markettrend.trading.trends.overall.TradingTrendsInvestorOverallDetailActivity;

/**
 * Writes the tracker field directly; a later call replaces the earlier tracker.
 */
public final class TradingTrendsInvestorOverallDetailActivityInjector implements FieldInjector<TradingTrendsInvestorOverallDetailActivity> {
    public static void setAmplitudeTracker(TradingTrendsInvestorOverallDetailActivity tradingTrendsInvestorOverallDetailActivity, AmplitudeTracker amplitudeTracker) {
        tradingTrendsInvestorOverallDetailActivity.amplitudeTracker = amplitudeTracker;
    }
}
