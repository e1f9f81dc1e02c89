package o;

import com.torlavia.stockplus.ui.theme.home.ThemeHomeRateFragment;

/**
 * Injection entry point for ThemeHomeRateFragment members: the component fills the fields.
 */
public interface ThemeHomeRateFragmentInjector {
    void inject(ThemeHomeRateFragment themeHomeRateFragment);
}
