package o;

import com.torlavia.stockplus.ui.detail.future.daily.DetailFutureDailyTradeFragment;

/**
 * Injection entry point for DetailFutureDailyTradeFragment members: the component fills the fields.
 */
public interface DetailFutureDailyTradeFragmentInjector {
    void injectFragment(DetailFutureDailyTradeFragment detailFutureDailyTradeFragment);
}
