/*
 * Returns the fully qualified class name of the tab scroll-top view model as a constant key.
 */
package com.torlavia.stockplus.view.fragment.main;

public final class FavoriteGroupTabScrollTopViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.fragment.main.FavoriteGroupTabScrollTopViewModel";
    }
  }
}
