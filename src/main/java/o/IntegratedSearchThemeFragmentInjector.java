package o;

import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment;

/**
 * Injection entry point for IntegratedSearchThemeFragment members: the component fills the fields.
 */
public interface IntegratedSearchThemeFragmentInjector {
    void inject(IntegratedSearchThemeFragment integratedSearchThemeFragment);
}
