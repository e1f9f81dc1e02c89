/*
 * Returns the fully qualified ThemeSearchViewModel class name as a constant string on every call.
 */
package com.torlavia.stockplus.ui.theme.search;

public final class ThemeSearchViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel";
    }
  }
}
