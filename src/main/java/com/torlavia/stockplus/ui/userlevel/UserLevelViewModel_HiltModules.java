/*
 * Returns the fully qualified UserLevelViewModel class name as a constant string on every call.
 */
package com.torlavia.stockplus.ui.userlevel;

public final class UserLevelViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.userlevel.UserLevelViewModel";
    }
  }
}
