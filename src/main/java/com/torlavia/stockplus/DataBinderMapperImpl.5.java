package com.torlavia.stockplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.AuthDoubleCheckBody;
import o.AutoClosingRoomOpenHelperKeepAliveCursor;
import o.BrazeLoggerPriority;
import o.ComponentDiscovery1;
import o.FavoriteAssetModifyBindingImpl;
import o.FragmentDetailCrixTickTradeBinding;
import o.FragmentDetailNewsBinding;
import o.FragmentDetailNewsParentBinding;
import o.FragmentDetailPortraitChartBinding;
import o.FragmentDetailProfitBinding;
import o.FragmentDetailTickTradeBinding;
import o.FragmentDetailTraderBinding;
import o.FragmentFundamentalDetailValueBinding;
import o.FragmentIntegratedSearchResultStockBinding;
import o.FragmentIntegratedSearchResultThemeBinding;
import o.FragmentLockScreenClockBinding;
import o.FragmentLoginBinding;
import o.HeaderBehaviorFlingRunnable;
import o.InvestmentLevelRefreshErrorResponse;
import o.MultiFieldValueClassRepresentation;
import o.ReflectJavaClassFinderKt;
import o.SerializationException;
import o.StatsEventTypes;
import o.ViewPagerDecorView;
import o.allViewsAreGoneBefore;
import o.allocBackStackIndex;
import o.calculateTrackCenter;
import o.childrenHaveScrollFlags;
import o.clearStackEntries;
import o.cutText;
import o.ensureSubtracesIsMutable;
import o.fuseStateFlow;
import o.getFrameClock;
import o.getLeaderKey;
import o.getNewOrChangeInvestmentLevel;
import o.getRawTitle;
import o.handleLifecycleEvent;
import o.hasNegativeIntValue;
import o.isAccessibilitySelectionExtendable;
import o.mapBounds;
import o.onUserSignOut;
import o.postBrazeUserAttribute;
import o.putArray;
import o.setBoundaryCallback;
import o.setChangeTypeValue;
import o.setCollapsedTitleTextSize;
import o.setUseWindowInsetsController;
import o.supportZoom;
import o.updateMarginsRelative;
import o.updateServiceGroup;

/**
 * Maps layout IDs to ViewDataBinding instances for the data binding framework. This class only
 * ever builds bindings through the two-argument constructor (component, view) of each binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the given layout ID after checking the view's layout tag.
   * Returns null for IDs outside this range.
   */
  private static ViewDataBinding inflateBindingByLayoutId(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case pairs one numeric layout ID with exactly one expected tag string and one binding
    // class. The class names do not follow the layout names, so the mapping is fixed only by the
    // code in each case. To move a layout to another ID, change the case label, the tag and the
    // constructor together. Java rejects duplicate case labels at compile time, so two layouts can
    // never share an ID here.
    switch(layoutId) {
      case 151: {
        // The constant is on the left of equals, so a null tag gives false and leads to the
        // exception below rather than a NullPointerException. The message then reads "Received:
        // null".
        if ("layout/fragment_detail_crix_tick_trade_0".equals(tag)) {
          // Each branch returns a new binding object for each call and keeps no cache. Calling
          // twice for the same view builds two bindings.
          return new FragmentDetailCrixTickTradeBinding(component, view);
        }
        // A wrong tag is rejected rather than bound, because building a binding for a view tree
        // from a different layout would tie its fields to views that are not there. The exception
        // names the expected layout and echoes the tag it got, which makes a mismatch between the
        // ID and the inflated view easy to trace.
        throw new IllegalArgumentException("The tag for fragment_detail_crix_tick_trade is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/fragment_detail_daily_0".equals(tag)) {
          return new cutText(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_daily is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_detail_daily_trade_0".equals(tag)) {
          return new onUserSignOut(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_daily_trade is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_detail_diagnosis_0".equals(tag)) {
          return new StatsEventTypes(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_diagnosis is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_detail_dividend_0".equals(tag)) {
          return new allViewsAreGoneBefore(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_dividend is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_detail_finance_0".equals(tag)) {
          return new getRawTitle(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_finance is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_detail_forex_0".equals(tag)) {
          return new updateMarginsRelative(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_forex is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_detail_future_tick_trade_0".equals(tag)) {
          return new setChangeTypeValue(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_future_tick_trade is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_detail_info_0".equals(tag)) {
          return new handleLifecycleEvent(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_info is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_detail_investor_0".equals(tag)) {
          return new ComponentDiscovery1(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_investor is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_detail_landscape_chart_0".equals(tag)) {
          return new fuseStateFlow(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_landscape_chart is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_detail_news_0".equals(tag)) {
          return new FragmentDetailNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_news is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/fragment_detail_news_parent_0".equals(tag)) {
          return new FragmentDetailNewsParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_news_parent is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_detail_orderbook_0".equals(tag)) {
          return new ensureSubtracesIsMutable(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_orderbook is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/fragment_detail_portrait_chart_0".equals(tag)) {
          return new FragmentDetailPortraitChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_portrait_chart is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_detail_profit_0".equals(tag)) {
          return new FragmentDetailProfitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_profit is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_detail_scrollable_0".equals(tag)) {
          return new SerializationException(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_scrollable is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_detail_summary_0".equals(tag)) {
          return new ReflectJavaClassFinderKt(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_summary is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_detail_tick_trade_0".equals(tag)) {
          return new FragmentDetailTickTradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_tick_trade is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_detail_trader_0".equals(tag)) {
          return new FragmentDetailTraderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_trader is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_detail_web_view_0".equals(tag)) {
          return new supportZoom(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_web_view is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new HeaderBehaviorFlingRunnable(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_favorite_asset_group_0".equals(tag)) {
          return new InvestmentLevelRefreshErrorResponse(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_asset_group is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_favorite_asset_modify_0".equals(tag)) {
          // This case, like every other case, takes the component and view as given and passes
          // them to the constructor unchecked. A null view is not rejected here.
          return new FavoriteAssetModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_asset_modify is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_favorite_group_modify_0".equals(tag)) {
          return new allocBackStackIndex(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_group_modify is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_favorite_group_navigation_0".equals(tag)) {
          return new putArray(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_group_navigation is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_favorite_stock_lock_screen_0".equals(tag)) {
          return new MultiFieldValueClassRepresentation(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite_stock_lock_screen is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_foreign_indice_lists_0".equals(tag)) {
          return new postBrazeUserAttribute(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_foreign_indice_lists is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_fundamental_detail_financial_0".equals(tag)) {
          return new clearStackEntries(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fundamental_detail_financial is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_fundamental_detail_growth_0".equals(tag)) {
          return new setUseWindowInsetsController(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fundamental_detail_growth is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_fundamental_detail_momentum_0".equals(tag)) {
          return new BrazeLoggerPriority(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fundamental_detail_momentum is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_fundamental_detail_profit_0".equals(tag)) {
          return new getNewOrChangeInvestmentLevel(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fundamental_detail_profit is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_fundamental_detail_stability_0".equals(tag)) {
          return new getFrameClock(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fundamental_detail_stability is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_fundamental_detail_value_0".equals(tag)) {
          return new FragmentFundamentalDetailValueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fundamental_detail_value is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_import_holding_stock_0".equals(tag)) {
          return new updateServiceGroup(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_import_holding_stock is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_integrated_search_auto_complete_0".equals(tag)) {
          return new hasNegativeIntValue(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrated_search_auto_complete is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_integrated_search_result_0".equals(tag)) {
          return new mapBounds(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrated_search_result is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_integrated_search_result_common_0".equals(tag)) {
          return new isAccessibilitySelectionExtendable(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrated_search_result_common is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_integrated_search_result_news_0".equals(tag)) {
          return new AutoClosingRoomOpenHelperKeepAliveCursor(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrated_search_result_news is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_integrated_search_result_social_0".equals(tag)) {
          return new calculateTrackCenter(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrated_search_result_social is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_integrated_search_result_stock_0".equals(tag)) {
          return new FragmentIntegratedSearchResultStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrated_search_result_stock is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_integrated_search_result_theme_0".equals(tag)) {
          return new FragmentIntegratedSearchResultThemeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integrated_search_result_theme is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_investment_company_detail_0".equals(tag)) {
          return new setCollapsedTitleTextSize(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_company_detail is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_investment_recommendation_0".equals(tag)) {
          return new ViewPagerDecorView(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_investment_recommendation is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_league_join_info_0".equals(tag)) {
          return new getLeaderKey(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_join_info is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_league_join_sms_setting_0".equals(tag)) {
          return new childrenHaveScrollFlags(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_join_sms_setting is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_league_sms_firm_0".equals(tag)) {
          return new AuthDoubleCheckBody(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_league_sms_firm is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_lock_screen_clock_0".equals(tag)) {
          return new FragmentLockScreenClockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_screen_clock is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_lock_screen_upbit_holding_group_0".equals(tag)) {
          return new setBoundaryCallback(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lock_screen_upbit_holding_group is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_login_0".equals(tag)) {
          // The last ID in this range is 200. To add a layout beyond it, add a new case with a
          // matching tag check. If no case is added, the call drops through to the null return.
          return new FragmentLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
    }
    // Any layout ID outside 151 to 200 ends here, so callers must treat null as "not handled by
    // this range". Every ID inside the range either returns a binding or throws; none of them
    // reaches this line.
    return null;
  }
}
