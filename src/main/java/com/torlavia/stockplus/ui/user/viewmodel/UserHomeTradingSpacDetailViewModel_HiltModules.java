/*
 * A static method returns the fully qualified UserHomeTradingSpacDetailViewModel class name as a
 * fixed string, identical on every call.
 */
package com.torlavia.stockplus.ui.user.viewmodel;

public final class UserHomeTradingSpacDetailViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.user.viewmodel.UserHomeTradingSpacDetailViewModel";
    }
  }
}
