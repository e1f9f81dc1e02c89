package com.torlavia.stockplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.BringIntoViewRequestPriorityQueue;
import o.ExecutionSequencerExternalSyntheticLambda0;
import o.HkdfStreamingPrf1;
import o.HmacKeyManager3;
import o.JavaTypesKt;
import o.MaskableFrameLayoutExternalSyntheticLambda0;
import o.RankData;
import o.RopeByteStringRopeByteIterator;
import o.ShortcutXmlParser;
import o.accessawaitSlop_8vUncbI;
import o.accessgetRgb565cp;
import o.accesssetCloseCausep;
import o.collectionSizeOrDefault;
import o.computeSizeForDefaultText;
import o.dispatchCurrentLoadState;
import o.dispatchRememberObservers;
import o.editUntransformedTextAsUserdefault;
import o.forEachChange;
import o.ViewholderDetailTraderItemBinding;
import o.ViewholderDividendHistoryHeaderBinding;
import o.getCurrentTimestampMicros;
import o.getMinBoundmaterial_release;
import o.getSTYLEABLE_VECTOR_DRAWABLE_AUTO_MIRRORED;
import o.ViewholderDetailSummaryDividendBinding;
import o.DetailSummaryListBinding;
import o.FavoriteAssetGroupListItemBinding;
import o.SimpleFrameBinding;
import o.ViewholderFavoriteAverageCalcItemBinding;
import o.ViewholderFavoriteStockImportItemBinding;
import o.hasRequest;
import o.ViewholderFundamentalSectorRankingHeaderBinding;
import o.ViewholderFavoriteAssetGroupFeedEmptyBinding;
import o.FavoriteAssetGroupListItemBinding2;
import o.ViewholderFavoriteAssetGroupFeedSortBinding;
import o.ViewholderIntegratedSearchAutoCompleteKeywordBinding;
import o.ViewholderIntegratedSearchAutoCompleteStockBinding;
import o.ChipGroupBinding;
import o.ActivityBindingImpl;
import o.ViewholderFutureTickTradeBinding;
import o.ViewholderHoldingStockBinding;
import o.ViewholderIntegratedSearchAiKeywordFooterBinding;
import o.ViewholderHoldingSummaryBinding;
import o.ViewholderIntegratedSearchAiKeywordRelatedKeywordBinding;
import o.installExecutorFactory;
import o.makeExtensionsImmutable;
import o.parseInclude;
import o.postToSubscription;
import o.restoreDefaultFocus;
import o.setDrawMarkers;
import o.toByteFromPrintableAscii;

/**
 * Maps data-binding layout ids to their generated binding classes. This part covers only ids 501
 * to 550, and each id accepts exactly one tag string.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 501 to 550 after checking the root view's tag; null for other ids.
  private static ViewDataBinding createBinding501To550(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The switch covers each id from 501 to 550 once. Each case either returns a new binding or
    // throws, so nothing falls through to the next case. An id outside this range skips every case
    // and reaches the null return below.
    switch (layoutId) {
        // Each id is checked against the tag on the root view, not only the layout id. A view
        // inflated from a different layout file, or one whose root has lost its tag, is rejected
        // even when the id matches.
        case 501: {
         // The literal's equals is called with tag as the argument, so a null tag gives false
         // instead of a NullPointerException. A missing tag therefore ends in the
         // IllegalArgumentException below.
         if ("layout/viewholder_detail_summary_company_0".equals(tag)) {
            // Binding classes here have names unrelated to their layouts. The tag string, not the
            // class name, shows which layout each case expects. Keep the tag literal and the class
            // together if either changes.
            return new HkdfStreamingPrf1(component, view);
         }
         // The message repeats the layout name without the "layout/" prefix and the "_0" suffix.
         // It includes the received tag, which may be null, to show what was actually on the view.
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_company is invalid. Received: " + tag);
          }
        // Every case follows the same pattern: match the exact tag, construct with (component,
        // view), otherwise throw. A new layout in this range needs both its id and its tag added
        // here.
        case 502: {
         if ("layout/viewholder_detail_summary_dividend_0".equals(tag)) {
            return new ViewholderDetailSummaryDividendBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_dividend is invalid. Received: " + tag);
          }
        case 503: {
         if ("layout/viewholder_detail_summary_finance_0".equals(tag)) {
            return new installExecutorFactory(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_finance is invalid. Received: " + tag);
          }
        case 504: {
         if ("layout/viewholder_detail_summary_header_0".equals(tag)) {
            return new setDrawMarkers(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_header is invalid. Received: " + tag);
          }
        case 505: {
         if ("layout/viewholder_detail_summary_header_more_data_0".equals(tag)) {
            return new accessgetRgb565cp(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_header_more_data is invalid. Received: " + tag);
          }
        case 506: {
         if ("layout/viewholder_detail_summary_header_tag_0".equals(tag)) {
            return new MaskableFrameLayoutExternalSyntheticLambda0(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_header_tag is invalid. Received: " + tag);
          }
        case 507: {
         if ("layout/viewholder_detail_summary_invest_opinion_0".equals(tag)) {
            return new restoreDefaultFocus(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_invest_opinion is invalid. Received: " + tag);
          }
        case 508: {
         if ("layout/viewholder_detail_summary_theme_0".equals(tag)) {
            return new DetailSummaryListBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_summary_theme is invalid. Received: " + tag);
          }
        case 509: {
         if ("layout/viewholder_detail_trader_footer_0".equals(tag)) {
            return new dispatchCurrentLoadState(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_trader_footer is invalid. Received: " + tag);
          }
        case 510: {
         if ("layout/viewholder_detail_trader_header_0".equals(tag)) {
            return new ExecutionSequencerExternalSyntheticLambda0(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_trader_header is invalid. Received: " + tag);
          }
        case 511: {
         if ("layout/viewholder_detail_trader_item_0".equals(tag)) {
            return new ViewholderDetailTraderItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_detail_trader_item is invalid. Received: " + tag);
          }
        case 512: {
         if ("layout/viewholder_dividend_history_header_0".equals(tag)) {
            return new ViewholderDividendHistoryHeaderBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_dividend_history_header is invalid. Received: " + tag);
          }
        case 513: {
         if ("layout/viewholder_dividend_history_item_0".equals(tag)) {
            return new postToSubscription(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_dividend_history_item is invalid. Received: " + tag);
          }
        case 514: {
         if ("layout/viewholder_empty_footer_0".equals(tag)) {
            return new parseInclude(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_empty_footer is invalid. Received: " + tag);
          }
        case 515: {
         if ("layout/viewholder_exit_ks_ad_item_0".equals(tag)) {
            return new ShortcutXmlParser(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_exit_ks_ad_item is invalid. Received: " + tag);
          }
        case 516: {
         if ("layout/viewholder_exit_tnk_ad_item_0".equals(tag)) {
            return new toByteFromPrintableAscii(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_exit_tnk_ad_item is invalid. Received: " + tag);
          }
        case 517: {
         if ("layout/viewholder_expire_firm_0".equals(tag)) {
            return new getCurrentTimestampMicros(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_expire_firm is invalid. Received: " + tag);
          }
        case 518: {
         if ("layout/viewholder_favorite_asset_group_add_block_0".equals(tag)) {
            return new BringIntoViewRequestPriorityQueue(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_add_block is invalid. Received: " + tag);
          }
        case 519: {
         if ("layout/viewholder_favorite_asset_group_feed_empty_0".equals(tag)) {
            return new ViewholderFavoriteAssetGroupFeedEmptyBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_feed_empty is invalid. Received: " + tag);
          }
        case 520: {
         if ("layout/viewholder_favorite_asset_group_feed_header_0".equals(tag)) {
            return new hasRequest(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_feed_header is invalid. Received: " + tag);
          }
        case 521: {
         if ("layout/viewholder_favorite_asset_group_feed_sort_0".equals(tag)) {
            return new ViewholderFavoriteAssetGroupFeedSortBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_feed_sort is invalid. Received: " + tag);
          }
        case 522: {
         // The tag is for viewholder_favorite_asset_group_header, even though the class is named
         // like a list-item binding. Go by the tag when tracing which layout this id builds.
         if ("layout/viewholder_favorite_asset_group_header_0".equals(tag)) {
            return new FavoriteAssetGroupListItemBinding2(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_header is invalid. Received: " + tag);
          }
        case 523: {
         if ("layout/viewholder_favorite_asset_group_holding_group_banner_0".equals(tag)) {
            return new getSTYLEABLE_VECTOR_DRAWABLE_AUTO_MIRRORED(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_holding_group_banner is invalid. Received: " + tag);
          }
        case 524: {
         if ("layout/viewholder_favorite_asset_group_profit_0".equals(tag)) {
            return new RopeByteStringRopeByteIterator(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_profit is invalid. Received: " + tag);
          }
        case 525: {
         if ("layout/viewholder_favorite_asset_group_stock_0".equals(tag)) {
            return new accessawaitSlop_8vUncbI(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_stock is invalid. Received: " + tag);
          }
        case 526: {
         // This case and case 522 construct two different classes whose names differ only by a
         // trailing "2". They are not interchangeable, because each one matches a different tag.
         if ("layout/viewholder_favorite_asset_group_stock_block_0".equals(tag)) {
            return new FavoriteAssetGroupListItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_group_stock_block is invalid. Received: " + tag);
          }
        case 527: {
         if ("layout/viewholder_favorite_asset_menu_divider_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_menu_divider is invalid. Received: " + tag);
          }
        case 528: {
         if ("layout/viewholder_favorite_asset_menu_item_0".equals(tag)) {
            return new makeExtensionsImmutable(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_asset_menu_item is invalid. Received: " + tag);
          }
        case 529: {
         if ("layout/viewholder_favorite_average_calc_item_0".equals(tag)) {
            return new ViewholderFavoriteAverageCalcItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_average_calc_item is invalid. Received: " + tag);
          }
        case 530: {
         // The tag contains "stock_import_item" and the class name matches it. Even so, the tag
         // check alone decides whether this binding is created.
         if ("layout/viewholder_favorite_stock_import_item_0".equals(tag)) {
            return new ViewholderFavoriteStockImportItemBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_favorite_stock_import_item is invalid. Received: " + tag);
          }
        case 531: {
         if ("layout/viewholder_fundamental_detail_factor_comment_0".equals(tag)) {
            return new editUntransformedTextAsUserdefault(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_fundamental_detail_factor_comment is invalid. Received: " + tag);
          }
        case 532: {
         // This case builds a class named RankData for the sector ranking row. Case 533 builds a
         // separate class for that row's header, so the two ids must not be swapped.
         if ("layout/viewholder_fundamental_sector_ranking_0".equals(tag)) {
            return new RankData(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_fundamental_sector_ranking is invalid. Received: " + tag);
          }
        case 533: {
         if ("layout/viewholder_fundamental_sector_ranking_header_0".equals(tag)) {
            return new ViewholderFundamentalSectorRankingHeaderBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_fundamental_sector_ranking_header is invalid. Received: " + tag);
          }
        case 534: {
         if ("layout/viewholder_future_tick_trade_0".equals(tag)) {
            return new ViewholderFutureTickTradeBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_future_tick_trade is invalid. Received: " + tag);
          }
        case 535: {
         if ("layout/viewholder_holding_stock_0".equals(tag)) {
            return new ViewholderHoldingStockBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_holding_stock is invalid. Received: " + tag);
          }
        case 536: {
         if ("layout/viewholder_holding_summary_0".equals(tag)) {
            return new ViewholderHoldingSummaryBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_holding_summary is invalid. Received: " + tag);
          }
        case 537: {
         if ("layout/viewholder_import_holdingstock_benefit_0".equals(tag)) {
            return new collectionSizeOrDefault(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_import_holdingstock_benefit is invalid. Received: " + tag);
          }
        case 538: {
         if ("layout/viewholder_integrated_search_ai_keyword_footer_0".equals(tag)) {
            return new ViewholderIntegratedSearchAiKeywordFooterBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_ai_keyword_footer is invalid. Received: " + tag);
          }
        case 539: {
         if ("layout/viewholder_integrated_search_ai_keyword_header_0".equals(tag)) {
            return new JavaTypesKt(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_ai_keyword_header is invalid. Received: " + tag);
          }
        case 540: {
         if ("layout/viewholder_integrated_search_ai_keyword_related_keyword_0".equals(tag)) {
            return new ViewholderIntegratedSearchAiKeywordRelatedKeywordBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_ai_keyword_related_keyword is invalid. Received: " + tag);
          }
        case 541: {
         // This is the longest tag in the range. It has to match character for character,
         // including the "_total_chip" part before "_0".
         if ("layout/viewholder_integrated_search_ai_keyword_related_keyword_total_chip_0".equals(tag)) {
            return new getMinBoundmaterial_release(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_ai_keyword_related_keyword_total_chip is invalid. Received: " + tag);
          }
        case 542: {
         if ("layout/viewholder_integrated_search_ai_keyword_related_stock_0".equals(tag)) {
            return new accesssetCloseCausep(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_ai_keyword_related_stock is invalid. Received: " + tag);
          }
        case 543: {
         if ("layout/viewholder_integrated_search_ai_keyword_related_stock_item_0".equals(tag)) {
            return new computeSizeForDefaultText(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_ai_keyword_related_stock_item is invalid. Received: " + tag);
          }
        case 544: {
         if ("layout/viewholder_integrated_search_auto_complete_divider_0".equals(tag)) {
            return new dispatchRememberObservers(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_auto_complete_divider is invalid. Received: " + tag);
          }
        case 545: {
         if ("layout/viewholder_integrated_search_auto_complete_keyword_0".equals(tag)) {
            return new ViewholderIntegratedSearchAutoCompleteKeywordBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_auto_complete_keyword is invalid. Received: " + tag);
          }
        case 546: {
         if ("layout/viewholder_integrated_search_auto_complete_stock_0".equals(tag)) {
            return new ViewholderIntegratedSearchAutoCompleteStockBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_auto_complete_stock is invalid. Received: " + tag);
          }
        case 547: {
         // The tag for viewholder_integrated_search_chip_group is checked here. The class created
         // is ChipGroupBinding, not a name derived from viewholder_ like the others in this block.
         if ("layout/viewholder_integrated_search_chip_group_0".equals(tag)) {
            return new ChipGroupBinding(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_chip_group is invalid. Received: " + tag);
          }
        case 548: {
         if ("layout/viewholder_integrated_search_community_header_0".equals(tag)) {
            return new HmacKeyManager3(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_community_header is invalid. Received: " + tag);
          }
        case 549: {
         if ("layout/viewholder_integrated_search_disclosure_header_0".equals(tag)) {
            return new forEachChange(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_disclosure_header is invalid. Received: " + tag);
          }
        case 550: {
         // This case builds a class named ActivityBindingImpl for a viewholder footer layout. The
         // name does not mean it binds an activity layout; the tag here decides the layout.
         if ("layout/viewholder_integrated_search_dummy_footer_0".equals(tag)) {
            return new ActivityBindingImpl(component, view);
         }
         throw new IllegalArgumentException("The tag for viewholder_integrated_search_dummy_footer is invalid. Received: " + tag);
          }
    }
    // Null is returned only for ids outside 501 to 550. A matching id with a wrong tag never gets
    // here, because it throws instead.
    return null;
  }
}
