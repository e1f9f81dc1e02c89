package app;

import com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupFragment;

/**
 * Injection entry point for UpbitHoldingGroupFragment members: the component fills the fields.
 */
public interface UpbitHoldingGroupFragmentInjector {
    void injectUpbitHoldingGroupFragment(UpbitHoldingGroupFragment upbitHoldingGroupFragment);
}
