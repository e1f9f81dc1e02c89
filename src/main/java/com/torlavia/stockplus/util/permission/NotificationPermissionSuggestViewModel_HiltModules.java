/*
 * Returns a fixed string key, the fully qualified name of the notification-permission view model
 * class.
 */
package com.torlavia.stockplus.util.permission;

public final class NotificationPermissionSuggestViewModel_HiltModules {
  public static final class KeyModule {
    public static String provide() {
      return "com.torlavia.stockplus.util.permission.NotificationPermissionSuggestViewModel";
    }
  }
}
