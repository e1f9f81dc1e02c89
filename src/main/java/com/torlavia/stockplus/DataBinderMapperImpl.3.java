package com.torlavia.stockplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityPlusFriendMessageBinding;
import databinding.ActivityPlusFriendSchemeBinding;
import databinding.ActivityPointBinding;
import databinding.ActivityPostDetailBinding;
import databinding.ActivityPremiumServiceInformationBinding;
import databinding.ActivityPremiumServiceUsageListBinding;
import databinding.ActivityProfitInputBinding;
import databinding.ActivityRankerSearchBinding;
import databinding.ActivityRealTimeServerTestBinding;
import databinding.ActivityRecentStockModifyBinding;
import databinding.ActivityRestrictInfoBinding;
import databinding.ActivitySearchBinding;
import databinding.ActivitySimpleWebviewBinding;
import databinding.ActivitySimulatedInvestmentInformationBinding;
import databinding.ActivitySimulatedInvestmentRegisterBinding;
import databinding.ActivitySimulatedInvestmentUserHomeBinding;
import databinding.ActivitySplashBinding;
import databinding.ActivityStockAnalyzeWebviewBinding;
import databinding.ActivityStockNewsWebBinding;
import databinding.ActivityStockplusAppWidgetSettingBinding;
import databinding.ActivityStockplusNoticeBinding;
import databinding.ActivityThemeDetailBinding;
import databinding.ActivityThemeHomeBinding;
import databinding.ActivityThemeSearchBinding;
import databinding.ActivityTradeSchemeBinding;
import databinding.ActivityTradeSecuritiesSettingBinding;
import databinding.ActivityTradingTrendsBinding;
import databinding.ActivityTradingTrendsInvestorOverallDetailBinding;
import databinding.ActivityTransparentBinding;
import databinding.ActivityUsaRealtimeBinding;
import databinding.ActivityUsaRealtimeWebviewBinding;
import databinding.ActivityUserDashboardBinding;
import databinding.ActivityUserHomeBinding;
import databinding.ActivityUserHomeTradingDetailBinding;
import databinding.ActivityUserLevelBinding;
import databinding.ActivityUserPresetBinding;
import databinding.ActivityWicsSectorStockListBinding;
import databinding.ActivityZendeskRequestBinding;
import databinding.ActivityZendeskRequestListBinding;
import databinding.BottomSheetPostReportBinding;
import databinding.BottomSheetSecurityFirmImportBinding;
import databinding.DialogActivityBasicBinding;
import o.DialogBottomSheetAgreementBinding;
import databinding.DialogBottomSheetAverageDownCalculatorBinding;
import databinding.DialogBottomSheetFenvoZaExportBinding;
import databinding.DialogBottomSheetFenvoZaSaveConfirmBinding;
import databinding.DialogBottomSheetDatePickerBinding;
import databinding.DialogBottomSheetFavoriteAverageCalcGroupsBinding;
import databinding.DialogBottomSheetFavoriteGroupBinding;
import databinding.DialogBottomSheetFeeInputBinding;

/**
 * Maps a layout id to its binding class for layouts numbered 51 through 100. Each id is handled by
 * exactly one case in createBindingFromTag, so an id and its case must be added, renumbered or
 * removed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These ids run contiguously from 51 to 100, one per layout. They are private switch keys that
   * are only compared inside this class. Giving two constants the same value would not compile,
   * because the switch would then have duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYPLUSFRIENDMESSAGE = 51;

  private static final int LAYOUT_ACTIVITYPLUSFRIENDSCHEME = 52;

  private static final int LAYOUT_ACTIVITYPOINT = 53;

  private static final int LAYOUT_ACTIVITYPOSTDETAIL = 54;

  private static final int LAYOUT_ACTIVITYPREMIUMSERVICEINFORMATION = 55;

  private static final int LAYOUT_ACTIVITYPREMIUMSERVICEUSAGELIST = 56;

  private static final int LAYOUT_ACTIVITYPROFITINPUT = 57;

  private static final int LAYOUT_ACTIVITYRANKERSEARCH = 58;

  private static final int LAYOUT_ACTIVITYREALTIMESERVERTEST = 59;

  private static final int LAYOUT_ACTIVITYRECENTSTOCKMODIFY = 60;

  private static final int LAYOUT_ACTIVITYRESTRICTINFO = 61;

  private static final int LAYOUT_ACTIVITYSEARCH = 62;

  private static final int LAYOUT_ACTIVITYSIMPLEWEBVIEW = 63;

  private static final int LAYOUT_ACTIVITYSIMULATEDINVESTMENTINFORMATION = 64;

  private static final int LAYOUT_ACTIVITYSIMULATEDINVESTMENTREGISTER = 65;

  /**
   * The binding class for this id is imported from package o, unlike its neighbours, which come
   * from the databinding package. Moving or renaming that class means changing the import as well
   * as this constant.
   */
  private static final int LAYOUT_ACTIVITYSIMULATEDINVESTMENTUSERHOME = 66;

  private static final int LAYOUT_ACTIVITYSPLASH = 67;

  private static final int LAYOUT_ACTIVITYSTOCKANALYZEWEBVIEW = 68;

  private static final int LAYOUT_ACTIVITYSTOCKNEWSWEB = 69;

  private static final int LAYOUT_ACTIVITYSTOCKPLUSAPPWIDGETSETTING = 70;

  private static final int LAYOUT_ACTIVITYSTOCKPLUSNOTICE = 71;

  private static final int LAYOUT_ACTIVITYTHEMEDETAIL = 72;

  private static final int LAYOUT_ACTIVITYTHEMEHOME = 73;

  private static final int LAYOUT_ACTIVITYTHEMESEARCH = 74;

  private static final int LAYOUT_ACTIVITYTRADESCHEME = 75;

  private static final int LAYOUT_ACTIVITYTRADESECURITIESSETTING = 76;

  private static final int LAYOUT_ACTIVITYTRADINGTRENDS = 77;

  private static final int LAYOUT_ACTIVITYTRADINGTRENDSINVESTOROVERALLDETAIL = 78;

  private static final int LAYOUT_ACTIVITYTRANSPARENT = 79;

  private static final int LAYOUT_ACTIVITYUSAREALTIME = 80;

  private static final int LAYOUT_ACTIVITYUSAREALTIMEWEBVIEW = 81;

  private static final int LAYOUT_ACTIVITYUSERDASHBOARD = 82;

  private static final int LAYOUT_ACTIVITYUSERHOME = 83;

  private static final int LAYOUT_ACTIVITYUSERHOMETRADINGDETAIL = 84;

  private static final int LAYOUT_ACTIVITYUSERLEVEL = 85;

  private static final int LAYOUT_ACTIVITYUSERPRESET = 86;

  private static final int LAYOUT_ACTIVITYWICSSECTORSTOCKLIST = 87;

  private static final int LAYOUT_ACTIVITYZENDESKREQUEST = 88;

  private static final int LAYOUT_ACTIVITYZENDESKREQUESTLIST = 89;

  private static final int LAYOUT_BOTTOMSHEETPOSTREPORT = 90;

  private static final int LAYOUT_BOTTOMSHEETSECURITYFIRMIMPORT = 91;

  private static final int LAYOUT_DIALOGACTIVITYBASIC = 92;

  private static final int LAYOUT_DIALOGBOTTOMSHEETAGREEMENT = 93;

  private static final int LAYOUT_DIALOGBOTTOMSHEETAVERAGEDOWNCALCULATOR = 94;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCHARTSETTINGEXPORT = 95;

  private static final int LAYOUT_DIALOGBOTTOMSHEETCHARTSETTINGSAVECONFIRM = 96;

  private static final int LAYOUT_DIALOGBOTTOMSHEETDATEPICKER = 97;

  private static final int LAYOUT_DIALOGBOTTOMSHEETFAVORITEAVERAGECALCGROUPS = 98;

  private static final int LAYOUT_DIALOGBOTTOMSHEETFAVORITEGROUP = 99;

  /**
   * This is the highest id handled here. Any id above 100 or below 51 falls through the switch to
   * the final null return.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETFEEINPUT = 100;

  /**
   * Builds the binding for one inflated layout root. The layoutId chooses which case runs, and the
   * tag has to match the exact string that case expects. Only an exact match constructs a binding,
   * and a known id with the wrong tag throws an exception instead of returning null. The method
   * only reads its arguments and shared constants, so calls are independent of each other.
   */
  private static ViewDataBinding createBindingFromTag(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The switch is keyed on the int constants above, so each case label has to stay a
    // compile-time constant. Turning one into a non-final field would stop the switch from
    // compiling.
    switch(layoutId) {
      // Every case follows the same three steps: compare the tag, construct the binding on a
      // match, and otherwise throw. The tag is checked before anything is built, so a view that
      // came from a different layout never reaches a binding constructor.
      case  LAYOUT_ACTIVITYPLUSFRIENDMESSAGE: {
        // The literal is the receiver of equals, so a null tag just fails the comparison and leads
        // to the exception below. It never causes a NullPointerException here. The trailing _0 is
        // part of the expected string, and a tag with any other suffix is rejected.
        if ("layout/activity_plus_friend_message_0".equals(tag)) {
          // The same bindingComponent and view are passed straight through for every layout. This
          // method adds no extra state of its own.
          return new ActivityPlusFriendMessageBinding(bindingComponent, view);
        }
        // A wrong tag for a known id is a hard failure instead of a null return. This keeps a
        // layout mismatch apart from an unknown id, which returns null at the end. The message
        // includes the received tag, and concatenation renders a null tag as "null".
        throw new IllegalArgumentException("The tag for activity_plus_friend_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLUSFRIENDSCHEME: {
        if ("layout/activity_plus_friend_scheme_0".equals(tag)) {
          return new ActivityPlusFriendSchemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_plus_friend_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINT: {
        if ("layout/activity_point_0".equals(tag)) {
          return new ActivityPointBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDETAIL: {
        if ("layout/activity_post_detail_0".equals(tag)) {
          return new ActivityPostDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMSERVICEINFORMATION: {
        if ("layout/activity_premium_service_information_0".equals(tag)) {
          return new ActivityPremiumServiceInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_service_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREMIUMSERVICEUSAGELIST: {
        if ("layout/activity_premium_service_usage_list_0".equals(tag)) {
          return new ActivityPremiumServiceUsageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_service_usage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFITINPUT: {
        if ("layout/activity_profit_input_0".equals(tag)) {
          return new ActivityProfitInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKERSEARCH: {
        if ("layout/activity_ranker_search_0".equals(tag)) {
          return new ActivityRankerSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranker_search is invalid. Received: " + tag);
      }
      // The layout name and the binding class both use real_time here, while the nearby
      // usa_realtime entries use realtime. The tag must keep this spelling exactly, or inflation
      // will fail with the exception below.
      case  LAYOUT_ACTIVITYREALTIMESERVERTEST: {
        if ("layout/activity_real_time_server_test_0".equals(tag)) {
          return new ActivityRealTimeServerTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_time_server_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECENTSTOCKMODIFY: {
        if ("layout/activity_recent_stock_modify_0".equals(tag)) {
          return new ActivityRecentStockModifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recent_stock_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTRICTINFO: {
        if ("layout/activity_restrict_info_0".equals(tag)) {
          return new ActivityRestrictInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_restrict_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLEWEBVIEW: {
        if ("layout/activity_simple_webview_0".equals(tag)) {
          return new ActivitySimpleWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMULATEDINVESTMENTINFORMATION: {
        if ("layout/activity_simulated_investment_information_0".equals(tag)) {
          return new ActivitySimulatedInvestmentInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simulated_investment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMULATEDINVESTMENTREGISTER: {
        if ("layout/activity_simulated_investment_register_0".equals(tag)) {
          return new ActivitySimulatedInvestmentRegisterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simulated_investment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMULATEDINVESTMENTUSERHOME: {
        if ("layout/activity_simulated_investment_user_home_0".equals(tag)) {
          return new ActivitySimulatedInvestmentUserHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simulated_investment_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKANALYZEWEBVIEW: {
        if ("layout/activity_stock_analyze_webview_0".equals(tag)) {
          return new ActivityStockAnalyzeWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_analyze_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKNEWSWEB: {
        if ("layout/activity_stock_news_web_0".equals(tag)) {
          return new ActivityStockNewsWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_news_web is invalid. Received: " + tag);
      }
      // The tag begins with activity_stockplus_ and carries the package's own name. Renaming the
      // layout file would mean changing this literal, this case and the binding class together.
      case  LAYOUT_ACTIVITYSTOCKPLUSAPPWIDGETSETTING: {
        if ("layout/activity_stockplus_app_widget_setting_0".equals(tag)) {
          return new ActivityStockplusAppWidgetSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stockplus_app_widget_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKPLUSNOTICE: {
        if ("layout/activity_stockplus_notice_0".equals(tag)) {
          return new ActivityStockplusNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_stockplus_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMEDETAIL: {
        if ("layout/activity_theme_detail_0".equals(tag)) {
          return new ActivityThemeDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMEHOME: {
        if ("layout/activity_theme_home_0".equals(tag)) {
          return new ActivityThemeHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHEMESEARCH: {
        if ("layout/activity_theme_search_0".equals(tag)) {
          return new ActivityThemeSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADESCHEME: {
        if ("layout/activity_trade_scheme_0".equals(tag)) {
          return new ActivityTradeSchemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_scheme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADESECURITIESSETTING: {
        if ("layout/activity_trade_securities_setting_0".equals(tag)) {
          return new ActivityTradeSecuritiesSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_securities_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRADINGTRENDS: {
        if ("layout/activity_trading_trends_0".equals(tag)) {
          return new ActivityTradingTrendsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trading_trends is invalid. Received: " + tag);
      }
      // This is the longest tag string in the switch. It still has to match character for
      // character, because equals is case sensitive and allows no prefix matching.
      case  LAYOUT_ACTIVITYTRADINGTRENDSINVESTOROVERALLDETAIL: {
        if ("layout/activity_trading_trends_investor_overall_detail_0".equals(tag)) {
          return new ActivityTradingTrendsInvestorOverallDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trading_trends_investor_overall_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSPARENT: {
        if ("layout/activity_transparent_0".equals(tag)) {
          return new ActivityTransparentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSAREALTIME: {
        if ("layout/activity_usa_realtime_0".equals(tag)) {
          return new ActivityUsaRealtimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_usa_realtime is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSAREALTIMEWEBVIEW: {
        if ("layout/activity_usa_realtime_webview_0".equals(tag)) {
          return new ActivityUsaRealtimeWebviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_usa_realtime_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDASHBOARD: {
        if ("layout/activity_user_dashboard_0".equals(tag)) {
          return new ActivityUserDashboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHOME: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHOMETRADINGDETAIL: {
        if ("layout/activity_user_home_trading_detail_0".equals(tag)) {
          return new ActivityUserHomeTradingDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home_trading_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLEVEL: {
        if ("layout/activity_user_level_0".equals(tag)) {
          return new ActivityUserLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPRESET: {
        if ("layout/activity_user_preset_0".equals(tag)) {
          return new ActivityUserPresetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_preset is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWICSSECTORSTOCKLIST: {
        if ("layout/activity_wics_sector_stock_list_0".equals(tag)) {
          return new ActivityWicsSectorStockListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wics_sector_stock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZENDESKREQUEST: {
        if ("layout/activity_zendesk_request_0".equals(tag)) {
          return new ActivityZendeskRequestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zendesk_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZENDESKREQUESTLIST: {
        if ("layout/activity_zendesk_request_list_0".equals(tag)) {
          return new ActivityZendeskRequestListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_zendesk_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETPOSTREPORT: {
        if ("layout/bottom_sheet_post_report_0".equals(tag)) {
          return new BottomSheetPostReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_post_report is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSECURITYFIRMIMPORT: {
        if ("layout/bottom_sheet_security_firm_import_0".equals(tag)) {
          return new BottomSheetSecurityFirmImportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_security_firm_import is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYBASIC: {
        if ("layout/dialog_activity_basic_0".equals(tag)) {
          return new DialogActivityBasicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_basic is invalid. Received: " + tag);
      }
      // This binding is constructed from the class imported from package o, even though its layout
      // follows the same dialog_bottom_sheet_ naming as its neighbours. Both the tag check and the
      // exception use that layout name.
      case  LAYOUT_DIALOGBOTTOMSHEETAGREEMENT: {
        if ("layout/dialog_bottom_sheet_agreement_0".equals(tag)) {
          return new DialogBottomSheetAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETAVERAGEDOWNCALCULATOR: {
        if ("layout/dialog_bottom_sheet_average_down_calculator_0".equals(tag)) {
          return new DialogBottomSheetAverageDownCalculatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_average_down_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETCHARTSETTINGEXPORT: {
        if ("layout/dialog_bottom_sheet_chart_setting_export_0".equals(tag)) {
          return new DialogBottomSheetFenvoZaExportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_chart_setting_export is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETCHARTSETTINGSAVECONFIRM: {
        if ("layout/dialog_bottom_sheet_chart_setting_save_confirm_0".equals(tag)) {
          return new DialogBottomSheetFenvoZaSaveConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_chart_setting_save_confirm is invalid. Received: " + tag);
      }
      // For this id the view must have been inflated from dialog_bottom_sheet_date_picker. A view
      // inflated from another bottom-sheet layout but passed with this id fails the tag check and
      // throws.
      case  LAYOUT_DIALOGBOTTOMSHEETDATEPICKER: {
        if ("layout/dialog_bottom_sheet_date_picker_0".equals(tag)) {
          return new DialogBottomSheetDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETFAVORITEAVERAGECALCGROUPS: {
        if ("layout/dialog_bottom_sheet_favorite_average_calc_groups_0".equals(tag)) {
          return new DialogBottomSheetFavoriteAverageCalcGroupsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_favorite_average_calc_groups is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETFAVORITEGROUP: {
        if ("layout/dialog_bottom_sheet_favorite_group_0".equals(tag)) {
          return new DialogBottomSheetFavoriteGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_favorite_group is invalid. Received: " + tag);
      }
      // This is the last case, and it handles the highest id, 100. To add a layout beyond it, you
      // need a new constant, a new case and the matching import together.
      case  LAYOUT_DIALOGBOTTOMSHEETFEEINPUT: {
        if ("layout/dialog_bottom_sheet_fee_input_0".equals(tag)) {
          return new DialogBottomSheetFeeInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_fee_input is invalid. Received: " + tag);
      }
    }
    // The method reaches this line only when layoutId matches none of the cases, that is, when it
    // lies outside 51 to 100. Matched cases always return or throw inside their own block. A null
    // result therefore means the id is unknown here. It never means a tag mismatch.
    return null;
  }

}
