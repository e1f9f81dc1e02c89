/*
 * A static method returns the fully qualified ThemeHomeviewcountViewModel class name as one
 * constant string, every call.
 */
package com.torlavia.stockplus.ui.theme.home;

public final class ThemeHomeviewcountViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.theme.home.ThemeHomeviewcountViewModel";
    }
  }
}
