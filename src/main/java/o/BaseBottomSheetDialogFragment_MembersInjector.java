/*
 * Injects dependencies into a BaseBottomSheetDialogFragment by writing each one straight into its
 * matching field. Each static method sets one field and keeps no state, so the calls can come in
 * any order and a repeat call overwrites the earlier value.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.simpletrade.base.BaseBottomSheetDialogFragment;
import common.StockPlusRepository;
import common.TradingPreferencesManager;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  /**
   * No null check is made, so a null controller is stored as is.
   */
  public static void injectController(BaseBottomSheetDialogFragment instance,
      SimpleTradeController controller) {
    instance.controller = controller;
  }

  public static void injectStockPlusRepository(BaseBottomSheetDialogFragment instance,
      StockPlusRepository stockPlusRepository) {
    instance.stockPlusRepository = stockPlusRepository;
  }

  public static void injectTradingPreferencesManager(BaseBottomSheetDialogFragment instance,
      TradingPreferencesManager tradingPreferencesManager) {
    instance.tradingPreferencesManager = tradingPreferencesManager;
  }

  public static void injectRealtimeTokenManager(BaseBottomSheetDialogFragment instance,
      RealtimeTokenManager realtimeTokenManager) {
    instance.realtimeTokenManager = realtimeTokenManager;
  }
}
