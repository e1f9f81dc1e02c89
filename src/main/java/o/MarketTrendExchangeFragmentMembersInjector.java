/*
 * Static helper that sets the tracker field on a MarketTrendExchangeFragment; the fragment holds
 * the tracker only after this call.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment;

public final class MarketTrendExchangeFragmentMembersInjector implements Injector<MarketTrendExchangeFragment> {
    public static void injectAmplitudeTracker(MarketTrendExchangeFragment marketTrendExchangeFragment, AmplitudeTracker amplitudeTracker) {
        marketTrendExchangeFragment.amplitudeTracker = amplitudeTracker;
    }
}
