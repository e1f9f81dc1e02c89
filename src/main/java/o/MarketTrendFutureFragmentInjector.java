package o;

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment;

/**
 * Injection entry point for MarketTrendFutureFragment members: the component fills the fields.
 */
public interface MarketTrendFutureFragmentInjector {
    void injectMarketTrendFutureFragment(MarketTrendFutureFragment marketTrendFutureFragment);
}
