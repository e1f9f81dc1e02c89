/*
 * Supplies the key string from InvestLevelUpViewModel_HiltModules.KeyModule.key() through get or
 * the static provideKey, and throws NullPointerException instead of returning null.
 */
package o;

import com.torlavia.stockplus.ui.membership.invest.InvestLevelUpViewModel_HiltModules;

public final class InvestLevelUpKeyProviderFactory implements InstanceProvider {

  public InvestLevelUpKeyProviderFactory() {
  }

  @Override
  public java.lang.Object get() {
    return provideKey();
  }

  public static java.lang.String provideKey() {
    java.lang.String key = InvestLevelUpViewModel_HiltModules.KeyModule.key();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
