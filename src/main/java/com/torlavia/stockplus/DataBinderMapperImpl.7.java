package com.torlavia.stockplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.FundamentalDetailSummaryContentItemTagBinding;
import databinding.IncludeBlindNoticeBinding;
import databinding.LayoutAiFinderFilterFundamentalBinding;
import databinding.LayoutAiFinderFilterLeadInvestorBinding;
import databinding.LayoutAverageDownCalculatorInputBinding;
import databinding.LayoutAverageDownCalculatorKeypadBinding;
import databinding.LayoutAverageDownCalculatorResultBinding;
import databinding.LayoutBottomTabDividerBinding;
import databinding.LayoutCalendarEventBinding;
import databinding.LayoutCertificationOptionBinding;
import databinding.LayoutChartActionBinding;
import databinding.LayoutChartAnalysisBinding;
import databinding.LayoutChartAnalysisCustomTabBinding;
import databinding.LayoutChartAnalysisHeaderBinding;
import databinding.LayoutChartAnalysisNewsHeaderBinding;
import databinding.LayoutChartPeriodItemBinding;
import databinding.LayoutChartPeriodSelectorBinding;
import databinding.LayoutChartSummaryBinding;
import databinding.LayoutChartTooltipWindowBinding;
import databinding.LayoutCrixOrderbookLeftInfoBinding;
import databinding.LayoutCrixOrderbookRightInfoBinding;
import databinding.LayoutCurrencyConvertSwitchBinding;
import databinding.LayoutDefaultDashboardTabBinding;
import databinding.LayoutDetailAssetListMenuBinding;
import databinding.LayoutDetailFinanceChartListGraphBinding;
import databinding.LayoutDetailFinanceInvestmentIndicatorGraphBinding;
import databinding.LayoutDetailInfoPlusTipBinding;
import databinding.LayoutDetailLandscapeTitleBinding;
import databinding.LayoutDetailMarketAlarmStateBinding;
import databinding.LayoutDetailMarketStatusBinding;
import databinding.LayoutDetailStatusForexBinding;
import databinding.LayoutDetailStatusIndexBinding;
import databinding.LayoutDisclaimerBinding;
import databinding.LayoutFavoriteAssetMenuBinding;
import databinding.LayoutFavoriteGroupTabItemBinding;
import databinding.LayoutFavoriteMoreMenuBinding;
import databinding.LayoutForCommonWebviewLayoutBinding;
import databinding.LayoutForPopularStockListBinding;
import databinding.LayoutForRecentStockListBinding;
import databinding.LayoutForTotalSearchTopicBinding;
import databinding.LayoutFundamentalScoreBinding;
import databinding.LayoutIntegratedSearchHelpBinding;
import databinding.LayoutIntegratedSearchLoadingBinding;
import databinding.LayoutIntegratedSearchStockTagBinding;
import databinding.LayoutInvestmentRecommendEmptyViewBinding;
import databinding.LayoutInvestmentRecommendationCalendarBinding;
import databinding.LayoutKsCombinedChartBinding;
import databinding.LayoutKsPieChartBinding;
import databinding.LayoutKsPieChartLegendBinding;
import databinding.LayoutLandscapeMultiChartBinding;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. This
 * class holds only the branch for ids 251 to 300; other id ranges are handled by other code of
 * this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 251 to 300 after checking the view's tag.
  private static ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id is paired with exactly one tag string and one binding class. Renumbering an id, or
    // moving a case without its tag and constructor, makes a valid layout fail the tag check or
    // get the wrong binding.
    switch (internalId) {
      // Every case follows the same rule: the tag must equal the expected string exactly, or the
      // view is rejected. A matching id is not enough on its own.
      case 251: {
        // The string literal is the receiver of equals, so a null tag gives false and ends in the
        // exception below instead of a NullPointerException.
        if ("layout/fundamental_detail_summary_content_item_tag_0".equals(tag)) {
          // The trailing "_0" in the expected tag names the single accepted tag variant for this
          // layout. A tag with any other suffix falls through to the throw.
          return new FundamentalDetailSummaryContentItemTagBinding(component, view);
        }
        // A tag that does not match is treated as a caller error and throws rather than returning
        // null. The exception message carries the received tag, which may be the literal "null",
        // to help find the mismatched view.
        throw new IllegalArgumentException("The tag for fundamental_detail_summary_content_item_tag is invalid. Received: " + tag);
      }
      // This block and each one below it repeat the pattern of case 251: compare with equals,
      // build the binding, or throw an IllegalArgumentException that names the layout and the
      // received tag.
      case 252: {
        if ("layout/include_blind_notice_0".equals(tag)) {
          return new IncludeBlindNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for include_blind_notice is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/layout_ai_finder_filter_fundamental_0".equals(tag)) {
          return new LayoutAiFinderFilterFundamentalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_finder_filter_fundamental is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/layout_ai_finder_filter_lead_investor_0".equals(tag)) {
          return new LayoutAiFinderFilterLeadInvestorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_finder_filter_lead_investor is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/layout_average_down_calculator_input_0".equals(tag)) {
          return new LayoutAverageDownCalculatorInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_average_down_calculator_input is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/layout_average_down_calculator_keypad_0".equals(tag)) {
          return new LayoutAverageDownCalculatorKeypadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_average_down_calculator_keypad is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/layout_average_down_calculator_result_0".equals(tag)) {
          return new LayoutAverageDownCalculatorResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_average_down_calculator_result is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/layout_bottom_tab_divider_0".equals(tag)) {
          return new LayoutBottomTabDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_tab_divider is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/layout_calendar_event_0".equals(tag)) {
          return new LayoutCalendarEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_calendar_event is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/layout_certification_option_0".equals(tag)) {
          return new LayoutCertificationOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_certification_option is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/layout_chart_action_0".equals(tag)) {
          return new LayoutChartActionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_action is invalid. Received: " + tag);
      }
      // Ids 262 to 265 share the "layout_chart_analysis" prefix but are separate layouts. Each has
      // its own tag, so a view inflated from one of them cannot bind through another.
      case 262: {
        if ("layout/layout_chart_analysis_0".equals(tag)) {
          return new LayoutChartAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_analysis is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/layout_chart_analysis_custom_tab_0".equals(tag)) {
          return new LayoutChartAnalysisCustomTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_analysis_custom_tab is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/layout_chart_analysis_header_0".equals(tag)) {
          return new LayoutChartAnalysisHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_analysis_header is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/layout_chart_analysis_news_header_0".equals(tag)) {
          return new LayoutChartAnalysisNewsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_analysis_news_header is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/layout_chart_period_item_0".equals(tag)) {
          return new LayoutChartPeriodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_period_item is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/layout_chart_period_selector_0".equals(tag)) {
          return new LayoutChartPeriodSelectorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_period_selector is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/layout_chart_summary_0".equals(tag)) {
          return new LayoutChartSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_summary is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/layout_chart_tooltip_window_0".equals(tag)) {
          return new LayoutChartTooltipWindowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chart_tooltip_window is invalid. Received: " + tag);
      }
      // Ids 270 and 271 differ only in "left" and "right". A left-info view passed with id 271
      // fails the tag check instead of producing the right-info binding.
      case 270: {
        if ("layout/layout_crix_orderbook_left_info_0".equals(tag)) {
          return new LayoutCrixOrderbookLeftInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_crix_orderbook_left_info is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/layout_crix_orderbook_right_info_0".equals(tag)) {
          return new LayoutCrixOrderbookRightInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_crix_orderbook_right_info is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/layout_currency_convert_switch_0".equals(tag)) {
          return new LayoutCurrencyConvertSwitchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_currency_convert_switch is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/layout_default_dashboard_tab_0".equals(tag)) {
          return new LayoutDefaultDashboardTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_default_dashboard_tab is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/layout_detail_asset_list_menu_0".equals(tag)) {
          return new LayoutDetailAssetListMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_asset_list_menu is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/layout_detail_finance_chart_list_graph_0".equals(tag)) {
          return new LayoutDetailFinanceChartListGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_finance_chart_list_graph is invalid. Received: " + tag);
      }
      // Long or short, the layout name inside the tag must be matched character for character.
      // There is no prefix or partial match.
      case 276: {
        if ("layout/layout_detail_finance_investment_indicator_graph_0".equals(tag)) {
          return new LayoutDetailFinanceInvestmentIndicatorGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_finance_investment_indicator_graph is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/layout_detail_info_plus_tip_0".equals(tag)) {
          return new LayoutDetailInfoPlusTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_info_plus_tip is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/layout_detail_landscape_title_0".equals(tag)) {
          return new LayoutDetailLandscapeTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_landscape_title is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/layout_detail_market_alarm_state_0".equals(tag)) {
          return new LayoutDetailMarketAlarmStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_market_alarm_state is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/layout_detail_market_status_0".equals(tag)) {
          return new LayoutDetailMarketStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_market_status is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/layout_detail_status_forex_0".equals(tag)) {
          return new LayoutDetailStatusForexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_status_forex is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/layout_detail_status_index_0".equals(tag)) {
          return new LayoutDetailStatusIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_status_index is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/layout_disclaimer_0".equals(tag)) {
          return new LayoutDisclaimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_disclaimer is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/layout_favorite_asset_menu_0".equals(tag)) {
          return new LayoutFavoriteAssetMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_asset_menu is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/layout_favorite_group_tab_item_0".equals(tag)) {
          return new LayoutFavoriteGroupTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_group_tab_item is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/layout_favorite_more_menu_0".equals(tag)) {
          return new LayoutFavoriteMoreMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_more_menu is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/layout_for_common_webview_layout_0".equals(tag)) {
          return new LayoutForCommonWebviewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_common_webview_layout is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/layout_for_popular_stock_list_0".equals(tag)) {
          return new LayoutForPopularStockListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_popular_stock_list is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/layout_for_recent_stock_list_0".equals(tag)) {
          return new LayoutForRecentStockListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_recent_stock_list is invalid. Received: " + tag);
      }
      // Ids 298 and 299 both start with "layout_ks_pie_chart". Exact equals keeps the legend tag
      // from matching the pie chart case.
      case 290: {
        if ("layout/layout_for_total_search_topic_0".equals(tag)) {
          return new LayoutForTotalSearchTopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_total_search_topic is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/layout_fundamental_score_0".equals(tag)) {
          return new LayoutFundamentalScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fundamental_score is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/layout_integrated_search_help_0".equals(tag)) {
          return new LayoutIntegratedSearchHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integrated_search_help is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/layout_integrated_search_loading_0".equals(tag)) {
          return new LayoutIntegratedSearchLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integrated_search_loading is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/layout_integrated_search_stock_tag_0".equals(tag)) {
          return new LayoutIntegratedSearchStockTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_integrated_search_stock_tag is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/layout_investment_recommend_empty_view_0".equals(tag)) {
          return new LayoutInvestmentRecommendEmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_investment_recommend_empty_view is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/layout_investment_recommendation_calendar_0".equals(tag)) {
          return new LayoutInvestmentRecommendationCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_investment_recommendation_calendar is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/layout_ks_combined_chart_0".equals(tag)) {
          return new LayoutKsCombinedChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ks_combined_chart is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/layout_ks_pie_chart_0".equals(tag)) {
          return new LayoutKsPieChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ks_pie_chart is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/layout_ks_pie_chart_legend_0".equals(tag)) {
          return new LayoutKsPieChartLegendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ks_pie_chart_legend is invalid. Received: " + tag);
      }
      // Case 300 is the upper bound of this method's range. An id above it, like an id below 251,
      // matches no case.
      case 300: {
        if ("layout/layout_landscape_multi_chart_0".equals(tag)) {
          return new LayoutLandscapeMultiChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landscape_multi_chart is invalid. Received: " + tag);
      }
    }
    // Null is returned only when internalId matches none of the cases 251 to 300. A known id with
    // a wrong tag never reaches this line, because its case always returns or throws.
    return null;
  }

}
