package o;

import com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment;

/**
 * Injection entry point for IntegratedSearchDisclosureFragment members: the component fills the fields.
 */
public interface DisclosureFragmentInjector {
    void injectDisclosureFragment(IntegratedSearchDisclosureFragment integratedSearchDisclosureFragment);
}
