/*
 * Injects an AmplitudeTracker into a MarketTrendGlobalFragment by writing the fragment's field
 * directly through one static setter.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragment;

public final class MarketTrendGlobalFragmentAmplitudeSetter implements Injector<MarketTrendGlobalFragment> {
    public static void setAmplitudeTracker(MarketTrendGlobalFragment marketTrendGlobalFragment, AmplitudeTracker amplitudeTracker) {
        marketTrendGlobalFragment.amplitudeTracker = amplitudeTracker;
    }
}
