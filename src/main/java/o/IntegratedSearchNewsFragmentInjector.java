package o;

import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment;

/**
 * Injection entry point for IntegratedSearchNewsFragment members: the component fills the fields.
 */
public interface IntegratedSearchNewsFragmentInjector {
    void injectIntegratedSearchNewsFragment(IntegratedSearchNewsFragment integratedSearchNewsFragment);
}
