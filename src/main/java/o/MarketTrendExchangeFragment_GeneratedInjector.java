package o;

import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment;

/**
 * The fragment component's injector for MarketTrendExchangeFragment alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen FragmentInjector names.
 */
public interface MarketTrendExchangeFragment_GeneratedInjector {
    void inject(MarketTrendExchangeFragment marketTrendExchangeFragment);
}
