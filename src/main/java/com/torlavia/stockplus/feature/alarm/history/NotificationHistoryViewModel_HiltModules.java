/*
 * Supplies the fully qualified view-model class name as a fixed string key through the static key
 * method.
 */
package com.torlavia.stockplus.feature.alarm.history;

public final class NotificationHistoryViewModel_HiltModules {
  public static final class KeyModule {
    public static String key() {
      return "com.torlavia.stockplus.feature.alarm.history.NotificationHistoryViewModel";
    }
  }
}
