package com.torlavia.stockplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.LayoutLeadInvestorDetailHeaderBinding;
import binding.LayoutLeadInvestorDetailInvestmentFooterBinding;
import binding.LayoutLeadInvestorDetailInvestorBinding;
import binding.LayoutLeadInvestorDetailInvestorScoreBinding;
import binding.LayoutLeadInvestorDetailNetBuyingBinding;
import binding.LayoutLeadInvestorDetailRatingBinding;
import binding.LayoutLeadInvestorDetailRealTimeBinding;
import binding.LayoutLeadInvestorDetailShortSellingChartBinding;
import binding.LayoutLeadInvestorDetailShortSellingScoreBinding;
import binding.LayoutLeadInvestorDetailSummaryBinding;
import binding.LayoutLeadInvestorFinderHeaderBinding;
import binding.LayoutLeadInvestorRatingBarBinding;
import binding.LayoutLockScreenBottomNavigationBinding;
import binding.LayoutMarketTrendDetailRowBinding;
import binding.LayoutMarketTrendKoreaDetailIntervalRowBinding;
import binding.LayoutMarketTrendKoreaDetailInvestorRowBinding;
import binding.LayoutMarketTrendWicsBinding;
import binding.LayoutMultiChartPopupBinding;
import binding.LayoutNewsTaggedStockBinding;
import binding.LayoutNoScrapNewsBinding;
import binding.LayoutOrderbookLeftInfoBinding;
import binding.LayoutOrderbookPopupBinding;
import binding.LayoutOrderbookRightDataItemBinding;
import binding.LayoutOrderbookRightInfoBinding;
import binding.LayoutOrderbookTradeBinding;
import binding.LayoutOrderbookTradeSecuritiesBinding;
import binding.LayoutPasswordBinding;
import binding.LayoutPortraitMultiChartBinding;
import binding.LayoutPostDetailWebBinding;
import binding.LayoutScreencaptureShareBinding;
import binding.LayoutSearchInputBinding;
import binding.LayoutSingleChartBinding;
import binding.LayoutSortOptionBinding;
import binding.LayoutSpBottomTabBinding;
import binding.LayoutSpBottomTabTabBinding;
import binding.LayoutStockHolderCertificationBinding;
import binding.LayoutToolbarTitleDropdownBinding;
import binding.LayoutTooltipWindowBinding;
import binding.LayoutTopixSourceBinding;
import binding.LayoutUsaRealtimeNetworkErrorBinding;
import binding.LayoutUsaRealtimeTicketDetailBinding;
import binding.LayoutUsaRealtimeTicketRegisterBinding;
import binding.LayoutUsaRealtimeTicketSoldOutBinding;
import binding.LayoutUsaRealtimeTicketSyncAccountBinding;
import binding.LayoutUserDashboardMenuBinding;
import binding.LayoutUserHomeTabItemBinding;
import binding.LayoutUserLevelInfoBenefitBinding;
import binding.LayoutUserLevelInfoGraphBinding;
import binding.LayoutUserLevelInfoRequirementBinding;
import binding.LayoutUserLevelInfoVerificationBinding;

 /**
  * Maps data binding layout ids to their generated binding classes; this part covers ids 301 to
  * 350 and checks each root view's tag before constructing anything.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 301 to 350 after checking the view's tag.
  private static ViewDataBinding createBindingForLayouts301To350(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id maps to exactly one layout and one binding class; renumbering a case without moving
    // its tag string and class with it would build the wrong binding or reject valid views.
    switch (internalId) {
      case 301: {
        // The tag is the "layout/<name>_0" string placed on the layout's root view; only an exact
        // match builds the binding, so a view inflated from a different layout or a different
        // configuration fails here instead of binding the wrong fields.
        if ("layout/layout_lead_investor_detail_header_0".equals(tag)) {
          return new LayoutLeadInvestorDetailHeaderBinding(component, view);
        }
        // A null tag also lands here, because the literal's equals returns false for null; the
        // message names the expected layout so a mismatched id and view can be traced.
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_header is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/layout_lead_investor_detail_investment_footer_0".equals(tag)) {
          return new LayoutLeadInvestorDetailInvestmentFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_investment_footer is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_lead_investor_detail_investor_0".equals(tag)) {
          return new LayoutLeadInvestorDetailInvestorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_investor is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_lead_investor_detail_investor_score_0".equals(tag)) {
          return new LayoutLeadInvestorDetailInvestorScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_investor_score is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_lead_investor_detail_net_buying_0".equals(tag)) {
          return new LayoutLeadInvestorDetailNetBuyingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_net_buying is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/layout_lead_investor_detail_rating_0".equals(tag)) {
          return new LayoutLeadInvestorDetailRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_rating is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/layout_lead_investor_detail_real_time_0".equals(tag)) {
          return new LayoutLeadInvestorDetailRealTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_real_time is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_lead_investor_detail_short_selling_chart_0".equals(tag)) {
          return new LayoutLeadInvestorDetailShortSellingChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_short_selling_chart is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_lead_investor_detail_short_selling_score_0".equals(tag)) {
          return new LayoutLeadInvestorDetailShortSellingScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_short_selling_score is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_lead_investor_detail_summary_0".equals(tag)) {
          return new LayoutLeadInvestorDetailSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_detail_summary is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/layout_lead_investor_finder_header_0".equals(tag)) {
          return new LayoutLeadInvestorFinderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_finder_header is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/layout_lead_investor_rating_bar_0".equals(tag)) {
          return new LayoutLeadInvestorRatingBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lead_investor_rating_bar is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/layout_lock_screen_bottom_navigation_0".equals(tag)) {
          return new LayoutLockScreenBottomNavigationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lock_screen_bottom_navigation is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/layout_market_trend_detail_row_0".equals(tag)) {
          return new LayoutMarketTrendDetailRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_trend_detail_row is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/layout_market_trend_korea_detail_interval_row_0".equals(tag)) {
          return new LayoutMarketTrendKoreaDetailIntervalRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_trend_korea_detail_interval_row is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/layout_market_trend_korea_detail_investor_row_0".equals(tag)) {
          return new LayoutMarketTrendKoreaDetailInvestorRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_trend_korea_detail_investor_row is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/layout_market_trend_wics_0".equals(tag)) {
          return new LayoutMarketTrendWicsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_market_trend_wics is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/layout_multi_chart_popup_0".equals(tag)) {
          return new LayoutMultiChartPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multi_chart_popup is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_news_tagged_stock_0".equals(tag)) {
          return new LayoutNewsTaggedStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_news_tagged_stock is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_no_scrap_news_0".equals(tag)) {
          return new LayoutNoScrapNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_scrap_news is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_orderbook_left_info_0".equals(tag)) {
          return new LayoutOrderbookLeftInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderbook_left_info is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_orderbook_popup_0".equals(tag)) {
          return new LayoutOrderbookPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderbook_popup is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/layout_orderbook_right_data_item_0".equals(tag)) {
          return new LayoutOrderbookRightDataItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderbook_right_data_item is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/layout_orderbook_right_info_0".equals(tag)) {
          return new LayoutOrderbookRightInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderbook_right_info is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/layout_orderbook_trade_0".equals(tag)) {
          return new LayoutOrderbookTradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderbook_trade is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/layout_orderbook_trade_securities_0".equals(tag)) {
          return new LayoutOrderbookTradeSecuritiesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_orderbook_trade_securities is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/layout_password_0".equals(tag)) {
          return new LayoutPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/layout_portrait_multi_chart_0".equals(tag)) {
          return new LayoutPortraitMultiChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_portrait_multi_chart is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/layout_post_detail_web_0".equals(tag)) {
          return new LayoutPostDetailWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_post_detail_web is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/layout_screencapture_share_0".equals(tag)) {
          return new LayoutScreencaptureShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_screencapture_share is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/layout_search_input_0".equals(tag)) {
          return new LayoutSearchInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_input is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/layout_single_chart_0".equals(tag)) {
          return new LayoutSingleChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_chart is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/layout_sort_option_0".equals(tag)) {
          return new LayoutSortOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_option is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/layout_sp_bottom_tab_0".equals(tag)) {
          return new LayoutSpBottomTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sp_bottom_tab is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/layout_sp_bottom_tab_tab_0".equals(tag)) {
          return new LayoutSpBottomTabTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sp_bottom_tab_tab is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/layout_stock_holder_certification_0".equals(tag)) {
          return new LayoutStockHolderCertificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stock_holder_certification is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/layout_toolbar_title_dropdown_0".equals(tag)) {
          return new LayoutToolbarTitleDropdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_title_dropdown is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_tooltip_window_0".equals(tag)) {
          return new LayoutTooltipWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_window is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_topix_source_0".equals(tag)) {
          return new LayoutTopixSourceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topix_source is invalid. Received: " + tag);
      }
      case 340: {
        // Every case follows the same shape: compare the tag, build the binding on a match,
        // otherwise throw IllegalArgumentException with the received tag.
        if ("layout/layout_usa_realtime_network_error_0".equals(tag)) {
          return new LayoutUsaRealtimeNetworkErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usa_realtime_network_error is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_usa_realtime_ticket_detail_0".equals(tag)) {
          return new LayoutUsaRealtimeTicketDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usa_realtime_ticket_detail is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_usa_realtime_ticket_register_0".equals(tag)) {
          return new LayoutUsaRealtimeTicketRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usa_realtime_ticket_register is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_usa_realtime_ticket_sold_out_0".equals(tag)) {
          return new LayoutUsaRealtimeTicketSoldOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usa_realtime_ticket_sold_out is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_usa_realtime_ticket_sync_account_0".equals(tag)) {
          return new LayoutUsaRealtimeTicketSyncAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_usa_realtime_ticket_sync_account is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_user_dashboard_menu_0".equals(tag)) {
          return new LayoutUserDashboardMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_dashboard_menu is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_user_home_tab_item_0".equals(tag)) {
          return new LayoutUserHomeTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_home_tab_item is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_user_level_info_benefit_0".equals(tag)) {
          return new LayoutUserLevelInfoBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_level_info_benefit is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_user_level_info_graph_0".equals(tag)) {
          return new LayoutUserLevelInfoGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_level_info_graph is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/layout_user_level_info_requirement_0".equals(tag)) {
          return new LayoutUserLevelInfoRequirementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_level_info_requirement is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/layout_user_level_info_verification_0".equals(tag)) {
          return new LayoutUserLevelInfoVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_level_info_verification is invalid. Received: " + tag);
      }
    }
    // Ids outside 301 to 350 match no case and return null rather than throwing, so the caller can
    // try another range or treat null as "not a layout this mapper knows".
    return null;
  }

}
