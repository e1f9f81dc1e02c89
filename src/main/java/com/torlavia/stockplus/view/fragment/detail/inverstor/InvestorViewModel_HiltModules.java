/*
 * Supplies, through provideKey, this view model's fully qualified class name as a fixed key.
 */
package com.torlavia.stockplus.view.fragment.detail.inverstor;

public final class InvestorViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel";
    }
  }
}
