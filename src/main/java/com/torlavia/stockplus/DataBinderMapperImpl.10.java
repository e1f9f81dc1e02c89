package com.torlavia.stockplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.ListOtherMessageItemBinding;
import binding.PostAttachedImageFeedBinding;
import binding.PostAttachedProfitBinding;
import binding.PostAttachedUrlBinding;
import binding.PostAttachedUrlImageBinding;
import binding.PostAttachedUrlLargeBinding;
import o.PostProfitLegacyBinding;
import binding.SiInformationUsageIntroCheckContentBinding;
import binding.SiInformationUsageIntroFavoriteContentBinding;
import binding.SiInformationUsageIntroLaunchContentBinding;
import binding.SiInformationUsageIntroVirtualTradeContentBinding;
import binding.ToolbarAiFinderBinding;
import binding.ToolbarAlarmBinding;
import binding.ToolbarFenvoZaBinding;
import binding.ToolbarFavoriteModifyBinding;
import binding.ToolbarFundamentalSectorRankingBinding;
import binding.ToolbarIntegratedSearchBinding;
import binding.ToolbarLeadInvestorBinding;
import binding.ToolbarPlusFriendHomeBinding;
import binding.ToolbarRecentStockModifyBinding;
import binding.ToolbarSettingsTradeSecuritiesBinding;
import binding.ToolbarSimpleWebviewBinding;
import binding.ToolbarSimulatedInvestmentUserHomeBinding;
import binding.ToolbarThemeHomeBinding;
import binding.ToolbarTitleOnlyBinding;
import binding.ToolbarTitleOnlyDaylightBinding;
import binding.ToolbarTitleTextOnlyBinding;
import binding.ToolbarTitleWithBottomLineBinding;
import binding.ToolbarUserHomeBinding;
import binding.ViewFloatingExpandableBinding;
import binding.ViewPostListHeaderBinding;
import binding.ViewholderAgreementFooterBinding;
import binding.ViewholderAgreementHeaderBinding;
import binding.ViewholderAgreementItemBinding;
import binding.ViewholderAnalysisChartItemBinding;
import binding.ViewholderBadgeHistoryAwardBinding;
import binding.ViewholderBadgeHistoryItemBinding;
import binding.ViewholderBadgeHistoryLastDummyBinding;
import binding.ViewholderBottomsheetPopularAddallBinding;
import binding.ViewholderBottomsheetPopularAssetBinding;
import binding.ViewholderBottomsheetPopularAssetEmptyBinding;
import binding.ViewholderBottomsheetThemeItemBinding;
import binding.ViewholderChartAnalysisNewsFooterBinding;
import binding.ViewholderChartAnalysisNewsHeaderBinding;
import binding.ViewholderChartAnalysisNewsTabBinding;
import binding.ViewholderChartAnalysisPatternBinding;
import binding.ViewholderFenvoZaGeneralChildBinding;
import binding.ViewholderFenvoZaGeneralGroupBinding;
import binding.ViewholderFenvoZaIndicatorChildBinding;
import binding.ViewholderFenvoZaIndicatorGroupBinding;

/**
 * Maps numeric layout ids to generated binding classes for the data binding library. The work is
 * split into methods that each cover a block of ids, and this one handles 401 to 450. Adding a
 * layout to this block means adding a case with its id, the expected tag and the binding
 * constructor together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 401 to 450 after checking the view's layout tag.
  private static ViewDataBinding createBinding4(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case number must stay paired with the tag and binding class in its body. Swapping two
    // ids would make a matching tag check fail for both layouts, and every inflation of them would
    // throw.
    switch(layoutId) {
      case  401: {
        // The tag is matched with the literal on the left, so a null tag yields false and falls
        // through to the exception instead of throwing a NullPointerException. A view whose root
        // was not inflated from this layout carries a different tag, and building a binding over
        // it would look up child views that do not exist.
        if ("layout/list_other_message_item_0".equals(tag)) {
          return new ListOtherMessageItemBinding(bindingComponent, view);
        }
        // The message includes the received tag so a mismatch between the layout id and the view
        // can be traced. Every case in this method follows the same rule: the expected tag is
        // "layout/" plus the layout name plus "_0", and anything else throws rather than returning
        // null.
        throw new IllegalArgumentException("The tag for list_other_message_item is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/post_attached_image_feed_0".equals(tag)) {
          return new PostAttachedImageFeedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_attached_image_feed is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/post_attached_profit_0".equals(tag)) {
          return new PostAttachedProfitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_attached_profit is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/post_attached_url_0".equals(tag)) {
          return new PostAttachedUrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_attached_url is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/post_attached_url_image_0".equals(tag)) {
          return new PostAttachedUrlImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_attached_url_image is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/post_attached_url_large_0".equals(tag)) {
          return new PostAttachedUrlLargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_attached_url_large is invalid. Received: " + tag);
      }
      case  407: {
        // This binding class is imported from the "o" package rather than "binding" like the
        // others here. Its tag check and the exception it throws follow the same rule as every
        // other case.
        if ("layout/post_profit_legacy_0".equals(tag)) {
          return new PostProfitLegacyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for post_profit_legacy is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/si_information_usage_intro_check_content_0".equals(tag)) {
          return new SiInformationUsageIntroCheckContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for si_information_usage_intro_check_content is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/si_information_usage_intro_favorite_content_0".equals(tag)) {
          return new SiInformationUsageIntroFavoriteContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for si_information_usage_intro_favorite_content is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/si_information_usage_intro_launch_content_0".equals(tag)) {
          return new SiInformationUsageIntroLaunchContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for si_information_usage_intro_launch_content is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/si_information_usage_intro_virtual_trade_content_0".equals(tag)) {
          return new SiInformationUsageIntroVirtualTradeContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for si_information_usage_intro_virtual_trade_content is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/toolbar_ai_finder_0".equals(tag)) {
          return new ToolbarAiFinderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_ai_finder is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/toolbar_alarm_0".equals(tag)) {
          return new ToolbarAlarmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_alarm is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/toolbar_chart_setting_0".equals(tag)) {
          return new ToolbarFenvoZaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chart_setting is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/toolbar_favorite_modify_0".equals(tag)) {
          return new ToolbarFavoriteModifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_favorite_modify is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/toolbar_fundamental_sector_ranking_0".equals(tag)) {
          return new ToolbarFundamentalSectorRankingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_fundamental_sector_ranking is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/toolbar_integrated_search_0".equals(tag)) {
          return new ToolbarIntegratedSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_integrated_search is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/toolbar_lead_investor_0".equals(tag)) {
          return new ToolbarLeadInvestorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_lead_investor is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/toolbar_plus_friend_home_0".equals(tag)) {
          return new ToolbarPlusFriendHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_plus_friend_home is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/toolbar_recent_stock_modify_0".equals(tag)) {
          return new ToolbarRecentStockModifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_recent_stock_modify is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/toolbar_settings_trade_securities_0".equals(tag)) {
          return new ToolbarSettingsTradeSecuritiesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_settings_trade_securities is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/toolbar_simple_webview_0".equals(tag)) {
          return new ToolbarSimpleWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_simple_webview is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/toolbar_simulated_investment_user_home_0".equals(tag)) {
          return new ToolbarSimulatedInvestmentUserHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_simulated_investment_user_home is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/toolbar_theme_home_0".equals(tag)) {
          return new ToolbarThemeHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_theme_home is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/toolbar_title_only_0".equals(tag)) {
          return new ToolbarTitleOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_only is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/toolbar_title_only_daylight_0".equals(tag)) {
          return new ToolbarTitleOnlyDaylightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_only_daylight is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/toolbar_title_text_only_0".equals(tag)) {
          return new ToolbarTitleTextOnlyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_text_only is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/toolbar_title_with_bottom_line_0".equals(tag)) {
          return new ToolbarTitleWithBottomLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_with_bottom_line is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/toolbar_user_home_0".equals(tag)) {
          return new ToolbarUserHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_user_home is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/view_floating_expandable_0".equals(tag)) {
          return new ViewFloatingExpandableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_expandable is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/view_post_list_header_0".equals(tag)) {
          return new ViewPostListHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_post_list_header is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/viewholder_agreement_footer_0".equals(tag)) {
          return new ViewholderAgreementFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_agreement_footer is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/viewholder_agreement_header_0".equals(tag)) {
          return new ViewholderAgreementHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_agreement_header is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/viewholder_agreement_item_0".equals(tag)) {
          return new ViewholderAgreementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_agreement_item is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/viewholder_analysis_chart_item_0".equals(tag)) {
          return new ViewholderAnalysisChartItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_analysis_chart_item is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/viewholder_badge_history_award_0".equals(tag)) {
          return new ViewholderBadgeHistoryAwardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_badge_history_award is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/viewholder_badge_history_item_0".equals(tag)) {
          return new ViewholderBadgeHistoryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_badge_history_item is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/viewholder_badge_history_last_dummy_0".equals(tag)) {
          return new ViewholderBadgeHistoryLastDummyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_badge_history_last_dummy is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/viewholder_bottomsheet_popular_addall_0".equals(tag)) {
          return new ViewholderBottomsheetPopularAddallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_bottomsheet_popular_addall is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/viewholder_bottomsheet_popular_asset_0".equals(tag)) {
          return new ViewholderBottomsheetPopularAssetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_bottomsheet_popular_asset is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/viewholder_bottomsheet_popular_asset_empty_0".equals(tag)) {
          return new ViewholderBottomsheetPopularAssetEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_bottomsheet_popular_asset_empty is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/viewholder_bottomsheet_theme_item_0".equals(tag)) {
          return new ViewholderBottomsheetThemeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_bottomsheet_theme_item is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/viewholder_chart_analysis_news_footer_0".equals(tag)) {
          return new ViewholderChartAnalysisNewsFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_analysis_news_footer is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/viewholder_chart_analysis_news_header_0".equals(tag)) {
          return new ViewholderChartAnalysisNewsHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_analysis_news_header is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/viewholder_chart_analysis_news_tab_0".equals(tag)) {
          return new ViewholderChartAnalysisNewsTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_analysis_news_tab is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/viewholder_chart_analysis_pattern_0".equals(tag)) {
          return new ViewholderChartAnalysisPatternBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_analysis_pattern is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/viewholder_chart_setting_general_child_0".equals(tag)) {
          return new ViewholderFenvoZaGeneralChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_setting_general_child is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/viewholder_chart_setting_general_group_0".equals(tag)) {
          return new ViewholderFenvoZaGeneralGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_setting_general_group is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/viewholder_chart_setting_indicator_child_0".equals(tag)) {
          return new ViewholderFenvoZaIndicatorChildBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_setting_indicator_child is invalid. Received: " + tag);
      }
      // This is the last id in this block. A layout numbered 451 or higher gets no case here and
      // falls through to the null return at the end of the method.
      case  450: {
        if ("layout/viewholder_chart_setting_indicator_group_0".equals(tag)) {
          return new ViewholderFenvoZaIndicatorGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_chart_setting_indicator_group is invalid. Received: " + tag);
      }
    }
    // Null is returned only when the layout id falls outside 401 to 450, meaning this method has
    // no binding for it. An id inside the range never reaches this line, because every case either
    // returns a binding or throws. Callers therefore see null only for an id this method does not
    // own, and a bad tag always shows up as an exception.
    return null;
  }

}
