package o;

import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment;

/**
 * The fragment component's injector for StockPlusWebViewFragment alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen FragmentInjector names.
 */
public interface StockPlusWebViewFragment_GeneratedInjector {
    void inject(StockPlusWebViewFragment stockPlusWebViewFragment);
}
