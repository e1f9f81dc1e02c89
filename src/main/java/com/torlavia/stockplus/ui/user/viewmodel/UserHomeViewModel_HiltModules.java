/*
 * Returns the fully qualified UserHomeViewModel class name as a constant string on every call.
 */
package com.torlavia.stockplus.ui.user.viewmodel;

public final class UserHomeViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel";
    }
  }
}
