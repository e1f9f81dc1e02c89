/*
 * Declares a single injection hook that gives a MarketTrendGlobalFragment its amplitude tracker.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragment;

/**
 * The interface Global fragment injector.
 */
public interface MarketTrendGlobalFragmentInjector {
    void injectAmplitudeTracker(MarketTrendGlobalFragment marketTrendGlobalFragment);
}
