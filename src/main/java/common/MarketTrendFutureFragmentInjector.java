package common;

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment;

public final class MarketTrendFutureFragmentInjector implements MemberInjector<MarketTrendFutureFragment> {
    /**
     * Sets the tracker field directly, replacing any tracker already assigned.
     */
    public static void injectMembers(MarketTrendFutureFragment marketTrendFutureFragment, AmplitudeTracker amplitudeTracker) {
        marketTrendFutureFragment.amplitudeTracker = amplitudeTracker;
    }
}
