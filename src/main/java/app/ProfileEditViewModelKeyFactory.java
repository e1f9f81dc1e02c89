/*
 * Supplies the ProfileEditViewModel key from KeyModule.provideKey(), both through the static
 * provide() and through the ValueProvider get().
 */
package app;

import com.torlavia.stockplus.view.activity.more.profile.ProfileEditViewModel_HiltModules;

import common.ValueProvider;

public final class ProfileEditViewModelKeyFactory implements ValueProvider {
  public static String provide() {
    String key = ProfileEditViewModel_HiltModules.KeyModule.provideKey();
    // A null key throws NullPointerException here instead of reaching a caller.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  @Override
  public final Object get() {
    String key = ProfileEditViewModel_HiltModules.KeyModule.provideKey();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
