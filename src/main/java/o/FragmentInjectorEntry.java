package o;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment;

/**
 * Injection entry point for DetailFutureTickTradeFragment members: the component fills the fields.
 */
public interface FragmentInjectorEntry {
    void injectFragment(DetailFutureTickTradeFragment detailFutureTickTradeFragment);
}
