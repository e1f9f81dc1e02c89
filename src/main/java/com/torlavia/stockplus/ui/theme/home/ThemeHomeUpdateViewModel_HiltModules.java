/*
 * Returns the fully qualified ThemeHomeUpdateViewModel class name as a constant string on every
 * call.
 */
package com.torlavia.stockplus.ui.theme.home;

public final class ThemeHomeUpdateViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateViewModel";
    }
  }
}
