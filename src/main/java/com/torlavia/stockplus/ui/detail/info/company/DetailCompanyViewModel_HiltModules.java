package com.torlavia.stockplus.ui.detail.info.company;

/**
 * Key module of the view model DetailCompanyViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class DetailCompanyViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.detail.info.company.DetailCompanyViewModel";
    }
  }
}
