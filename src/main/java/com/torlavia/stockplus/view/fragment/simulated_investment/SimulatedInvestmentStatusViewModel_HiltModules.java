/*
 * Supplies, through provideKey, the simulated investment status view model's fully qualified class
 * name as a fixed key.
 */
package com.torlavia.stockplus.view.fragment.simulated_investment;

public final class SimulatedInvestmentStatusViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.fragment.simulated_investment.SimulatedInvestmentStatusViewModel";
    }
  }
}
