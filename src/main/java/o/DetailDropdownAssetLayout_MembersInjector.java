/*
 * Assigns three dependencies to a DetailDropdownAssetLayout through static methods, one per field:
 * an asset finder, an amplitude tracker and a trade securities repository. Each method writes only
 * its own field and the class holds no state, so they can be called in any order, and a skipped
 * call leaves that field unchanged.
 */
package o;

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout;
import common.AssetFinder;
import common.TradeSecuritiesRepository;

public final class DetailDropdownAssetLayout_MembersInjector implements Injector<DetailDropdownAssetLayout> {
  public static void injectAssetFinder(DetailDropdownAssetLayout instance, AssetFinder assetFinder) {
    instance.assetFinder = assetFinder;
  }

  public static void injectAmplitudeTracker(DetailDropdownAssetLayout instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }

  public static void injectTradeSecuritiesRepository(DetailDropdownAssetLayout instance,
      TradeSecuritiesRepository tradeSecuritiesRepository) {
    instance.tradeSecuritiesRepository = tradeSecuritiesRepository;
  }
}
