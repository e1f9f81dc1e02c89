/*
 * Returns the fully qualified UserBadgeViewModel class name as a constant string on every call.
 */
package com.torlavia.stockplus.ui.user.badge;

public final class UserBadgeViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.user.badge.UserBadgeViewModel";
    }
  }
}
