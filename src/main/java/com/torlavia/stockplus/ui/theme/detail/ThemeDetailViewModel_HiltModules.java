/*
 * Returns the fully qualified ThemeDetailViewModel class name as a constant string on every call.
 */
package com.torlavia.stockplus.ui.theme.detail;

public final class ThemeDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.theme.detail.ThemeDetailViewModel";
    }
  }
}
