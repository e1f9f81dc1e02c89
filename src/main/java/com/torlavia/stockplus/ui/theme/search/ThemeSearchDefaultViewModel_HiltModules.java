/*
 * A static method returns the fully qualified ThemeSearchDefaultViewModel class name as one
 * constant string, every call.
 */
package com.torlavia.stockplus.ui.theme.search;

public final class ThemeSearchDefaultViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.theme.search.ThemeSearchDefaultViewModel";
    }
  }
}
