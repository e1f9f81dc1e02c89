package com.torlavia.stockplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.AbstractMapBasedMultimapAsMapAsMapEntries;
import o.ChangeTransformTransforms;
import o.FenvoZaKey4;
import o.FenvoZaKey6;
import o.FenvoZaKey7;
import o.CircularDrawingDelegate;
import o.DetailViewModel;
import o.ElementDataKind;
import o.InlineList;
import o.IntegratedSearchUserViewModel_HiltModulesKeyModule;
import o.JsonSchema;
import o.KMutableProperty0ImplSetter;
import o.MaterialDatePickerExternalSyntheticLambda0;
import o.NetworkRequestMetric;
import o.Store;
import o.TransportBackendDiscovery;
import o.WeakReference;
import o.SimpleLinearBinding;
import o.ListHeaderDetailFutureTickForeignBindingImpl;
import o.SingleViewBindingImpl;
import o.ListHeaderInvestorBindingImpl;
import o.ItemSmsFirmBinding;
import o.ShippingAddressBinding;
import o.ItemBottomSheetFavoriteGroupBinding;
import o.ItemChartAnalysisNewsKeywordBinding;
import o.ItemDetailTickTradeBinding;
import o.ItemForTotalSearchTitleBinding;
import common.addOnConnectionFailedListener;
import common.appendToSpan;
import common.closeWithError;
import common.ensureRootStarted;
import common.forceDefaults;
import common.getAscii_PjHm6EE;
import common.getCalls;
import common.getHeightWithMargins;
import common.getTaskContext;
import common.insertInList;
import common.lambdanew0androidx_appcompat_widget_TooltipCompatHandler;
import common.logPushNotificationActionClicked;
import common.removeAnnotation;
import common.resolveProxyClass;
import common.setBoxBackgroundMode;
import common.setClickBehaviordefault;
import common.setCloseButton;
import common.setPathData;
import common.setTextSelection;
import common.setWallpaperOffsetSteps;
import common.setZoomTransitionDuration;
import common.updateLogoImageView;
import common.withAdditionalKeyDeserializers;

/**
 * Maps the layout ids 351 to 400 to their binding classes. Each id is a private index local to
 * this mapper, so the number alone says nothing about the layout. The root view's tag must still
 * name the matching layout before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids run in one unbroken series, sorted by layout name, with one constant per layout.
   * Adding or removing a layout shifts every id after it, so every constant and switch case that
   * follows must move with it.
   */
  private static final int LAYOUT_LISTCHILDFAVORITEGROUPMODIFY = 351;

  private static final int LAYOUT_LISTCHILDITEMFAVORITESTOCK = 352;

  private static final int LAYOUT_LISTCHILDMARKETTRENDCOUNTRYDOUBLE = 353;

  private static final int LAYOUT_LISTCHILDMARKETTRENDCOUNTRYDOUBLELAST = 354;

  private static final int LAYOUT_LISTCHILDMARKETTRENDCOUNTRYFUNDAMENTAL = 355;

  private static final int LAYOUT_LISTCHILDMARKETTRENDCOUNTRYLEADINVESTOR = 356;

  private static final int LAYOUT_LISTCHILDMARKETTRENDCOUNTRYWICS = 357;

  private static final int LAYOUT_LISTCHILDPURCHASEHISTORY = 358;

  private static final int LAYOUT_LISTCHILDUSERITEM = 359;

  private static final int LAYOUT_LISTCONTRACTNOTIFICATIONSERVICEPROVIDER = 360;

  private static final int LAYOUT_LISTFOOTERUSAREALTIMETICKET = 361;

  private static final int LAYOUT_LISTGROUPFAVORITEGROUPMODIFY = 362;

  private static final int LAYOUT_LISTGROUPMARKETTRENDCOUNTRYDOUBLE = 363;

  private static final int LAYOUT_LISTGROUPMARKETTRENDCOUNTRYLEADINVESETOR = 364;

  private static final int LAYOUT_LISTGROUPMARKETTRENDCOUNTRYSINGLE = 365;

  private static final int LAYOUT_LISTGROUPMARKETTRENDCOUNTRYSINGLEWITHSECTION = 366;

  private static final int LAYOUT_LISTGROUPPURCHASEHISTORY = 367;

  private static final int LAYOUT_LISTGROUPUSERITEM = 368;

  private static final int LAYOUT_LISTHEADERBOTTOMSHEETFAVORITEGROUP = 369;

  private static final int LAYOUT_LISTHEADERDETAILCREDIT = 370;

  private static final int LAYOUT_LISTHEADERDETAILFUTUREDAILYTRADE = 371;

  private static final int LAYOUT_LISTHEADERDETAILFUTURETICKFOREIGN = 372;

  private static final int LAYOUT_LISTHEADERDETAILSHORTSELLING = 373;

  private static final int LAYOUT_LISTHEADERHOLDINGSTOCKCHART = 374;

  private static final int LAYOUT_LISTHEADERINVESTOR = 375;

  private static final int LAYOUT_LISTHEADERMARKETTRENDCOUNTRY = 376;

  private static final int LAYOUT_LISTHEADERTRADINGDETAIL = 377;

  private static final int LAYOUT_LISTHEADERUSAREALTIMETICKET = 378;

  private static final int LAYOUT_LISTITEMAIADDFILTER = 379;

  private static final int LAYOUT_LISTITEMAIFILTER = 380;

  private static final int LAYOUT_LISTITEMAIFINDERCONTENT = 381;

  private static final int LAYOUT_LISTITEMAIFINDERDUMMY = 382;

  private static final int LAYOUT_LISTITEMAIFINDERNAME = 383;

  private static final int LAYOUT_LISTITEMBOTTOMSHEETFAVORITEGROUP = 384;

  private static final int LAYOUT_LISTITEMCHARTANALYSISNEWSKEYWORD = 385;

  private static final int LAYOUT_LISTITEMDETAILDAILYTRADE = 386;

  private static final int LAYOUT_LISTITEMDETAILFOREX = 387;

  private static final int LAYOUT_LISTITEMDETAILTICKTRADE = 388;

  private static final int LAYOUT_LISTITEMFAVORITEASSETMODIFY = 389;

  private static final int LAYOUT_LISTITEMFORSEARCHSTOCK = 390;

  private static final int LAYOUT_LISTITEMFORTOTALSEARCHTITLE = 391;

  private static final int LAYOUT_LISTITEMNAVIGATIONCHILD = 392;

  private static final int LAYOUT_LISTITEMNAVIGATIONGROUP = 393;

  private static final int LAYOUT_LISTITEMNAVIGATIONTOP = 394;

  private static final int LAYOUT_LISTITEMRECENTSEARCHSTOCKEDIT = 395;

  private static final int LAYOUT_LISTITEMSMSFIRM = 396;

  private static final int LAYOUT_LISTITEMUSAREALTIMETICKET = 397;

  private static final int LAYOUT_LISTITEMUSERHOMEHOLDINGSTOCK = 398;

  private static final int LAYOUT_LISTMESSAGETIMEDIVIDERITEM = 399;

  private static final int LAYOUT_LISTMYMESSAGEITEM = 400;

  /**
   * Creates the binding for layout ids 351 to 400 after checking the root view's tag;
   * returns null for any other id.
   */
  private static ViewDataBinding createBindingForLayout2(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The switch is keyed on the layout id, but the binding is chosen only after the tag check. An
    // id that matches while the tag does not is an error, not a fallback to another case.
    switch (layoutId) {
      case  LAYOUT_LISTCHILDFAVORITEGROUPMODIFY: {
        // The tag is compared with the constant first, so a null tag never throws a
        // NullPointerException here; it fails the check and reaches the IllegalArgumentException
        // below. The "_0" suffix is part of the expected tag and must match exactly.
        if ("layout/list_child_favorite_group_modify_0".equals(tag)) {
          // Each case builds exactly one binding class from the same two arguments. The
          // bindingComponent is handed on unchanged and may be whatever the caller supplied.
          return new FenvoZaKey7(bindingComponent, view);
        }
        // A wrong tag means the view was not inflated from this layout, or the ids and layouts
        // have drifted apart. Failing fast here keeps a binding from being attached to a view
        // whose children it does not match. The received tag is put in the message to help trace
        // the mismatch.
        throw new IllegalArgumentException("The tag for list_child_favorite_group_modify is invalid. Received: " + tag);
      }
      // The same check, build or throw pattern repeats for every id below. Only the tag string and
      // the class built differ, so a new case must keep both in step with its constant.
      case  LAYOUT_LISTCHILDITEMFAVORITESTOCK: {
        if ("layout/list_child_item_favorite_stock_0".equals(tag)) {
          return new FenvoZaKey6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_item_favorite_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHILDMARKETTRENDCOUNTRYDOUBLE: {
        if ("layout/list_child_market_trend_country_double_0".equals(tag)) {
          return new NetworkRequestMetric(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_market_trend_country_double is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHILDMARKETTRENDCOUNTRYDOUBLELAST: {
        if ("layout/list_child_market_trend_country_double_last_0".equals(tag)) {
          return new setClickBehaviordefault(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_market_trend_country_double_last is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHILDMARKETTRENDCOUNTRYFUNDAMENTAL: {
        if ("layout/list_child_market_trend_country_fundamental_0".equals(tag)) {
          return new getHeightWithMargins(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_market_trend_country_fundamental is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHILDMARKETTRENDCOUNTRYLEADINVESTOR: {
        if ("layout/list_child_market_trend_country_lead_investor_0".equals(tag)) {
          return new FenvoZaKey4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_market_trend_country_lead_investor is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHILDMARKETTRENDCOUNTRYWICS: {
        if ("layout/list_child_market_trend_country_wics_0".equals(tag)) {
          return new setWallpaperOffsetSteps(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_market_trend_country_wics is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHILDPURCHASEHISTORY: {
        if ("layout/list_child_purchase_history_0".equals(tag)) {
          return new setTextSelection(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCHILDUSERITEM: {
        if ("layout/list_child_user_item_0".equals(tag)) {
          return new removeAnnotation(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_child_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTCONTRACTNOTIFICATIONSERVICEPROVIDER: {
        if ("layout/list_contract_notification_service_provider_0".equals(tag)) {
          return new setZoomTransitionDuration(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_contract_notification_service_provider is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTFOOTERUSAREALTIMETICKET: {
        if ("layout/list_footer_usa_realtime_ticket_0".equals(tag)) {
          return new updateLogoImageView(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_footer_usa_realtime_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPFAVORITEGROUPMODIFY: {
        if ("layout/list_group_favorite_group_modify_0".equals(tag)) {
          return new appendToSpan(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_group_favorite_group_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPMARKETTRENDCOUNTRYDOUBLE: {
        if ("layout/list_group_market_trend_country_double_0".equals(tag)) {
          return new ChangeTransformTransforms(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_group_market_trend_country_double is invalid. Received: " + tag);
      }
      // The tag spells "invesetor" exactly as the constant and the layout name do. Correcting the
      // spelling in one place alone would make every view from this layout fail the tag check.
      case  LAYOUT_LISTGROUPMARKETTRENDCOUNTRYLEADINVESETOR: {
        if ("layout/list_group_market_trend_country_lead_invesetor_0".equals(tag)) {
          return new MaterialDatePickerExternalSyntheticLambda0(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_group_market_trend_country_lead_invesetor is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPMARKETTRENDCOUNTRYSINGLE: {
        if ("layout/list_group_market_trend_country_single_0".equals(tag)) {
          return new WeakReference(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_group_market_trend_country_single is invalid. Received: " + tag);
      }
      // This tag differs from the single layout's tag only in its "_with_section" suffix. The
      // full-string equals keeps the two layouts from being mixed up.
      case  LAYOUT_LISTGROUPMARKETTRENDCOUNTRYSINGLEWITHSECTION: {
        if ("layout/list_group_market_trend_country_single_with_section_0".equals(tag)) {
          return new InlineList(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_group_market_trend_country_single_with_section is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPPURCHASEHISTORY: {
        if ("layout/list_group_purchase_history_0".equals(tag)) {
          return new withAdditionalKeyDeserializers(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_group_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTGROUPUSERITEM: {
        if ("layout/list_group_user_item_0".equals(tag)) {
          return new DetailViewModel(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_group_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERBOTTOMSHEETFAVORITEGROUP: {
        if ("layout/list_header_bottom_sheet_favorite_group_0".equals(tag)) {
          return new lambdanew0androidx_appcompat_widget_TooltipCompatHandler(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_bottom_sheet_favorite_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERDETAILCREDIT: {
        if ("layout/list_header_detail_credit_0".equals(tag)) {
          return new setPathData(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_detail_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERDETAILFUTUREDAILYTRADE: {
        if ("layout/list_header_detail_future_daily_trade_0".equals(tag)) {
          return new forceDefaults(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_detail_future_daily_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERDETAILFUTURETICKFOREIGN: {
        if ("layout/list_header_detail_future_tick_foreign_0".equals(tag)) {
          // Some cases build classes with binding-style names while others use unrelated names.
          // The class that is constructed is the only mapping that counts; its name does not show
          // which layout it serves.
          return new ListHeaderDetailFutureTickForeignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_detail_future_tick_foreign is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERDETAILSHORTSELLING: {
        if ("layout/list_header_detail_short_selling_0".equals(tag)) {
          return new SimpleLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_detail_short_selling is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERHOLDINGSTOCKCHART: {
        if ("layout/list_header_holding_stock_chart_0".equals(tag)) {
          return new SingleViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_holding_stock_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERINVESTOR: {
        if ("layout/list_header_investor_0".equals(tag)) {
          return new ListHeaderInvestorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_investor is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERMARKETTRENDCOUNTRY: {
        if ("layout/list_header_market_trend_country_0".equals(tag)) {
          return new addOnConnectionFailedListener(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_market_trend_country is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERTRADINGDETAIL: {
        if ("layout/list_header_trading_detail_0".equals(tag)) {
          return new closeWithError(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_trading_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHEADERUSAREALTIMETICKET: {
        if ("layout/list_header_usa_realtime_ticket_0".equals(tag)) {
          return new AbstractMapBasedMultimapAsMapAsMapEntries(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_header_usa_realtime_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAIADDFILTER: {
        if ("layout/list_item_ai_add_filter_0".equals(tag)) {
          return new getAscii_PjHm6EE(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ai_add_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAIFILTER: {
        if ("layout/list_item_ai_filter_0".equals(tag)) {
          return new insertInList(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ai_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAIFINDERCONTENT: {
        if ("layout/list_item_ai_finder_content_0".equals(tag)) {
          return new IntegratedSearchUserViewModel_HiltModulesKeyModule(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ai_finder_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAIFINDERDUMMY: {
        if ("layout/list_item_ai_finder_dummy_0".equals(tag)) {
          return new Store(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ai_finder_dummy is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMAIFINDERNAME: {
        if ("layout/list_item_ai_finder_name_0".equals(tag)) {
          return new JsonSchema(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ai_finder_name is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBOTTOMSHEETFAVORITEGROUP: {
        if ("layout/list_item_bottom_sheet_favorite_group_0".equals(tag)) {
          return new ItemBottomSheetFavoriteGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_bottom_sheet_favorite_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHARTANALYSISNEWSKEYWORD: {
        if ("layout/list_item_chart_analysis_news_keyword_0".equals(tag)) {
          return new ItemChartAnalysisNewsKeywordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chart_analysis_news_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILDAILYTRADE: {
        if ("layout/list_item_detail_daily_trade_0".equals(tag)) {
          return new TransportBackendDiscovery(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_daily_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILFOREX: {
        if ("layout/list_item_detail_forex_0".equals(tag)) {
          return new setCloseButton(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_forex is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDETAILTICKTRADE: {
        if ("layout/list_item_detail_tick_trade_0".equals(tag)) {
          return new ItemDetailTickTradeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_detail_tick_trade is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFAVORITEASSETMODIFY: {
        if ("layout/list_item_favorite_asset_modify_0".equals(tag)) {
          return new logPushNotificationActionClicked(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_favorite_asset_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFORSEARCHSTOCK: {
        if ("layout/list_item_for_search_stock_0".equals(tag)) {
          return new ElementDataKind(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_for_search_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMFORTOTALSEARCHTITLE: {
        if ("layout/list_item_for_total_search_title_0".equals(tag)) {
          return new ItemForTotalSearchTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_for_total_search_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNAVIGATIONCHILD: {
        if ("layout/list_item_navigation_child_0".equals(tag)) {
          return new CircularDrawingDelegate(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_navigation_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNAVIGATIONGROUP: {
        if ("layout/list_item_navigation_group_0".equals(tag)) {
          return new setBoxBackgroundMode(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_navigation_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNAVIGATIONTOP: {
        if ("layout/list_item_navigation_top_0".equals(tag)) {
          return new ensureRootStarted(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_navigation_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECENTSEARCHSTOCKEDIT: {
        if ("layout/list_item_recent_search_stock_edit_0".equals(tag)) {
          return new resolveProxyClass(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recent_search_stock_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSMSFIRM: {
        if ("layout/list_item_sms_firm_0".equals(tag)) {
          return new ItemSmsFirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sms_firm is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSAREALTIMETICKET: {
        if ("layout/list_item_usa_realtime_ticket_0".equals(tag)) {
          return new getCalls(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_usa_realtime_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMUSERHOMEHOLDINGSTOCK: {
        if ("layout/list_item_user_home_holding_stock_0".equals(tag)) {
          return new KMutableProperty0ImplSetter(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_user_home_holding_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMESSAGETIMEDIVIDERITEM: {
        if ("layout/list_message_time_divider_item_0".equals(tag)) {
          return new ShippingAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_message_time_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMYMESSAGEITEM: {
        if ("layout/list_my_message_item_0".equals(tag)) {
          return new getTaskContext(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_my_message_item is invalid. Received: " + tag);
      }
    }
    // Ids outside 351 to 400 fall through every case and get null rather than an exception. A
    // caller must treat null as "not handled here" and try the other id ranges, never as a valid
    // binding.
    return null;
  }

}
