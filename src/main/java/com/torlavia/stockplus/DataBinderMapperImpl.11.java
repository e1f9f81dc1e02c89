package com.torlavia.stockplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.AlertItemBindingImpl;
import o.BuyFirstBindingImpl;
import o.CreditItemBinding;
import o.FinanceChartBinding;
import o.FinanceGraphsBindingImpl;
import o.ProfitHeaderBinding;
import o.ScrollDividerBinding;
import o.SingleViewBindingImpl2;
import o.ViewholderCommonNewsHeaderBinding;
import o.ViewholderCommonNewsItemBinding;
import o.ViewholderCommunityStockplusPickBinding;
import o.ViewholderCommunityStockplusPickChildItemBinding;
import o.ViewholderDetailBoardPopularFooterBinding;
import o.ViewholderDetailCompanyCirculatingStocksForeignHoldingsBinding;
import o.ViewholderDetailCompanyCommentsBinding;
import o.ViewholderDetailCompanyCommentsItemBinding;
import o.ViewholderDetailCompanyInvestmentStatusBinding;
import o.ViewholderDetailCompanyInvestmentStatusItemBinding;
import o.ViewholderDetailCompanySalesCompositionBinding;
import o.ViewholderDetailCompanySalesCompositionItemBinding;
import o.ViewholderDetailCompanyShareholdersBinding;
import o.ViewholderDetailCompanyShareholdersItemBinding;
import o.ViewholderDetailCrixDailyTradeItemBinding;
import o.ViewholderDetailCrixOrderbookBidItemBinding;
import o.ViewholderDetailCrixOrderbookTradeBinding;
import o.ViewholderDetailCrixTickTradeItemBinding;
import o.ViewholderDetailDiagnosisFundamentalBinding;
import o.ViewholderDetailDiagnosisLeadInvestorBinding;
import o.ViewholderDetailDiagnosisTechFooterBinding;
import o.ViewholderDetailDiagnosisTechHeaderBinding;
import o.ViewholderDetailDiagnosisTechItemBinding;
import o.ViewholderDetailDividendCalculatorBinding;
import o.ViewholderDetailDividendHistoryBinding;
import o.ViewholderDetailDividendHistoryItemBinding;
import o.ViewholderDetailDividendSummaryBinding;
import o.ViewholderDetailDropdownAssetItemBinding;
import o.ViewholderDetailFinanceAnnouncementBinding;
import o.ViewholderDetailFinanceBarChartIndicatorsBinding;
import o.ViewholderDetailFinanceChartListInfoItemBinding;
import o.ViewholderDetailFinanceIndicatorCommentItemBinding;
import o.ViewholderDetailFinanceLineChartIndicatorBinding;
import o.ViewholderDetailFutureForeignDailyBinding;
import o.ViewholderDetailFutureForeignTradeBinding;
import o.ViewholderDetailFutureKoreaDailyBinding;
import o.ViewholderDetailInvestorBinding;
import o.ViewholderDetailNewsDisclosureYearHeaderBinding;
import o.ViewholderDetailProfitItemBinding;
import o.ViewholderDetailShortSellingBinding;
import o.ViewholderDetailSummaryAssetListBinding;
import o.ViewholderDetailSummaryAssetListItemBinding;

/**
 * This mapper turns a layout id and the tag found on the inflated root view into the binding class
 * for that layout. Only ids 451 to 500 are handled here, each mapped to exactly one layout file
 * and one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 451 to 500 after checking the view's layout tag.
  private static ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs a numeric id with one tag string and one binding class. All three must
    // change together. If a case number is moved without its tag, every view of that layout fails
    // the tag check and throws. If a tag is edited without its class, the wrong binding would be
    // built.
    switch (layoutId) {
      case 451: {
        // The tag is compared with the constant first, so a null tag makes equals return false
        // instead of throwing a NullPointerException. A view with no tag therefore reaches the
        // throw below, and its message reads "Received: null".
        if ("layout/viewholder_common_news_header_0".equals(tag)) {
          return new ViewholderCommonNewsHeaderBinding(component, view);
        }
        // A wrong tag is reported, never bound. Building a binding class against a view inflated
        // from a different layout would look up child views that are not there. The message names
        // the layout without the "layout/" prefix and "_0" suffix, and then appends the tag
        // actually seen.
        throw new IllegalArgumentException("The tag for viewholder_common_news_header is invalid. Received: " + tag);
      }
      case 452: {
        // Every tag ends in "_0", so only that exact string is accepted. A tag with any other
        // suffix for the same layout name fails the equals and throws.
        if ("layout/viewholder_common_news_item_0".equals(tag)) {
          return new ViewholderCommonNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_common_news_item is invalid. Received: " + tag);
      }
      case 453: {
        // The ids run in a contiguous block in layout-name order, from 451 for the news header to
        // 500 for the asset list item. Adding a layout in the middle of this block would shift
        // every later id.
        if ("layout/viewholder_community_stockplus_pick_0".equals(tag)) {
          return new ViewholderCommunityStockplusPickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_community_stockplus_pick is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/viewholder_community_stockplus_pick_child_item_0".equals(tag)) {
          return new ViewholderCommunityStockplusPickChildItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_community_stockplus_pick_child_item is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/viewholder_detail_board_popular_footer_0".equals(tag)) {
          return new ViewholderDetailBoardPopularFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_board_popular_footer is invalid. Received: " + tag);
      }
      case 456: {
        // Long layout names are matched in full. A prefix of the tag, or the name without the
        // "layout/" part, does not match.
        if ("layout/viewholder_detail_company_circulating_stocks_foreign_holdings_0".equals(tag)) {
          return new ViewholderDetailCompanyCirculatingStocksForeignHoldingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_circulating_stocks_foreign_holdings is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/viewholder_detail_company_comments_0".equals(tag)) {
          return new ViewholderDetailCompanyCommentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_comments is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/viewholder_detail_company_comments_item_0".equals(tag)) {
          return new ViewholderDetailCompanyCommentsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_comments_item is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/viewholder_detail_company_investment_status_0".equals(tag)) {
          return new ViewholderDetailCompanyInvestmentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_investment_status is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/viewholder_detail_company_investment_status_item_0".equals(tag)) {
          return new ViewholderDetailCompanyInvestmentStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_investment_status_item is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/viewholder_detail_company_sales_composition_0".equals(tag)) {
          return new ViewholderDetailCompanySalesCompositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_sales_composition is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/viewholder_detail_company_sales_composition_item_0".equals(tag)) {
          return new ViewholderDetailCompanySalesCompositionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_sales_composition_item is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/viewholder_detail_company_shareholders_0".equals(tag)) {
          return new ViewholderDetailCompanyShareholdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_shareholders is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/viewholder_detail_company_shareholders_item_0".equals(tag)) {
          return new ViewholderDetailCompanyShareholdersItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_company_shareholders_item is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/viewholder_detail_credit_0".equals(tag)) {
          // The layout viewholder_detail_credit is bound with CreditItemBinding. The class name
          // does not follow the layout name, so a search by layout name will not find this class.
          return new CreditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_credit is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/viewholder_detail_crix_daily_trade_item_0".equals(tag)) {
          return new ViewholderDetailCrixDailyTradeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_crix_daily_trade_item is invalid. Received: " + tag);
      }
      case 467: {
        // The ask and bid items of the orderbook are separate ids, 467 and 468, with separate
        // classes. A view inflated from one fails the tag check of the other.
        if ("layout/viewholder_detail_crix_orderbook_ask_item_0".equals(tag)) {
          // The tag here names the orderbook ask item, but the class built is
          // ScrollDividerBinding. The tag check alone decides which class is returned, so renaming
          // either side must keep this pairing intact.
          return new ScrollDividerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_crix_orderbook_ask_item is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/viewholder_detail_crix_orderbook_bid_item_0".equals(tag)) {
          return new ViewholderDetailCrixOrderbookBidItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_crix_orderbook_bid_item is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/viewholder_detail_crix_orderbook_trade_0".equals(tag)) {
          return new ViewholderDetailCrixOrderbookTradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_crix_orderbook_trade is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/viewholder_detail_crix_tick_trade_item_0".equals(tag)) {
          return new ViewholderDetailCrixTickTradeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_crix_tick_trade_item is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/viewholder_detail_diagnosis_fundamental_0".equals(tag)) {
          return new ViewholderDetailDiagnosisFundamentalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_diagnosis_fundamental is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/viewholder_detail_diagnosis_lead_investor_0".equals(tag)) {
          return new ViewholderDetailDiagnosisLeadInvestorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_diagnosis_lead_investor is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/viewholder_detail_diagnosis_tech_footer_0".equals(tag)) {
          return new ViewholderDetailDiagnosisTechFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_diagnosis_tech_footer is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/viewholder_detail_diagnosis_tech_header_0".equals(tag)) {
          return new ViewholderDetailDiagnosisTechHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_diagnosis_tech_header is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/viewholder_detail_diagnosis_tech_item_0".equals(tag)) {
          return new ViewholderDetailDiagnosisTechItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_diagnosis_tech_item is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/viewholder_detail_dividend_calculator_0".equals(tag)) {
          return new ViewholderDetailDividendCalculatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_dividend_calculator is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/viewholder_detail_dividend_history_0".equals(tag)) {
          return new ViewholderDetailDividendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_dividend_history is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/viewholder_detail_dividend_history_item_0".equals(tag)) {
          return new ViewholderDetailDividendHistoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_dividend_history_item is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/viewholder_detail_dividend_summary_0".equals(tag)) {
          return new ViewholderDetailDividendSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_dividend_summary is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/viewholder_detail_dividend_trend_0".equals(tag)) {
          // The dividend trend layout is bound with FinanceGraphsBindingImpl. This is one of
          // several cases where the class name differs from the layout name, and the tag string is
          // the only link between them.
          return new FinanceGraphsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_dividend_trend is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/viewholder_detail_dropdown_asset_item_0".equals(tag)) {
          return new ViewholderDetailDropdownAssetItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_dropdown_asset_item is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/viewholder_detail_finance_announcement_0".equals(tag)) {
          return new ViewholderDetailFinanceAnnouncementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_finance_announcement is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/viewholder_detail_finance_bar_chart_indicators_0".equals(tag)) {
          return new ViewholderDetailFinanceBarChartIndicatorsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_finance_bar_chart_indicators is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/viewholder_detail_finance_chart_list_0".equals(tag)) {
          // The finance chart list layout is bound with FinanceChartBinding. The neighbouring case
          // 485, the chart list info item, uses its own class, so these two must not be merged.
          return new FinanceChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_finance_chart_list is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/viewholder_detail_finance_chart_list_info_item_0".equals(tag)) {
          return new ViewholderDetailFinanceChartListInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_finance_chart_list_info_item is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/viewholder_detail_finance_indicator_comment_item_0".equals(tag)) {
          return new ViewholderDetailFinanceIndicatorCommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_finance_indicator_comment_item is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/viewholder_detail_finance_line_chart_indicator_0".equals(tag)) {
          return new ViewholderDetailFinanceLineChartIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_finance_line_chart_indicator is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/viewholder_detail_future_foreign_daily_0".equals(tag)) {
          return new ViewholderDetailFutureForeignDailyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_future_foreign_daily is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/viewholder_detail_future_foreign_trade_0".equals(tag)) {
          return new ViewholderDetailFutureForeignTradeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_future_foreign_trade is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/viewholder_detail_future_korea_daily_0".equals(tag)) {
          return new ViewholderDetailFutureKoreaDailyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_future_korea_daily is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/viewholder_detail_investor_0".equals(tag)) {
          return new ViewholderDetailInvestorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_investor is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/viewholder_detail_market_alarm_0".equals(tag)) {
          // The market alarm layout is bound with AlertItemBindingImpl. The tag string stays in
          // the layout file's naming, whatever the class is called.
          return new AlertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_market_alarm is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/viewholder_detail_news_disclosure_year_header_0".equals(tag)) {
          return new ViewholderDetailNewsDisclosureYearHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_news_disclosure_year_header is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/viewholder_detail_profit_empty_0".equals(tag)) {
          // The empty profit layout is bound with BuyFirstBindingImpl. It sits among the profit
          // cases 494 to 497, and each of those takes a different class.
          return new BuyFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_profit_empty is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/viewholder_detail_profit_footer_0".equals(tag)) {
          // The profit footer layout is bound with SingleViewBindingImpl2. Replacing it with a
          // class built for another layout would pass the tag check but mismatch the views.
          return new SingleViewBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_profit_footer is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/viewholder_detail_profit_header_0".equals(tag)) {
          // The profit header layout is bound with ProfitHeaderBinding. Case 497, the profit item,
          // is a separate layout with its own class.
          return new ProfitHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_profit_header is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/viewholder_detail_profit_item_0".equals(tag)) {
          return new ViewholderDetailProfitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_profit_item is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/viewholder_detail_short_selling_0".equals(tag)) {
          return new ViewholderDetailShortSellingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_short_selling is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/viewholder_detail_summary_asset_list_0".equals(tag)) {
          return new ViewholderDetailSummaryAssetListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_summary_asset_list is invalid. Received: " + tag);
      }
      case 500: {
        // Case 499, the summary asset list, and case 500, its item, differ only by the "_item"
        // part of the tag. Each id accepts only its own exact string.
        if ("layout/viewholder_detail_summary_asset_list_item_0".equals(tag)) {
          return new ViewholderDetailSummaryAssetListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_detail_summary_asset_list_item is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 451 to 500 falls through the switch and yields null rather than an
    // exception. A caller must treat null as "not handled here" and not as a failed inflation.
    // Returning something else would claim layouts this method does not know.
    return null;
  }

}
