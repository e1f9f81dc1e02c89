/*
 * Supplies the view-model key from the Hilt key module, throwing on null.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorViewModel_HiltModules;

public final class MarketTrendWicsSectorViewModelKeyProvider implements InstanceFactory {
  @Override
  public final Object get() {
    return provideKey();
  }

  public static String provideKey() {
    String key = MarketTrendWicsSectorViewModel_HiltModules.KeyModule.provide();
    // A provider declared non-nullable must not yield null, so this fails fast.
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
