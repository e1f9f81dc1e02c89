/*
 * Declares the member-injection entry points a generated dependency-injection component exposes
 * for fragments, one method per fragment type, each taking the fragment instance to inject. It
 * also extends six per-fragment generated injector interfaces, so one component object can be cast
 * to any of those narrower types as well. HiltFragmentBase casts its generated component to this
 * type and calls the overload that matches the fragment.
 */
package o;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationFragment;
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment;
import com.torlavia.stockplus.ui.notification.MarketNotificationSettingFragment;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment;
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupFragment;
import com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment;
import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableFragment;
import com.torlavia.stockplus.ui.stockanalyze.stock.FavoriteStockListBottomSheetDialogFragment;
import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;
import com.torlavia.stockplus.ui.detail.board.DetailStockBoardFragment;
import com.torlavia.stockplus.ui.detail.quotation.daily.DetailDailyCreditFragment;
import com.torlavia.stockplus.ui.login.LoginFragment;
import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment;

public interface FragmentInjector extends MarketTrendExchangeFragment_GeneratedInjector, UsaRealtimeTicketFragment_GeneratedInjector, StockPlusWebViewFragment_GeneratedInjector, FavoriteAssetGroupFragment_GeneratedInjector, LockScreenUpbitHoldingGroupFragment_GeneratedInjector, LockScreenFragment_GeneratedInjector {
    void inject(MarketNotificationSettingFragment marketNotificationSettingFragment);

   void inject(MarketTrendExchangeFragment injectableFragment);

  /**
   * A few entry points are named injectFragment rather than inject, so callers must use the exact
   * name; Java resolves overloads only among methods that share a name.
   */
  void injectFragment(FavoriteGroupNavigationFragment fragment);
    void inject(UsaRealtimeTicketFragment usaRealtimeTicketFragment);
    void inject(StockPlusWebViewFragment stockPlusWebViewFragment);
    void inject(FavoriteAssetGroupFragment favoriteAssetGroupFragment);
    void inject(LockScreenUpbitHoldingGroupFragment lockScreenUpbitHoldingGroupFragment);
    void inject(TradingTrendsProgramTableFragment tradingTrendsProgramTableFragment);
    void inject(FavoriteStockListBottomSheetDialogFragment favoriteStockListBottomSheetDialogFragment);
    void injectFragment(InvestmentRecommendationFragment investmentRecommendationFragment);
    void injectFragment(DetailStockBoardFragment detailStockBoardFragment);
    void injectFragment(DetailDailyCreditFragment detailDailyCreditFragment);
    void injectFragment(LoginFragment loginFragment);
    void inject(LockScreenFragment lockScreenFragment);
}
