package com.torlavia.stockplus.ui.markettrend.trading.trends.investor;

/**
 * Key module of the view model TradingTrendsInvestorTableViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class TradingTrendsInvestorTableViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableViewModel";
    }
  }
}
