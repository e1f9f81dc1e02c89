/*
 * A static method returns the fully qualified FavoriteStockListBottomSheetViewModel class name as
 * a fixed string, identical on every call.
 */
package com.torlavia.stockplus.ui.stockanalyze.stock;

public final class FavoriteStockListBottomSheetViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetViewModel";
    }
  }
}
