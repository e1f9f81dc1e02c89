package o;

import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment;

/**
 * Injects fields into a MarketTrendExchangeFragment. The fragment base casts its component to this
 * type.
 */
public interface FragmentInjector {
   void inject(MarketTrendExchangeFragment injectableFragment);
}
