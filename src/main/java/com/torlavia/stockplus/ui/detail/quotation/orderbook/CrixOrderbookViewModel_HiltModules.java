package com.torlavia.stockplus.ui.detail.quotation.orderbook;

/**
 * Key module of the view model CrixOrderbookViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class CrixOrderbookViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookViewModel";
    }
  }
}
