/*
 * Supplies the total search view model key from the Hilt key module through the ValueProvider get
 * contract, and turns a null key into an immediate failure.
 */
package o;

import com.torlavia.stockplus.ui.search.TotalSearchViewModel_HiltModules;

public final class TotalSearchViewModelKeyProvider implements ValueProvider {
  @Override
  public final Object get() {
    return provideSearchKey();
  }

  /**
   * Throws NullPointerException instead of returning null, because the provider is declared
   * non-nullable; get() goes through this same check.
   */
  public static String provideSearchKey() {
    String key = TotalSearchViewModel_HiltModules.KeyModule.provide();
    if (key == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return key;
  }
}
