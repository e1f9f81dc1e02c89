package o;

import com.torlavia.stockplus.ui.integrated.autocomplete.IntegratedSearchAutoCompleteFragment;

/**
 * Injection entry point for IntegratedSearchAutoCompleteFragment members: the component fills the fields.
 */
public interface IntegratedSearchAutoCompleteFragment_GeneratedInjector {
    void injectFragment(IntegratedSearchAutoCompleteFragment integratedSearchAutoCompleteFragment);
}
