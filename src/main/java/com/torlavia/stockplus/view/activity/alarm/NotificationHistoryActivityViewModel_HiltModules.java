/*
 * Supplies, through provideKey, this view model's fully qualified class name as a fixed key
 * string.
 */
package com.torlavia.stockplus.view.activity.alarm;

public final class NotificationHistoryActivityViewModel_HiltModules {
  public static final class KeyModule {
    public static String provideKey() {
      return "com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivityViewModel";
    }
  }
}
