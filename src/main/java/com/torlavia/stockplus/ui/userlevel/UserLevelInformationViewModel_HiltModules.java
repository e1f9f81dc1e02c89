/*
 * A static method returns the fully qualified UserLevelInformationViewModel class name as one
 * constant string, every call.
 */
package com.torlavia.stockplus.ui.userlevel;

public final class UserLevelInformationViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.userlevel.UserLevelInformationViewModel";
    }
  }
}
