package com.torlavia.stockplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.AppsErrorCause;
import o.AtProtobuf;
import o.AutoMigrationSpec;
import o.CalendarWeekData;
import o.DisplayManager;
import o.ForegroundColorSpan;
import o.FragmentExchangeHoldingGroupBinding;
import o.FragmentMarketTrendBinding;
import o.FragmentMarketTrendCountryBinding;
import o.FragmentMarketTrendCryptoCurrencyBinding;
import o.FragmentMarketTrendDetailBinding;
import o.FragmentMarketTrendFutureBinding;
import o.FragmentMarketTrendGlobalBinding;
import o.FragmentMarketTrendIpoBinding;
import o.FragmentMoreBinding;
import o.FragmentNewsAndDiggingBinding;
import o.FragmentPlusFriendListBinding;
import o.FragmentPostBoardBinding;
import o.FragmentPremiumServiceHistoryBinding;
import o.FragmentPresetEmailBinding;
import o.FragmentPresetStocksBinding;
import o.FragmentPresetThemesBinding;
import o.FragmentPresetUserInfoBinding;
import o.FragmentSimulatedInvestmentAccountBinding;
import o.FragmentSimulatedInvestmentFirmBottomSheetBinding;
import o.FragmentSimulatedInvestmentRegisterWelcomeBinding;
import o.FragmentSimulatedInvestmentUsageIntroBinding;
import o.FragmentThemeHomeRateBinding;
import o.FragmentThemeHomeTabBinding;
import o.FragmentThemeSearchResultBinding;
import o.FragmentThemeSearchResultTabsBinding;
import o.FragmentThemeSearchResultTotalBinding;
import o.FragmentTotalSearchBinding;
import o.FragmentTradeSecuritiesSettingBinding;
import o.FragmentTradingTrendsDepositsBinding;
import o.FragmentTradingTrendsInvestorTableBinding;
import o.FragmentTradingTrendsProgramTableBinding;
import o.FragmentUsaRealtimeWebViewBinding;
import o.FragmentUserDashboardRankingBinding;
import o.FragmentUserHomeReturn2Binding;
import o.FragmentUserHomeTradingSpec2Binding;
import o.FrameMarketNewsItemBinding;
import o.FrameNewsFooterBinding;
import o.FrameNewsGroupBinding;
import o.FundamentalDetailSummaryContentItemBinding;
import o.MessageInfo;
import o.MotionHelperInterface;
import o.PermissionInfoBinding;
import o.RepeatedDecoder;
import o.RolloutAssignment;

/**
 * Maps numeric layout ids to generated binding classes. This part handles one contiguous block of
 * ids; the ids and tag strings must stay in step with the layout resources they name, or inflation
 * picks the wrong binding or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
   */
  private static ViewDataBinding createBinding2(DataBindingComponent dataBindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Each case accepts exactly one tag string. A view whose tag names a different layout, or has
    // no tag, makes the case throw rather than fall through. Because String.equals is called on
    // the literal, a null tag gives a mismatch and then the exception, never a
    // NullPointerException.
    switch(localizedLayoutId) {
      // The trailing "_0" in every tag is matched literally. A layout whose root carries a
      // different suffix will fail here even when the layout name itself is right.
      case  201: {
        // Comparing the tag before constructing guards against a view inflated from another layout
        // that happens to share this id slot. Building a binding over the wrong view tree would
        // hand it the wrong children.
        if ("layout/fragment_market_trend_0".equals(tag)) {
          return new FragmentMarketTrendBinding(dataBindingComponent, view);
        }
        // The message keeps the received tag, so a mismatch can be traced to the layout that
        // actually supplied the view.
        throw new IllegalArgumentException("The tag for fragment_market_trend is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/fragment_market_trend_country_0".equals(tag)) {
          return new FragmentMarketTrendCountryBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trend_country is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/fragment_market_trend_crypto_currency_0".equals(tag)) {
          return new FragmentMarketTrendCryptoCurrencyBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trend_crypto_currency is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/fragment_market_trend_detail_0".equals(tag)) {
          return new FragmentMarketTrendDetailBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trend_detail is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/fragment_market_trend_future_0".equals(tag)) {
          return new FragmentMarketTrendFutureBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trend_future is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/fragment_market_trend_global_0".equals(tag)) {
          return new FragmentMarketTrendGlobalBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trend_global is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/fragment_market_trend_ipo_0".equals(tag)) {
          return new FragmentMarketTrendIpoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_trend_ipo is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/fragment_news_and_digging_0".equals(tag)) {
          return new FragmentNewsAndDiggingBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_and_digging is invalid. Received: " + tag);
      }
      // Several cases build classes whose names do not follow the layout name. Here
      // fragment_onboarding maps to RolloutAssignment. The class in each case is what is actually
      // constructed, so a rename must keep the class and the tag paired.
      case  210: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new RolloutAssignment(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/fragment_permission_info_0".equals(tag)) {
          return new PermissionInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_permission_info is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/fragment_plus_friend_list_0".equals(tag)) {
          return new FragmentPlusFriendListBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plus_friend_list is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/fragment_post_board_0".equals(tag)) {
          return new FragmentPostBoardBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_board is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/fragment_premium_service_history_0".equals(tag)) {
          return new FragmentPremiumServiceHistoryBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_service_history is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/fragment_preset_email_0".equals(tag)) {
          return new FragmentPresetEmailBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preset_email is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/fragment_preset_stocks_0".equals(tag)) {
          return new FragmentPresetStocksBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preset_stocks is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/fragment_preset_themes_0".equals(tag)) {
          return new FragmentPresetThemesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preset_themes is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/fragment_preset_user_info_0".equals(tag)) {
          return new FragmentPresetUserInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preset_user_info is invalid. Received: " + tag);
      }
      // fragment_search_tab is bound through MotionHelperInterface, not a class named after the
      // layout.
      case  219: {
        if ("layout/fragment_search_tab_0".equals(tag)) {
          return new MotionHelperInterface(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/fragment_simulated_investment_account_0".equals(tag)) {
          return new FragmentSimulatedInvestmentAccountBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulated_investment_account is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/fragment_simulated_investment_firm_bottom_sheet_0".equals(tag)) {
          return new FragmentSimulatedInvestmentFirmBottomSheetBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulated_investment_firm_bottom_sheet is invalid. Received: " + tag);
      }
      // The simulated investment layouts are split across differently named classes.
      // register_intro goes to MessageInfo, service_intro to RepeatedDecoder and status to
      // AtProtobuf. Keep each pairing intact when adding or reordering cases.
      case  222: {
        if ("layout/fragment_simulated_investment_register_intro_0".equals(tag)) {
          return new MessageInfo(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulated_investment_register_intro is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/fragment_simulated_investment_register_welcome_0".equals(tag)) {
          return new FragmentSimulatedInvestmentRegisterWelcomeBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulated_investment_register_welcome is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/fragment_simulated_investment_service_intro_0".equals(tag)) {
          return new RepeatedDecoder(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulated_investment_service_intro is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/fragment_simulated_investment_status_0".equals(tag)) {
          return new AtProtobuf(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulated_investment_status is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/fragment_simulated_investment_usage_intro_0".equals(tag)) {
          return new FragmentSimulatedInvestmentUsageIntroBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simulated_investment_usage_intro is invalid. Received: " + tag);
      }
      // status maps to AtProtobuf.
      case  227: {
        if ("layout/fragment_strict_news_0".equals(tag)) {
          // fragment_strict_news is bound through DisplayManager.
          return new DisplayManager(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strict_news is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_theme_home_rate_0".equals(tag)) {
          return new FragmentThemeHomeRateBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_home_rate is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_theme_home_tab_0".equals(tag)) {
          return new FragmentThemeHomeTabBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_home_tab is invalid. Received: " + tag);
      }
      // update and viewcount map to CalendarWeekData and AutoMigrationSpec respectively.
      case  230: {
        if ("layout/fragment_theme_home_update_0".equals(tag)) {
          return new CalendarWeekData(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_home_update is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_theme_home_viewcount_0".equals(tag)) {
          return new AutoMigrationSpec(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_home_viewcount is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_theme_search_result_0".equals(tag)) {
          return new FragmentThemeSearchResultBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_search_result is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_theme_search_result_tabs_0".equals(tag)) {
          return new FragmentThemeSearchResultTabsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_search_result_tabs is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_theme_search_result_total_0".equals(tag)) {
          return new FragmentThemeSearchResultTotalBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme_search_result_total is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_total_search_0".equals(tag)) {
          return new FragmentTotalSearchBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_search is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_trade_securities_setting_0".equals(tag)) {
          return new FragmentTradeSecuritiesSettingBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trade_securities_setting is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_trading_trends_deposits_0".equals(tag)) {
          return new FragmentTradingTrendsDepositsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_trends_deposits is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_trading_trends_investor_table_0".equals(tag)) {
          return new FragmentTradingTrendsInvestorTableBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_trends_investor_table is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_trading_trends_program_table_0".equals(tag)) {
          return new FragmentTradingTrendsProgramTableBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trading_trends_program_table is invalid. Received: " + tag);
      }
      // The tag names the upbit holding group layout, but the binding built is
      // FragmentExchangeHoldingGroupBinding. The tag string must keep matching the resource name,
      // not the class name.
      case  240: {
        if ("layout/fragment_upbit_holding_group_0".equals(tag)) {
          return new FragmentExchangeHoldingGroupBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upbit_holding_group is invalid. Received: " + tag);
      }
      // fragment_usa_realtime_ticket is bound through ForegroundColorSpan.
      case  241: {
        if ("layout/fragment_usa_realtime_ticket_0".equals(tag)) {
          return new ForegroundColorSpan(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usa_realtime_ticket is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_usa_realtime_web_view_0".equals(tag)) {
          return new FragmentUsaRealtimeWebViewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usa_realtime_web_view is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_user_dashboard_ranking_0".equals(tag)) {
          return new FragmentUserDashboardRankingBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_dashboard_ranking is invalid. Received: " + tag);
      }
      // fragment_user_home_holding_stock2 is bound through AppsErrorCause, unlike its neighbours
      // return2 and trading_spec2.
      case  244: {
        if ("layout/fragment_user_home_holding_stock2_0".equals(tag)) {
          return new AppsErrorCause(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_holding_stock2 is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_user_home_return2_0".equals(tag)) {
          return new FragmentUserHomeReturn2Binding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_return2 is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_user_home_trading_spec2_0".equals(tag)) {
          return new FragmentUserHomeTradingSpec2Binding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_home_trading_spec2 is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/frame_market_news_item_0".equals(tag)) {
          return new FrameMarketNewsItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frame_market_news_item is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/frame_news_footer_0".equals(tag)) {
          return new FrameNewsFooterBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frame_news_footer is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/frame_news_group_0".equals(tag)) {
          return new FrameNewsGroupBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frame_news_group is invalid. Received: " + tag);
      }
      case  250: {
        if ("layout/fundamental_detail_summary_content_item_0".equals(tag)) {
          return new FundamentalDetailSummaryContentItemBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fundamental_detail_summary_content_item is invalid. Received: " + tag);
      }
    }
    // An id outside 201 to 250 falls through every case and yields null, not an exception. Callers
    // must treat null as "not handled by this range" and try another route or fail. Ids inside the
    // range never reach here, since each of those cases either returns or throws.
    return null;
  }

}
