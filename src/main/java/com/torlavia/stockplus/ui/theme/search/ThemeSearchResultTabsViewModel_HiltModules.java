/*
 * A static method returns the fully qualified ThemeSearchResultTabsViewModel class name as one
 * constant string, every call.
 */
package com.torlavia.stockplus.ui.theme.search;

public final class ThemeSearchResultTabsViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTabsViewModel";
    }
  }
}
