/*
 * Supplies, through provideKey, the securities firm import view model's fully qualified class name
 * as its key.
 */
package com.torlavia.stockplus.view.dialog.favorite;

public final class SecurityFirmImportStockViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.dialog.favorite.SecurityFirmImportStockViewModel";
    }
  }
}
