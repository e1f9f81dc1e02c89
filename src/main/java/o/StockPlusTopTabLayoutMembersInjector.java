/*
 * Static helpers that set three fields of a StockPlusTopTabLayout directly, one dependency per
 * call, with no checks.
 */
package o;

import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import common.TradeSecuritiesRepository;

/**
 * Calls are independent, so they can run in any order, but each must run before the layout reads
 * its field.
 */
public final class StockPlusTopTabLayoutMembersInjector implements Injector<StockPlusTopTabLayout> {

  public static void injectTradeSecuritiesRepository(StockPlusTopTabLayout instance,
      TradeSecuritiesRepository tradeSecuritiesRepository) {
    instance.tradeSecuritiesRepository = tradeSecuritiesRepository;
  }

  public static void injectRealtimeTokenManager(StockPlusTopTabLayout instance,
      RealtimeTokenManager realtimeTokenManager) {
    instance.realtimeTokenManager = realtimeTokenManager;
  }

  public static void injectFlowEventBus(StockPlusTopTabLayout instance, EventBus2 flowEventBus) {
    instance.flowEventBus = flowEventBus;
  }
}
