/*
 * Assigns a fragment's amplitudeTracker field through a static method, setting the given tracker
 * directly on the instance with no check for null.
 */
package realtime;

import o.Injector;
import com.torlavia.stockplus.ui.markettrend.trading.trends.deposits.TradingTrendsDepositsFragment;
import o.AmplitudeTracker;

public final class TradingTrendsDepositsFragmentMembersInjector
        implements Injector<TradingTrendsDepositsFragment> {

    public static void injectAmplitudeTracker(TradingTrendsDepositsFragment instance,
            AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }
}
