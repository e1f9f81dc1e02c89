/*
 * Supplies the user-home key from the Hilt key module, both through a static call and through
 * get(). Either path throws if the module returns null.
 */
package o;

import com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel_HiltModules;

public final class UserHomeKeyProvider implements KeyguardUtilsApi16Impl {
  public static String provideKey() {
    String str = UserHomeViewModel_HiltModules.KeyModule.provide();
    if (str != null)
      return str; 
    // A null from the module becomes an immediate NullPointerException instead of a null key.
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public final Object get() {
    String str = UserHomeViewModel_HiltModules.KeyModule.provide();
    if (str != null)
      return str; 
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}
