package com.torlavia.stockplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.AlarmModifyBinding;
import databinding.ActivityInvestmentRecommendAiChartAnalysisDetailBinding;
import databinding.ActivityFenvoZaBinding;
import databinding.ActivityHoldingAssetSyncBinding;
import databinding.ActivityDeeplinkBinding;
import databinding.ActivityOnlyWebviewBinding;
import o.StockDetailBinding;
import databinding.ActivityImageMoreBinding;
import databinding.ActivityFundamentalDetailBinding;
import databinding.ActivityAiFinderBinding;
import databinding.ActivityLeagueBinding;
import databinding.ActivityHoldStockPasswordChangeBinding;
import databinding.ActivityForexCalculatingBinding;
import databinding.ActivityFriendPlusAppHomeBinding;
import databinding.ActivityFavoriteModifyBinding;
import databinding.ActivityMarketTrendGlobalMajorIndicesBinding;
import databinding.ActivityIntegratedSearchBinding;
import databinding.ActivityDetailLandscapeChartBinding;
import databinding.ActivityLeadInvestorDetailBinding;
import databinding.ActivityNewsScrapBinding;
import databinding.ActivityLeagueRewardBinding;
import databinding.ActivityFollowUserListBinding;
import databinding.ActivityMarketTrendDetailBinding;
import databinding.ActivityNotificationHistoryBinding;
import databinding.ActivityNotificationSettingBinding;
import databinding.ActivityLockscreenBinding;
import databinding.ActivityCrashBinding;
import databinding.ActivityLeagueJoinBinding;
import databinding.ActivityCaptureChartLandBinding;
import databinding.ActivityPlusFriendDetailBinding;
import databinding.ActivityMoreProfileBinding;
import databinding.ActivityPlusFriendHomeBinding;
import databinding.ActivityCaptureChartBinding;
import databinding.ActivityLeagueTermBinding;
import databinding.ActivityEventWebViewBinding;
import databinding.ActivityAwardDetailBinding;
import databinding.ActivityLoginBinding;
import databinding.ActivityInvestmentCompanyDetailBinding;
import databinding.ActivityMemoWriteBinding;
import databinding.ActivityFavoriteStockImportBinding;
import databinding.ActivityMainBinding;
import databinding.ActivityLeagueJoinInfoBinding;
import databinding.ActivityLeagueHelpSmsSettingBinding;
import databinding.ActivityChartAnalysisBinding;
import databinding.ActivityDividendHistoryBinding;
import databinding.ActivityAssetChooserBinding;
import databinding.ActivityAiFinderFilterBinding;
import databinding.ActivityDetailDisclosureBinding;
import databinding.ActivityFundamentalSectorRankingBinding;
import databinding.ActivityMasterErrorBinding;
import databinding.ActivityOrderIdentifierAgreementBinding;

/**
 * Maps each internal layout id to its generated binding class. Each id exists only to pick a case
 * in createBinding, so the numbers have to stay unique, but their values and order carry no other
 * meaning here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * The ids run from 1 to 50 with no gaps, in alphabetical order of the layout file name. A new
   * layout needs a fresh id and a matching case in createBinding, or createBinding returns null
   * for it.
   */
  private static final int LAYOUT_ACTIVITYAIFINDER = 1;

  private static final int LAYOUT_ACTIVITYAIFINDERFILTER = 2;

  private static final int LAYOUT_ACTIVITYALARMMODIFY = 3;

  private static final int LAYOUT_ACTIVITYASSETCHOOSER = 4;

  private static final int LAYOUT_ACTIVITYAWARDDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCAPTURECHART = 6;

  private static final int LAYOUT_ACTIVITYCHARTANALYSIS = 7;

  private static final int LAYOUT_ACTIVITYCHARTSETTING = 8;

  private static final int LAYOUT_ACTIVITYCRASH = 9;

  private static final int LAYOUT_ACTIVITYDEEPLINK = 10;

  private static final int LAYOUT_ACTIVITYDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDETAILDISCLOSURE = 12;

  private static final int LAYOUT_ACTIVITYDETAILLANDSCAPECHART = 13;

  private static final int LAYOUT_ACTIVITYDIVIDENDHISTORY = 14;

  private static final int LAYOUT_ACTIVITYEVENTWEBVIEW = 15;

  private static final int LAYOUT_ACTIVITYFAVORITEMODIFY = 16;

  private static final int LAYOUT_ACTIVITYFAVORITESTOCKIMPORT = 17;

  private static final int LAYOUT_ACTIVITYFOLLOWUSERLIST = 18;

  private static final int LAYOUT_ACTIVITYFOREXCALCULATING = 19;

  private static final int LAYOUT_ACTIVITYFRIENDPLUSAPPHOME = 20;

  private static final int LAYOUT_ACTIVITYFUNDAMENTALDETAIL = 21;

  private static final int LAYOUT_ACTIVITYFUNDAMENTALSECTORRANKING = 22;

  private static final int LAYOUT_ACTIVITYHOLDSTOCKPASSWORDCHANGE = 23;

  private static final int LAYOUT_ACTIVITYHOLDINGASSETSYNC = 24;

  private static final int LAYOUT_ACTIVITYIMAGEMORE = 25;

  /**
   * The "SEARH" spelling follows the layout file name activity_integrated_searh, and the tag check
   * below expects that same spelling. Renaming only the constant is harmless, but changing the
   * spelling inside the tag string would make every inflation of that layout throw.
   */
  private static final int LAYOUT_ACTIVITYINTEGRATEDSEARH = 26;

  private static final int LAYOUT_ACTIVITYINVESTMENTCOMPANYDETAIL = 27;

  private static final int LAYOUT_ACTIVITYINVESTMENTRECOMMENDAICHARTANALYSISDETAIL = 28;

  private static final int LAYOUT_ACTIVITYLEADINVESTORDETAIL = 29;

  private static final int LAYOUT_ACTIVITYLEAGUE = 30;

  private static final int LAYOUT_ACTIVITYLEAGUEHELPSMSSETTING = 31;

  private static final int LAYOUT_ACTIVITYLEAGUEJOIN = 32;

  private static final int LAYOUT_ACTIVITYLEAGUEJOININFO = 33;

  private static final int LAYOUT_ACTIVITYLEAGUEREWARD = 34;

  private static final int LAYOUT_ACTIVITYLEAGUETERM = 35;

  private static final int LAYOUT_ACTIVITYLOCKSCREEN = 36;

  private static final int LAYOUT_ACTIVITYLOGIN = 37;

  private static final int LAYOUT_ACTIVITYMAIN = 38;

  private static final int LAYOUT_ACTIVITYMARKETTRENDDETAIL = 39;

  private static final int LAYOUT_ACTIVITYMARKETTRENDGLOBALMAJORINDICES = 40;

  private static final int LAYOUT_ACTIVITYMASTERERROR = 41;

  private static final int LAYOUT_ACTIVITYMEMOWRITE = 42;

  private static final int LAYOUT_ACTIVITYMOREPROFILE = 43;

  private static final int LAYOUT_ACTIVITYNEWSSCRAP = 44;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHISTORY = 45;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 46;

  private static final int LAYOUT_ACTIVITYONLYWEBVIEW = 47;

  private static final int LAYOUT_ACTIVITYORDERIDENTIFIERAGREEMENT = 48;

  private static final int LAYOUT_ACTIVITYPLUSFRIENDDETAIL = 49;

  private static final int LAYOUT_ACTIVITYPLUSFRIENDHOME = 50;

  // Creates the binding for the given layout id after checking the root view's tag.
  private static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case returns a binding or throws, so control never falls through from one case to the
    // next. Only an id outside 1..50 reaches the null return at the end.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAIFINDER: {
        // String.equals on the literal is null-safe: a view with no tag (null) just fails the
        // match and ends in the IllegalArgumentException. The trailing "_0" in each tag marks the
        // root of that layout.
        if ("layout/activity_ai_finder_0".equals(tag)) {
          return new ActivityAiFinderBinding(component, view);
        }
        // A wrong or missing tag fails loudly here rather than building a binding over a view tree
        // it was not made for. The message includes the tag that was received, so a mismatched
        // layout shows up in the trace.
        throw new IllegalArgumentException("The tag for activity_ai_finder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIFINDERFILTER: {
        if ("layout/activity_ai_finder_filter_0".equals(tag)) {
          return new ActivityAiFinderFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_finder_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALARMMODIFY: {
        if ("layout/activity_alarm_modify_0".equals(tag)) {
          // This case builds AlarmModifyBinding, which is imported from the o package rather than
          // from databinding. The tag it checks is still the activity_alarm_modify one.
          return new AlarmModifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alarm_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETCHOOSER: {
        if ("layout/activity_asset_chooser_0".equals(tag)) {
          return new ActivityAssetChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAWARDDETAIL: {
        if ("layout/activity_award_detail_0".equals(tag)) {
          return new ActivityAwardDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_award_detail is invalid. Received: " + tag);
      }
      // This is the only layout with two variants. The tag decides which class to build:
      // "layout-land/..." gives the landscape binding and "layout/..." gives the default one. Both
      // variants are tied to the single id LAYOUT_ACTIVITYCAPTURECHART.
      case  LAYOUT_ACTIVITYCAPTURECHART: {
        // The landscape tag is tested first, but the two tags are distinct strings, so swapping
        // the order of the two checks would not change the result. Adding a third variant means
        // adding a third tag check before the throw.
        if ("layout-land/activity_capture_chart_0".equals(tag)) {
          return new ActivityCaptureChartLandBinding(component, view);
        }
        if ("layout/activity_capture_chart_0".equals(tag)) {
          return new ActivityCaptureChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTANALYSIS: {
        if ("layout/activity_chart_analysis_0".equals(tag)) {
          return new ActivityChartAnalysisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARTSETTING: {
        if ("layout/activity_chart_setting_0".equals(tag)) {
          return new ActivityFenvoZaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCRASH: {
        if ("layout/activity_crash_0".equals(tag)) {
          return new ActivityCrashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPLINK: {
        if ("layout/activity_deeplink_0".equals(tag)) {
          return new ActivityDeeplinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deeplink is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        // The layout is named activity_detail, but the class built is StockDetailBinding from the
        // o package. The binding class name does not follow the layout name for this entry.
        if ("layout/activity_detail_0".equals(tag)) {
          return new StockDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILDISCLOSURE: {
        if ("layout/activity_detail_disclosure_0".equals(tag)) {
          return new ActivityDetailDisclosureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_disclosure is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILLANDSCAPECHART: {
        // Despite "landscape" in its name, this layout is tagged under plain "layout/". So the
        // view tagged here is the one from the default layout directory, not from layout-land.
        if ("layout/activity_detail_landscape_chart_0".equals(tag)) {
          return new ActivityDetailLandscapeChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_landscape_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIVIDENDHISTORY: {
        if ("layout/activity_dividend_history_0".equals(tag)) {
          return new ActivityDividendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dividend_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTWEBVIEW: {
        if ("layout/activity_event_web_view_0".equals(tag)) {
          return new ActivityEventWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_event_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITEMODIFY: {
        if ("layout/activity_favorite_modify_0".equals(tag)) {
          return new ActivityFavoriteModifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITESTOCKIMPORT: {
        if ("layout/activity_favorite_stock_import_0".equals(tag)) {
          return new ActivityFavoriteStockImportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_stock_import is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWUSERLIST: {
        if ("layout/activity_follow_user_list_0".equals(tag)) {
          return new ActivityFollowUserListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOREXCALCULATING: {
        if ("layout/activity_forex_calculating_0".equals(tag)) {
          return new ActivityForexCalculatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forex_calculating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDPLUSAPPHOME: {
        if ("layout/activity_friend_plus_app_home_0".equals(tag)) {
          return new ActivityFriendPlusAppHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_plus_app_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNDAMENTALDETAIL: {
        if ("layout/activity_fundamental_detail_0".equals(tag)) {
          return new ActivityFundamentalDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fundamental_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNDAMENTALSECTORRANKING: {
        if ("layout/activity_fundamental_sector_ranking_0".equals(tag)) {
          return new ActivityFundamentalSectorRankingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fundamental_sector_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOLDSTOCKPASSWORDCHANGE: {
        if ("layout/activity_hold_stock_password_change_0".equals(tag)) {
          return new ActivityHoldStockPasswordChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hold_stock_password_change is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOLDINGASSETSYNC: {
        if ("layout/activity_holding_asset_sync_0".equals(tag)) {
          return new ActivityHoldingAssetSyncBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_holding_asset_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEMORE: {
        if ("layout/activity_image_more_0".equals(tag)) {
          return new ActivityImageMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRATEDSEARH: {
        // The tag has to match the misspelled layout name exactly. The class built here,
        // ActivityIntegratedSearchBinding, uses the corrected spelling, so the class name and the
        // tag differ on purpose.
        if ("layout/activity_integrated_searh_0".equals(tag)) {
          return new ActivityIntegratedSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integrated_searh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTCOMPANYDETAIL: {
        if ("layout/activity_investment_company_detail_0".equals(tag)) {
          return new ActivityInvestmentCompanyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_company_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVESTMENTRECOMMENDAICHARTANALYSISDETAIL: {
        if ("layout/activity_investment_recommend_ai_chart_analysis_detail_0".equals(tag)) {
          return new ActivityInvestmentRecommendAiChartAnalysisDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_recommend_ai_chart_analysis_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADINVESTORDETAIL: {
        if ("layout/activity_lead_investor_detail_0".equals(tag)) {
          return new ActivityLeadInvestorDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead_investor_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAGUE: {
        if ("layout/activity_league_0".equals(tag)) {
          return new ActivityLeagueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAGUEHELPSMSSETTING: {
        if ("layout/activity_league_help_sms_setting_0".equals(tag)) {
          return new ActivityLeagueHelpSmsSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_help_sms_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAGUEJOIN: {
        if ("layout/activity_league_join_0".equals(tag)) {
          return new ActivityLeagueJoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAGUEJOININFO: {
        if ("layout/activity_league_join_info_0".equals(tag)) {
          return new ActivityLeagueJoinInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_join_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAGUEREWARD: {
        if ("layout/activity_league_reward_0".equals(tag)) {
          return new ActivityLeagueRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEAGUETERM: {
        if ("layout/activity_league_term_0".equals(tag)) {
          return new ActivityLeagueTermBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_league_term is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSCREEN: {
        if ("layout/activity_lockscreen_0".equals(tag)) {
          return new ActivityLockscreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lockscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETTRENDDETAIL: {
        if ("layout/activity_market_trend_detail_0".equals(tag)) {
          return new ActivityMarketTrendDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_trend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETTRENDGLOBALMAJORINDICES: {
        if ("layout/activity_market_trend_global_major_indices_0".equals(tag)) {
          return new ActivityMarketTrendGlobalMajorIndicesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_trend_global_major_indices is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTERERROR: {
        if ("layout/activity_master_error_0".equals(tag)) {
          return new ActivityMasterErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMOWRITE: {
        if ("layout/activity_memo_write_0".equals(tag)) {
          return new ActivityMemoWriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_memo_write is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOREPROFILE: {
        if ("layout/activity_more_profile_0".equals(tag)) {
          return new ActivityMoreProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSSCRAP: {
        if ("layout/activity_news_scrap_0".equals(tag)) {
          return new ActivityNewsScrapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_scrap is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONHISTORY: {
        if ("layout/activity_notification_history_0".equals(tag)) {
          return new ActivityNotificationHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
        if ("layout/activity_notification_setting_0".equals(tag)) {
          return new ActivityNotificationSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLYWEBVIEW: {
        if ("layout/activity_only_webview_0".equals(tag)) {
          return new ActivityOnlyWebviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_only_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERIDENTIFIERAGREEMENT: {
        if ("layout/activity_order_identifier_agreement_0".equals(tag)) {
          return new ActivityOrderIdentifierAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_identifier_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUSFRIENDDETAIL: {
        if ("layout/activity_plus_friend_detail_0".equals(tag)) {
          return new ActivityPlusFriendDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_friend_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUSFRIENDHOME: {
        if ("layout/activity_plus_friend_home_0".equals(tag)) {
          return new ActivityPlusFriendHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_friend_home is invalid. Received: " + tag);
      }
    }
    // Returning null here means the id has no case in the switch. Every known id either returns a
    // binding or throws before it gets here, so null never means that a tag failed the check.
    return null;
  }

}
