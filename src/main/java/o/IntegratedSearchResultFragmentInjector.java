package o;

import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment;

/**
 * Injection entry point for IntegratedSearchResultFragment members: the component fills the fields.
 */
public interface IntegratedSearchResultFragmentInjector {
    void inject(IntegratedSearchResultFragment integratedSearchResultFragment);
}
