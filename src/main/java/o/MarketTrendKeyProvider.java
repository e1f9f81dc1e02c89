/*
 * Supplies the string key from the market-trend global-indices detail key module, throwing a
 * NullPointerException if that module returns null; the static provideKey method and get() repeat
 * the same call and check.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailViewModel_HiltModules;

public final class MarketTrendKeyProvider implements InstanceProvider {
  public static String provideKey() {
    String key = MarketTrendGlobalIndicesDetailViewModel_HiltModules.KeyModule.provide();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }

  @Override
  public final Object get() {
    String key = MarketTrendGlobalIndicesDetailViewModel_HiltModules.KeyModule.provide();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
