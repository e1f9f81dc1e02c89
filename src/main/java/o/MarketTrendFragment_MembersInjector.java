/*
 * Static helper that assigns an AmplitudeTracker to a market-trend fragment's field by plain
 * assignment, with no null check.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment;

public final class MarketTrendFragment_MembersInjector implements Injector<MarketTrendFragment> {
    public static void injectAmplitudeTracker(MarketTrendFragment marketTrendFragment, AmplitudeTracker amplitudeTracker) {
        marketTrendFragment.amplitudeTracker = amplitudeTracker;
    }
}
