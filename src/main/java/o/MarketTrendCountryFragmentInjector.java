package o;

import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryFragment;

/**
 * Injection entry point for MarketTrendCountryFragment members: the component fills the fields.
 */
public interface MarketTrendCountryFragmentInjector {
    void injectMarketTrendCountryFragment(MarketTrendCountryFragment marketTrendCountryFragment);
}
