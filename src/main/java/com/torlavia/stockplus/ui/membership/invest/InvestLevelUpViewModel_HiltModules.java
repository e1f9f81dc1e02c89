package com.torlavia.stockplus.ui.membership.invest;

/**
 * Key module of the view model InvestLevelUpViewModel: its key is the view model's fully qualified
 * class name.
 */
public final class InvestLevelUpViewModel_HiltModules {
  public static final class KeyModule {
    public static String key() {
      // Key string must stay equal to the view model's fully qualified class name.
      return "com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel";
    }
  }
}
