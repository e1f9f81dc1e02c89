/*
 * Returns the fully qualified StockAnalyzeWebviewViewModel class name as one constant string, the
 * same each call.
 */
package com.torlavia.stockplus.ui.stockanalyze;

public final class StockAnalyzeWebviewViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewViewModel";
    }
  }
}
