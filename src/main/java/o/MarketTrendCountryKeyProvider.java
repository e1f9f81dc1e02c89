/*
 * Returns the key from KeyModule.provide, via static provideKey or the InstanceProvider get
 * method, never returning null.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryViewModel_HiltModules;

public final class MarketTrendCountryKeyProvider implements InstanceProvider {
  public static String provideKey() {
    String key = MarketTrendCountryViewModel_HiltModules.KeyModule.provide();
    // A null key throws NullPointerException instead of being returned.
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
