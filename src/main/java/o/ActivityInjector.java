/*
 * Declares the injection entry points for a set of activity screens. It also inherits the methods
 * of the per-screen injector interfaces it extends. A component that implements this interface
 * must supply every inject and injectActivity method listed here, so adding a screen means adding
 * a method here.
 */
package o;

import com.torlavia.stockplus.ui.membership.invest.result.InvestLevelUpResultActivity;
import com.torlavia.trading.BaseNonStyleActivity;
import com.torlavia.stockplus.ui.terms.TradeAgreementDummyActivity;
import com.torlavia.stockplus.ui.search.SearchActivity;
import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity;
import com.torlavia.stockplus.ui.cs.CallCenterActivity;
import com.torlavia.stockplus.ui.intro.UserPresetActivity;
import com.torlavia.stockplus.ui.membership.invest.history.InvestLevelHistoryActivity;
import com.torlavia.stockplus.ui.post.chart.CaptureChartActivity;
import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity;

public interface ActivityInjector extends CallCenterActivity_GeneratedInjector, UserPresetActivity_GeneratedInjector, HoldStockPasswordChangeActivity_GeneratedInjector, app.ImageMoreActivityInjector {
  /**
  * Injects dependencies into {@link InvestLevelUpResultActivity}.
  */
  void inject(InvestLevelUpResultActivity arg0);

    /**
     * Overloads are chosen by the argument's compile-time type. A caller holding a subclass
     * reference binds to a more specific overload when one exists, and to this one only otherwise.
     */
    void inject(BaseNonStyleActivity activity);
  /**
   * These three methods are named injectActivity rather than inject, so callers must use this name
   * for these screens.
   */
  void injectActivity(TradeAgreementDummyActivity tradeAgreementDummyActivity);
  void injectActivity(SearchActivity searchActivity);
  void injectActivity(NewsScrapActivity newsScrapActivity);
    void inject(CallCenterActivity callCenterActivity);
    void inject(UserPresetActivity userPresetActivity);
    void inject(InvestLevelHistoryActivity investLevelHistoryActivity);
    void inject(CaptureChartActivity captureChartActivity);
    void inject(com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity activity);
    void inject(com.torlavia.stockplus.ui.news.StockNewsWebviewActivity stockNewsWebviewActivity);
    void inject(HoldStockPasswordChangeActivity holdStockPasswordChangeActivity);
}
