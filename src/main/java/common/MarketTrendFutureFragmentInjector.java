/*
 * Supplies the future market-trend fragment with its tracker by writing the given instance
 * straight into the fragment's field; nothing else is injected.
 */
package common;

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment;
import o.Injector;
import o.AmplitudeTracker;

public final class MarketTrendFutureFragmentInjector implements Injector<MarketTrendFutureFragment> {
    public static void injectMembers(MarketTrendFutureFragment marketTrendFutureFragment, AmplitudeTracker amplitudeTracker) {
        marketTrendFutureFragment.amplitudeTracker = amplitudeTracker;
    }
}
