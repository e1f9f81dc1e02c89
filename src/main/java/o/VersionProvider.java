/*
 * Provider whose get returns the string from KeyModule.provideKey, throwing NullPointerException
 * when that is null, so consumers never receive a null version.
 */
package o;

import com.torlavia.stockplus.view.fragment.user.viewmodel.UserHomeTradingSpecViewModel_HiltModules;

public final class VersionProvider implements InstanceProvider {
  @Override
  public final Object get() {
    return provideVersion();
  }

  public static String provideVersion() {
    String version = UserHomeTradingSpecViewModel_HiltModules.KeyModule.provideKey();
    if (version == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return version;
  }
}
