package o;

import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyFragment;

/**
 * Injection entry point for MarketTrendCryptoCurrencyFragment members: the component fills the fields.
 */
public interface MarketTrendCryptoCurrencyFragmentInjector {
    void inject(MarketTrendCryptoCurrencyFragment marketTrendCryptoCurrencyFragment);
}
