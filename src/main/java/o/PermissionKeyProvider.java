/*
 * Supplies the notification permission view-model key from the Hilt key module, throwing on null.
 */
package o;

import com.torlavia.stockplus.util.permission.NotificationPermissionSuggestViewModel_HiltModules;

public final class PermissionKeyProvider implements InstanceFactory {
  @Override
  public final Object get() {
    return provideKey();
  }

  public static String provideKey() {
    String key = NotificationPermissionSuggestViewModel_HiltModules.KeyModule.provide();
    // A provider declared non-nullable must not yield null, so this fails fast.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
