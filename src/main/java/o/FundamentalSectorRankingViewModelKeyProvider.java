/*
 * Supplies the ranking view model's key string from the Hilt key module, both from the static
 * provide method and through get(). Both paths reject a null key with a NullPointerException
 * instead of returning it.
 */
package o;

import com.torlavia.stockplus.ui.fundamental.sector.FundamentalSectorRankingViewModel_HiltModules;

public final class FundamentalSectorRankingViewModelKeyProvider implements InstanceProvider {
  public static String provide() {
    String e = FundamentalSectorRankingViewModel_HiltModules.KeyModule.provide();
    if (e == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return e;
  }

  @Override
  public final Object get() {
    String e = FundamentalSectorRankingViewModel_HiltModules.KeyModule.provide();
    if (e == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return e;
  }
}
