package com.torlavia.stockplus.ui.markettrend.foreign.indices;

/**
 * Key module of the view model MarketTrendGlobalIndicesDetailViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class MarketTrendGlobalIndicesDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailViewModel";
    }
  }
}
