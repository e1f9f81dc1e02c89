/*
 * Returns the fully qualified SimulatedInvestmentRegisterViewModel class name as one constant
 * string, unchanged on every call.
 */
package com.torlavia.stockplus.ui.simulated;

public final class SimulatedInvestmentRegisterViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterViewModel";
    }
  }
}
