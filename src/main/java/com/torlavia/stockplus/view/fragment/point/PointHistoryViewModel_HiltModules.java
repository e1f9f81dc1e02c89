/*
 * Supplies, through provideKey, the point history view model's fully qualified class name as a
 * key.
 */
package com.torlavia.stockplus.view.fragment.point;

public final class PointHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.fragment.point.PointHistoryViewModel";
    }
  }
}
