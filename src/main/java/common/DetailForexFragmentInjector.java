package common;

import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment;

/**
 * Injection entry point for DetailForexFragment members: the component fills the fields.
 */
public interface DetailForexFragmentInjector {
    void inject(DetailForexFragment detailForexFragment);
}
