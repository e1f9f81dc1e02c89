/*
 * Holds a single static setter that writes an AmplitudeTracker straight into a
 * TradingTrendsInvestorTableFragment's field, with no null check or other logic.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableFragment;

public final class TradingTrendsInvestorTableFragmentInjector implements MembersInjector<TradingTrendsInvestorTableFragment> {

    public static void injectAmplitudeTracker(TradingTrendsInvestorTableFragment instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
