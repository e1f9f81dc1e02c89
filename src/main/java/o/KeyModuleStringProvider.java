/*
 * ValueProvider whose get returns the key from the community alarm mode select dialog's Hilt
 * KeyModule.
 */
package o;

import com.torlavia.stockplus.ui.alarm.community.CommunityUserAlarmModeSelectDialogViewModel_HiltModules;

public final class KeyModuleStringProvider implements ValueProvider {
  public static String provideKey() {
    String key = CommunityUserAlarmModeSelectDialogViewModel_HiltModules.KeyModule.provideKey();
    // Rejecting null here means callers of get never receive a null key.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  @Override
  public final Object get() {
    return provideKey();
  }
}
