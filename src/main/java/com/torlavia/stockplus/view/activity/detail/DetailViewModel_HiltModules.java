/*
 * Returns the fully qualified class name of this view model as a constant key.
 */
package com.torlavia.stockplus.view.activity.detail;

public final class DetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.activity.detail.DetailViewModel";
    }
  }
}
