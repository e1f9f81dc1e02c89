package com.torlavia.stockplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.FragmentCertificationDialogBinding;
import binding.DialogStockAnalyzeFirstLaunchBinding;
import binding.FragmentDetailCompanyBinding;
import binding.DialogBottomSheetInputBinding;
import binding.FragmentCertificationGuideBottomsheetBinding;
import binding.DialogPresetUserinfoPhotoMenuBinding;
import binding.DialogConversionCurrencySelectBinding;
import binding.DialogNotificationModeSelectBinding;
import binding.FragmentCertificationBottomSheetBinding;
import binding.FragmentFenvoZaIndicatorBinding;
import binding.DialogContractNotiServiceInfoBinding;
import binding.DialogInvestmentRecommendUpdateAtHelpBinding;
import binding.DialogNoticeBinding;
import binding.DialogFundamentalScoreTrendBinding;
import binding.DialogCheckableTwoButtonBinding;
import binding.FragmentDetailCrixOrderbookBinding;
import binding.FragmentCertificationExpireBottomsheetBinding;
import binding.DialogDetailServiceInfoBinding;
import binding.FragmentCommunityBinding;
import binding.DialogCalculateTradeLogBinding;
import binding.DialogBottomSheetUserLevelInformationBinding;
import binding.DialogSimpleListBinding;
import binding.DialogBottomSheetUsaRealtimeTicketBinding;
import binding.FragmentChartAnalysisBinding;
import binding.DialogOneButtonBinding;
import binding.DialogThemeDetailRateHelpBinding;
import binding.DialogLeagueJoinFinishBinding;
import binding.DialogBottomSheetLockscreenTimeBinding;
import binding.DialogBottomSheetSignupTermsAgreementBinding;
import binding.DialogFragmentFavoriteStocklistBinding;
import binding.DialogChartAnalysisTicketBinding;
import binding.DialogExitBinding;
import binding.DialogThemeDetailStockItemsHelpBinding;
import binding.DialogWebViewBinding;
import binding.DialogBottomSheetMissionInformationBinding;
import binding.DialogChartColorSettingBinding;
import binding.DialogBottomSheetTimePickerBinding;
import binding.DialogChartComparisonSettingBinding;
import binding.DialogTwoButtonBinding;
import binding.FragmentBottomSheetThemeBinding;
import binding.FragmentDetailCrixDailyTradeBinding;
import binding.DialogDetailInfoBottomsheetBinding;
import binding.FragmentFenvoZaGeneralBinding;
import binding.DialogBottomSheetLeagueInfoBinding;
import binding.FavoriteBottomSheetBinding;
import binding.DialogThirdPartyAppInstallBinding;
import binding.FragmentBottomsheetTradeSecuritiesSelectBinding;
import binding.DialogOneButtonBottomSheetBinding;
import binding.FragmentCertificationEmptyConnectAccountFragmentBinding;
import binding.FragmentBottomSheetPopularBinding;

/**
 * Maps layout ids 101 to 150 to their binding classes, checking each tag against its layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The ids run without a gap from 101 to 150, one per layout, fifty in all. Each value must stay
   * unique within this class. Two constants with the same value would make a duplicate case label
   * and stop the switch from compiling. The constants are sorted alphabetically by layout name, so
   * the numbers also follow that order. Inserting a layout in the middle shifts every id after it.
   * Adding a layout takes three edits: a constant, a case in createBindingForLayout, and the
   * binding import.
   */
  private static final int LAYOUT_DIALOGBOTTOMSHEETINPUT = 101;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLEAGUEINFO = 102;

  private static final int LAYOUT_DIALOGBOTTOMSHEETLOCKSCREENTIME = 103;

  private static final int LAYOUT_DIALOGBOTTOMSHEETMISSIONINFORMATION = 104;

  private static final int LAYOUT_DIALOGBOTTOMSHEETSIGNUPTERMSAGREEMENT = 105;

  private static final int LAYOUT_DIALOGBOTTOMSHEETTIMEPICKER = 106;

  private static final int LAYOUT_DIALOGBOTTOMSHEETUSAREALTIMETICKET = 107;

  private static final int LAYOUT_DIALOGBOTTOMSHEETUSERLEVELINFORMATION = 108;

  private static final int LAYOUT_DIALOGCALCULATETRADELOG = 109;

  private static final int LAYOUT_DIALOGCHARTANALYSISTICKET = 110;

  private static final int LAYOUT_DIALOGCHARTCOLORSETTING = 111;

  private static final int LAYOUT_DIALOGCHARTCOMPARISONSETTING = 112;

  private static final int LAYOUT_DIALOGCHECKABLETWOBUTTON = 113;

  private static final int LAYOUT_DIALOGCONTRACTNOTISERVICEINFO = 114;

  private static final int LAYOUT_DIALOGCONVERSIONCURRENCYSELECT = 115;

  private static final int LAYOUT_DIALOGDETAILINFOBOTTOMSHEET = 116;

  private static final int LAYOUT_DIALOGDETAILSERVICEINFO = 117;

  private static final int LAYOUT_DIALOGEXIT = 118;

  private static final int LAYOUT_DIALOGFRAGMENTFAVORITESTOCKLIST = 119;

  private static final int LAYOUT_DIALOGFUNDAMENTALSCORETREND = 120;

  private static final int LAYOUT_DIALOGINVESTMENTRECOMMENDUPDATEATHELP = 121;

  private static final int LAYOUT_DIALOGLEAGUEJOINFINISH = 122;

  private static final int LAYOUT_DIALOGNOTICE = 123;

  private static final int LAYOUT_DIALOGNOTIFICATIONMODESELECT = 124;

  private static final int LAYOUT_DIALOGONEBUTTON = 125;

  private static final int LAYOUT_DIALOGONEBUTTONBOTTOMSHEET = 126;

  private static final int LAYOUT_DIALOGPRESETUSERINFOPHOTOMENU = 127;

  private static final int LAYOUT_DIALOGSIMPLELIST = 128;

  private static final int LAYOUT_DIALOGSTOCKANALYZEFIRSTLAUNCH = 129;

  private static final int LAYOUT_DIALOGTHEMEDETAILRATEHELP = 130;

  private static final int LAYOUT_DIALOGTHEMEDETAILSTOCKITEMSHELP = 131;

  private static final int LAYOUT_DIALOGTHIRDPARTYAPPINSTALL = 132;

  private static final int LAYOUT_DIALOGTWOBUTTON = 133;

  private static final int LAYOUT_DIALOGWEBVIEW = 134;

  /**
   * From here the names change prefix from DIALOG to FAVORITE and FRAGMENT. The numbering
   * continues without a gap, so the prefix has no effect on the id range.
   */
  private static final int LAYOUT_FAVORITEBOTTOMSHEET = 135;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPOPULAR = 136;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTHEME = 137;

  /**
   * The constant name reads BOTTOMSHEET as one word, and the tag in its case does too:
   * "fragment_bottomsheet_trade_securities_select". The two bottom sheet layouts just before this
   * one spell it "bottom_sheet". The tag string, not the constant name, decides the match, so keep
   * each spelling as it stands.
   */
  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTRADESECURITIESSELECT = 138;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONBOTTOMSHEET = 139;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONDIALOG = 140;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONEMPTYCONNECTACCOUNTFRAGMENT = 141;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONEXPIREBOTTOMSHEET = 142;

  private static final int LAYOUT_FRAGMENTCERTIFICATIONGUIDEBOTTOMSHEET = 143;

  private static final int LAYOUT_FRAGMENTCHARTANALYSIS = 144;

  private static final int LAYOUT_FRAGMENTCHARTSETTINGGENERAL = 145;

  private static final int LAYOUT_FRAGMENTCHARTSETTINGINDICATOR = 146;

  private static final int LAYOUT_FRAGMENTCOMMUNITY = 147;

  private static final int LAYOUT_FRAGMENTDETAILCOMPANY = 148;

  private static final int LAYOUT_FRAGMENTDETAILCRIXDAILYTRADE = 149;

  private static final int LAYOUT_FRAGMENTDETAILCRIXORDERBOOK = 150;

  /**
   * Builds the binding for one inflated layout. Two checks must both pass: layoutId picks the
   * case, and tag must equal the exact string that case expects. With a known id, a tag that is
   * null, has another suffix, or names another layout always throws IllegalArgumentException. A
   * null tag cannot match because equals is called on the literal, so no NullPointerException
   * comes from the check. The message then ends in "Received: null". A String tag only matches on
   * exact content, so any other Object type never matches. The method is static and keeps no
   * state, so repeated or concurrent calls with the same arguments give separate new bindings.
   */
  private static ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case returns or throws, so no case falls through to the next one. A new case must also
    // end in return or throw. Otherwise a mismatched tag would fall into the following layout's
    // check and be reported under the wrong layout name.
    switch(layoutId) {
      case  LAYOUT_DIALOGBOTTOMSHEETINPUT: {
        // The tag must be the layout's resource path plus the "_0" suffix. Here that is
        // "layout/dialog_bottom_sheet_input_0". The suffix is part of the comparison, so a tag of
        // "layout/dialog_bottom_sheet_input" or "layout/dialog_bottom_sheet_input_1" is rejected.
        // Every case below follows the same pattern: "layout/", the layout name, then "_0".
        if ("layout/dialog_bottom_sheet_input_0".equals(tag)) {
          return new DialogBottomSheetInputBinding(bindingComponent, view);
        }
        // The message names the layout as a lowercase file name, not by its constant. When one
        // throw appears in a crash log, the layout file to inspect can be read straight from the
        // text.
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_input is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETLEAGUEINFO: {
        if ("layout/dialog_bottom_sheet_league_info_0".equals(tag)) {
          return new DialogBottomSheetLeagueInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_league_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETLOCKSCREENTIME: {
        if ("layout/dialog_bottom_sheet_lockscreen_time_0".equals(tag)) {
          return new DialogBottomSheetLockscreenTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_lockscreen_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETMISSIONINFORMATION: {
        if ("layout/dialog_bottom_sheet_mission_information_0".equals(tag)) {
          return new DialogBottomSheetMissionInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_mission_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETSIGNUPTERMSAGREEMENT: {
        if ("layout/dialog_bottom_sheet_signup_terms_agreement_0".equals(tag)) {
          return new DialogBottomSheetSignupTermsAgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_signup_terms_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETTIMEPICKER: {
        if ("layout/dialog_bottom_sheet_time_picker_0".equals(tag)) {
          return new DialogBottomSheetTimePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETUSAREALTIMETICKET: {
        if ("layout/dialog_bottom_sheet_usa_realtime_ticket_0".equals(tag)) {
          return new DialogBottomSheetUsaRealtimeTicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_usa_realtime_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHEETUSERLEVELINFORMATION: {
        if ("layout/dialog_bottom_sheet_user_level_information_0".equals(tag)) {
          return new DialogBottomSheetUserLevelInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_user_level_information is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALCULATETRADELOG: {
        if ("layout/dialog_calculate_trade_log_0".equals(tag)) {
          return new DialogCalculateTradeLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calculate_trade_log is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARTANALYSISTICKET: {
        if ("layout/dialog_chart_analysis_ticket_0".equals(tag)) {
          return new DialogChartAnalysisTicketBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chart_analysis_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARTCOLORSETTING: {
        if ("layout/dialog_chart_color_setting_0".equals(tag)) {
          return new DialogChartColorSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chart_color_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARTCOMPARISONSETTING: {
        if ("layout/dialog_chart_comparison_setting_0".equals(tag)) {
          return new DialogChartComparisonSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chart_comparison_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHECKABLETWOBUTTON: {
        if ("layout/dialog_checkable_two_button_0".equals(tag)) {
          return new DialogCheckableTwoButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_checkable_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTRACTNOTISERVICEINFO: {
        if ("layout/dialog_contract_noti_service_info_0".equals(tag)) {
          return new DialogContractNotiServiceInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contract_noti_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERSIONCURRENCYSELECT: {
        if ("layout/dialog_conversion_currency_select_0".equals(tag)) {
          return new DialogConversionCurrencySelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversion_currency_select is invalid. Received: " + tag);
      }
      // The tag ends in "bottomsheet_0", written as one word. A tag spelled
      // "dialog_detail_info_bottom_sheet_0" is rejected.
      case  LAYOUT_DIALOGDETAILINFOBOTTOMSHEET: {
        if ("layout/dialog_detail_info_bottomsheet_0".equals(tag)) {
          return new DialogDetailInfoBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_info_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILSERVICEINFO: {
        if ("layout/dialog_detail_service_info_0".equals(tag)) {
          return new DialogDetailServiceInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_service_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      // The layout name starts with "dialog_fragment", and its constant stays in the D block in
      // alphabetical order. Sorting by the second word would move it among the FRAGMENT ids and
      // renumber everything between.
      case  LAYOUT_DIALOGFRAGMENTFAVORITESTOCKLIST: {
        if ("layout/dialog_fragment_favorite_stocklist_0".equals(tag)) {
          return new DialogFragmentFavoriteStocklistBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_favorite_stocklist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUNDAMENTALSCORETREND: {
        if ("layout/dialog_fundamental_score_trend_0".equals(tag)) {
          return new DialogFundamentalScoreTrendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fundamental_score_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVESTMENTRECOMMENDUPDATEATHELP: {
        if ("layout/dialog_investment_recommend_update_at_help_0".equals(tag)) {
          return new DialogInvestmentRecommendUpdateAtHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_investment_recommend_update_at_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLEAGUEJOINFINISH: {
        if ("layout/dialog_league_join_finish_0".equals(tag)) {
          return new DialogLeagueJoinFinishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_league_join_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTICE: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOTIFICATIONMODESELECT: {
        if ("layout/dialog_notification_mode_select_0".equals(tag)) {
          return new DialogNotificationModeSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notification_mode_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEBUTTON: {
        if ("layout/dialog_one_button_0".equals(tag)) {
          return new DialogOneButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONEBUTTONBOTTOMSHEET: {
        if ("layout/dialog_one_button_bottom_sheet_0".equals(tag)) {
          return new DialogOneButtonBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_button_bottom_sheet is invalid. Received: " + tag);
      }
      // "userinfo" is one word in the tag, the constant and the class name. Only that spelling
      // matches.
      case  LAYOUT_DIALOGPRESETUSERINFOPHOTOMENU: {
        if ("layout/dialog_preset_userinfo_photo_menu_0".equals(tag)) {
          return new DialogPresetUserinfoPhotoMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_preset_userinfo_photo_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIMPLELIST: {
        if ("layout/dialog_simple_list_0".equals(tag)) {
          return new DialogSimpleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTOCKANALYZEFIRSTLAUNCH: {
        if ("layout/dialog_stock_analyze_first_launch_0".equals(tag)) {
          return new DialogStockAnalyzeFirstLaunchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stock_analyze_first_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHEMEDETAILRATEHELP: {
        if ("layout/dialog_theme_detail_rate_help_0".equals(tag)) {
          return new DialogThemeDetailRateHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme_detail_rate_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHEMEDETAILSTOCKITEMSHELP: {
        if ("layout/dialog_theme_detail_stock_items_help_0".equals(tag)) {
          return new DialogThemeDetailStockItemsHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme_detail_stock_items_help is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHIRDPARTYAPPINSTALL: {
        if ("layout/dialog_third_party_app_install_0".equals(tag)) {
          return new DialogThirdPartyAppInstallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_third_party_app_install is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOBUTTON: {
        if ("layout/dialog_two_button_0".equals(tag)) {
          return new DialogTwoButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEBVIEW: {
        if ("layout/dialog_web_view_0".equals(tag)) {
          return new DialogWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
      }
      // This is the only layout in the range whose name starts with neither "dialog_" nor
      // "fragment_". Its tag is "layout/favorite_bottom_sheet_0".
      case  LAYOUT_FAVORITEBOTTOMSHEET: {
        if ("layout/favorite_bottom_sheet_0".equals(tag)) {
          return new FavoriteBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for favorite_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETPOPULAR: {
        if ("layout/fragment_bottom_sheet_popular_0".equals(tag)) {
          return new FragmentBottomSheetPopularBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTOMSHEETTHEME: {
        if ("layout/fragment_bottom_sheet_theme_0".equals(tag)) {
          return new FragmentBottomSheetThemeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_sheet_theme is invalid. Received: " + tag);
      }
      // The tag here uses "bottomsheet" without an underscore, unlike
      // "fragment_bottom_sheet_popular" and "fragment_bottom_sheet_theme" above. An underscore
      // added to match those would make every valid tag for this layout throw.
      case  LAYOUT_FRAGMENTBOTTOMSHEETTRADESECURITIESSELECT: {
        if ("layout/fragment_bottomsheet_trade_securities_select_0".equals(tag)) {
          return new FragmentBottomsheetTradeSecuritiesSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottomsheet_trade_securities_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATIONBOTTOMSHEET: {
        if ("layout/fragment_certification_bottom_sheet_0".equals(tag)) {
          return new FragmentCertificationBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATIONDIALOG: {
        if ("layout/fragment_certification_dialog_0".equals(tag)) {
          return new FragmentCertificationDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_dialog is invalid. Received: " + tag);
      }
      // The layout name itself ends in "_fragment", so the full tag is
      // "layout/fragment_certification_empty_connect_account_fragment_0". The word "fragment"
      // appears at both ends of the name, and the "_0" suffix still follows.
      case  LAYOUT_FRAGMENTCERTIFICATIONEMPTYCONNECTACCOUNTFRAGMENT: {
        if ("layout/fragment_certification_empty_connect_account_fragment_0".equals(tag)) {
          return new FragmentCertificationEmptyConnectAccountFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_empty_connect_account_fragment is invalid. Received: " + tag);
      }
      // "expire_bottomsheet" is written as one word. The neighbouring
      // "fragment_certification_bottom_sheet" case uses two, so the two spellings cannot be
      // swapped.
      case  LAYOUT_FRAGMENTCERTIFICATIONEXPIREBOTTOMSHEET: {
        if ("layout/fragment_certification_expire_bottomsheet_0".equals(tag)) {
          return new FragmentCertificationExpireBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_expire_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATIONGUIDEBOTTOMSHEET: {
        if ("layout/fragment_certification_guide_bottomsheet_0".equals(tag)) {
          return new FragmentCertificationGuideBottomsheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certification_guide_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTANALYSIS: {
        if ("layout/fragment_chart_analysis_0".equals(tag)) {
          return new FragmentChartAnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTSETTINGGENERAL: {
        if ("layout/fragment_chart_setting_general_0".equals(tag)) {
          return new FragmentFenvoZaGeneralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_setting_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARTSETTINGINDICATOR: {
        if ("layout/fragment_chart_setting_indicator_0".equals(tag)) {
          return new FragmentFenvoZaIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart_setting_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNITY: {
        if ("layout/fragment_community_0".equals(tag)) {
          return new FragmentCommunityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILCOMPANY: {
        if ("layout/fragment_detail_company_0".equals(tag)) {
          return new FragmentDetailCompanyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_company is invalid. Received: " + tag);
      }
      // The tag compares "crix" exactly as written, as does the orderbook case that follows.
      // Renaming the layout file means changing this string and the error text together, or valid
      // tags will throw.
      case  LAYOUT_FRAGMENTDETAILCRIXDAILYTRADE: {
        if ("layout/fragment_detail_crix_daily_trade_0".equals(tag)) {
          return new FragmentDetailCrixDailyTradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_crix_daily_trade is invalid. Received: " + tag);
      }
      // This is the last id in the range, 150. An id of 151 or higher reaches the final return
      // null rather than any throw.
      case  LAYOUT_FRAGMENTDETAILCRIXORDERBOOK: {
        if ("layout/fragment_detail_crix_orderbook_0".equals(tag)) {
          return new FragmentDetailCrixOrderbookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_crix_orderbook is invalid. Received: " + tag);
      }
    }
    // An id outside 101 to 150 falls through every case and gets null, not an exception. A null
    // result means "not this mapper's layout", so a caller can move on to another lookup. Only a
    // known id with a mismatched tag throws. Turning this into a throw would make layout ids this
    // class does not own fail hard.
    return null;
  }
}
