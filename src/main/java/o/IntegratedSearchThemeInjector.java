/*
 * Injection contract that fills dependencies into an IntegratedSearchThemeFragment.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment;

public interface IntegratedSearchThemeInjector {
  void inject(IntegratedSearchThemeFragment fragment);
}
