package com.torlavia.stockplus.ui.detail.info.dividend.history;

/**
 * Key module of the view model DividendHistoryDetailViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class DividendHistoryDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.detail.info.dividend.history.DividendHistoryDetailViewModel";
    }
  }
}
