/*
 * A static method returns the fully qualified UserBadgePostHistoryViewModel class name as one
 * constant string, every call.
 */
package com.torlavia.stockplus.ui.user.badge.history;

public final class UserBadgePostHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.ui.user.badge.history.UserBadgePostHistoryViewModel";
    }
  }
}
