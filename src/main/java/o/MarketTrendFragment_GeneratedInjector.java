package o;

import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment;

/**
 * Injection entry point for MarketTrendFragment members: the component fills the fields.
 */
public interface MarketTrendFragment_GeneratedInjector {
    void injectMarketTrendFragment(MarketTrendFragment marketTrendFragment);
}
