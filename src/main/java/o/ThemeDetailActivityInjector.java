/*
 * Declares one method, inject, that takes a ThemeDetailActivity and returns nothing.
 */
package o;

import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity;

public interface ThemeDetailActivityInjector {
    void inject(ThemeDetailActivity themeDetailActivity);
}
