package common;

import com.torlavia.stockplus.ui.main.more.MoreFragment;

/**
 * Injection entry point for MoreFragment members: the component fills the fields.
 */
public interface MoreFragmentInjector {
    void injectMoreFragment(MoreFragment moreFragment);
}
