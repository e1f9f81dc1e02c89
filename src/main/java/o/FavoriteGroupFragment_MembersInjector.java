/*
 * Static helpers that each write one dependency straight into a field of a FavoriteGroupFragment,
 * with no null check. Calling a helper again replaces the earlier value. The seven helpers are
 * independent of each other and may run in any order, and none of them reads the fragment.
 */
package o;

import com.torlavia.stockplus.manager.IdentityVerificationManager;
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment;
import common.AssetFinder;
import common.TradeSecuritiesRepository;

public final class FavoriteGroupFragment_MembersInjector implements Injector<FavoriteGroupFragment> {

  /**
   * The field written is globalPref, not a field named after the parameter.
   */
  public static void injectGlobalPreferences(FavoriteGroupFragment instance, app.AppPreferences globalPreferences) {
    instance.globalPref = globalPreferences;
  }

  public static void injectAssetFinder(FavoriteGroupFragment instance, AssetFinder assetFinder) {
    instance.assetFinder = assetFinder;
  }

  /**
   * The EventBus2 instance is stored in the field flowEventBus.
   */
  public static void injectFlowEventBus(FavoriteGroupFragment instance, EventBus2 eventBus2) {
    instance.flowEventBus = eventBus2;
  }

  public static void injectTradeSecuritiesRepository(FavoriteGroupFragment instance,
      TradeSecuritiesRepository tradeSecuritiesRepository) {
    instance.tradeSecuritiesRepository = tradeSecuritiesRepository;
  }

  public static void injectIdentityVerificationManager(FavoriteGroupFragment instance,
      IdentityVerificationManager identityVerificationManager) {
    instance.identityVerificationManager = identityVerificationManager;
  }

  /**
   * A PermissionChecker is stored in the field named hasPermission.
   */
  public static void injectHasPermission(FavoriteGroupFragment instance,
      common.PermissionChecker permissionChecker) {
    instance.hasPermission = permissionChecker;
  }

  public static void injectAmplitudeTracker(FavoriteGroupFragment instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }
}
