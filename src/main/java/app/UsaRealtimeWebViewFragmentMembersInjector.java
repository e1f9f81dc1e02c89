/*
 * Static setters that fill the four injectable fields of UsaRealtimeWebViewFragment: the simple
 * trade controller, user agreement manager, connectivity and trade securities repository. Each
 * writes its argument straight into the field with no check, so a null is stored as given. The
 * calls can run in any order, because none of them reads another field.
 */
package app;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment;
import o.Injector;
import o.UserAgreementManager;
import common.TradeSecuritiesRepository;

public final class UsaRealtimeWebViewFragmentMembersInjector implements Injector<UsaRealtimeWebViewFragment> {
  public static void injectSimpleTradeController(UsaRealtimeWebViewFragment instance,
      SimpleTradeController simpleTradeController) {
    instance.simpleTradeController = simpleTradeController;
  }

  public static void injectUserAgreementManager(UsaRealtimeWebViewFragment instance,
      UserAgreementManager userAgreementManager) {
    instance.userAgreementManager = userAgreementManager;
  }

  public static void injectConnectivity(UsaRealtimeWebViewFragment instance,
      Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectTradeSecuritiesRepository(UsaRealtimeWebViewFragment instance,
      TradeSecuritiesRepository tradeSecuritiesRepository) {
    instance.tradeSecuritiesRepository = tradeSecuritiesRepository;
  }
}
