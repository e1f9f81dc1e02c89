package com.torlavia.stockplus;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import o.ViewholderIntegratedSearchStockItemBinding;
import realtime.ViewholderIntegratedSearchLearningHeaderBinding;
import o.ViewholderLeagueDetailTabBinding;
import realtime.ViewholderLeagueDetailHeaderBinding;
import realtime.ViewholderLeagueDetailEmptyBinding;
import realtime.ViewholderMarketTrendCryptoCurrencyDataBinding;
import realtime.ViewholderIntegratedSearchStockDividendInfoBinding;
import realtime.ViewholderMarketTrendCountryTradingTrendsBinding;
import realtime.ViewholderLeagueDetailFilterBinding;
import realtime.ViewholderInvestmentCompanyDetailHeaderBinding;
import realtime.ViewholderIntegratedSearchStockMoreBinding;
import realtime.ViewholderIntegratedSearchNewsFilterBinding;
import realtime.ViewholderInvestmentRecommentAiChartAnalysisStockItemBinding;
import realtime.ViewholderMarketTrendBannerBinding;
import realtime.ViewholderIntegratedSearchStockHeaderBinding;
import realtime.ViewholderIntegratedSearchStockChartBinding;
import realtime.ViewholderTotalStockInfoSummaryBinding;
import realtime.ViewholderLeagueDetailRankerBinding;
import realtime.ViewholderInvestmentRecommentAiChartAnalysisSectionBinding;
import realtime.ViewholderIntegratedSearchThemeItemBinding;
import realtime.ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding;
import realtime.ViewholderIntegratedSearchTotalStockItemBigBinding;
import realtime.ViewholderMarketTrendCountryTradingTrendsItemBinding;
import realtime.ViewholderIntegratedSearchTagBinding;
import realtime.ViewholderLockScreenHoldingGroupCrixBinding;
import o.UnlistedStockChartBinding;
import o.SearchTotalMoreBindingImpl;
import o.SearchTotalRelatedKeywordsBindingImpl;
import realtime.ViewholderIntegratedSearchLearningBinding;
import o.FinancialSummaryBindingImpl;
import realtime.ViewholderIntegratedSearchTotalUnlistedStockInfoSummaryBinding;
import realtime.ViewholderIntegratedSearchTotalThemeItemBinding;
import realtime.ViewholderInvestmentRecommendationCalendarHeaderDateBinding;
import realtime.ViewholderInvestmentCompanyDetailItemBinding;
import realtime.ViewholderInvestmentRecommendationCalendarHeaderWeekBinding;
import realtime.ViewholderIntegratedSearchThemeStockItemBinding;
import realtime.ViewholderMarketTrendCryptoCurrencyFeaturedFooterBinding;
import realtime.ViewholderMarketTrendCryptoCurrencySortBinding;
import realtime.ViewholderMarketTrendCryptoCurrencyTabBinding;
import realtime.ViewholderMarketTrendFutureItemBinding;
import realtime.ViewholderMarketTrendForeignIndiceItemBinding;
import realtime.ViewholderIntegratedSearchTotalStockItemNormalBinding;
import realtime.ViewholderIntegratedSearchTotalNewsEmptyBinding;
import realtime.ViewholderLockScreenAssetBinding;
import realtime.ViewholderIntegratedSearchStockUnlistedStockInfoBinding;
import realtime.ViewholderIntegratedSearchThemeHeaderBinding;
import realtime.ViewholderLoadFinishGuideBinding;
import realtime.ViewholderLockScreenFooterBinding;
import realtime.ViewholderIntegratedSearchStockInfoBinding;
import realtime.ViewholderMarketTrendCryptoCurrencyFeaturedBinding;

/**
 * This mapper turns an internal layout id plus a root view into the generated binding for that
 * layout. It covers only the ids declared here, and anything else yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The layout ids are consecutive integers from 551 to 600, one per layout, with no gaps or
   * repeats. The switch below relies on them being distinct, because two equal values would not
   * compile as case labels. A new layout needs an unused value, and renumbering one constant
   * changes which binding that id produces.
   */
  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHLEARNING = 551;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHLEARNINGHEADER = 552;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHNEWSFILTER = 553;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKCHART = 554;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKDIVIDENDINFO = 555;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKFINANCIALINFO = 556;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKHEADER = 557;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKINFO = 558;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKITEM = 559;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKMORE = 560;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKUNLISTEDSTOCKCHART = 561;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKUNLISTEDSTOCKINFO = 562;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTAG = 563;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTHEMEHEADER = 564;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTHEMEITEM = 565;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTHEMESTOCKITEM = 566;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALMORE = 567;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALNEWSEMPTY = 568;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALRELATEDKEYWORDS = 569;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALSTOCKINFOSUMMARY = 570;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALSTOCKITEMBIG = 571;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALSTOCKITEMNORMAL = 572;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALTHEMEITEM = 573;

  private static final int LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALUNLISTEDSTOCKINFOSUMMARY = 574;

  private static final int LAYOUT_VIEWHOLDERINVESTMENTCOMPANYDETAILHEADER = 575;

  private static final int LAYOUT_VIEWHOLDERINVESTMENTCOMPANYDETAILITEM = 576;

  private static final int LAYOUT_VIEWHOLDERINVESTMENTRECOMMENDATIONCALENDARHEADERDATE = 577;

  private static final int LAYOUT_VIEWHOLDERINVESTMENTRECOMMENDATIONCALENDARHEADERWEEK = 578;

  private static final int LAYOUT_VIEWHOLDERINVESTMENTRECOMMENTAICHARTANALYSISSECTION = 579;

  private static final int LAYOUT_VIEWHOLDERINVESTMENTRECOMMENTAICHARTANALYSISSTOCKITEM = 580;

  private static final int LAYOUT_VIEWHOLDERLEAGUEDETAILEMPTY = 581;

  private static final int LAYOUT_VIEWHOLDERLEAGUEDETAILFILTER = 582;

  private static final int LAYOUT_VIEWHOLDERLEAGUEDETAILHEADER = 583;

  private static final int LAYOUT_VIEWHOLDERLEAGUEDETAILRANKER = 584;

  private static final int LAYOUT_VIEWHOLDERLEAGUEDETAILTAB = 585;

  private static final int LAYOUT_VIEWHOLDERLOADFINISHGUIDE = 586;

  private static final int LAYOUT_VIEWHOLDERLOCKSCREENASSET = 587;

  private static final int LAYOUT_VIEWHOLDERLOCKSCREENFOOTER = 588;

  private static final int LAYOUT_VIEWHOLDERLOCKSCREENHOLDINGGROUPCRIX = 589;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDBANNER = 590;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCOUNTRYTRADINGTRENDS = 591;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCOUNTRYTRADINGTRENDSITEM = 592;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYDATA = 593;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYFEATURED = 594;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYFEATUREDFOOTER = 595;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYFEATUREDGRID = 596;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYSORT = 597;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYTAB = 598;

  private static final int LAYOUT_VIEWHOLDERMARKETTRENDFOREIGNINDICEITEM = 599;

  /**
   * 600 is the highest id in this mapper. 551 through 600 gives exactly 50 layouts, matching the
   * 50 cases in the switch.
   */
  private static final int LAYOUT_VIEWHOLDERMARKETTRENDFUTUREITEM = 600;

  // Creates the binding for an internal layout id after checking the root view's tag.
  private static ViewDataBinding createLayoutBinding(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    // Each case checks the id first and then the tag. A view whose tag is null or belongs to
    // another layout always throws IllegalArgumentException and never silently gets the wrong
    // binding. String.equals on a null tag returns false, so a missing tag takes the throw path,
    // and the message shows "Received: null".
    switch(layoutId) {
      // The pattern here repeats in every case. If the tag matches, it returns a new binding for
      // the given view. Otherwise it throws, with the layout name and the received tag in the
      // message. No case falls through, because each one ends in a return or a throw.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHLEARNING: {
        // The tag must match the full resource-style string exactly, including the "layout/"
        // prefix and the "_0" suffix. Changing the tag text in the layout without changing this
        // literal makes every inflation of that layout throw.
        if ("layout/viewholder_integrated_search_learning_0".equals(tag)) {
          return new ViewholderIntegratedSearchLearningBinding(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix. That lets
        // the expected name be read next to the actual tag value.
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_learning is invalid. Received: " + tag);
      }
      // Header and item layouts get separate ids and separate binding classes. A view inflated
      // from one cannot be bound as the other, because its tag will not match.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHLEARNINGHEADER: {
        if ("layout/viewholder_integrated_search_learning_header_0".equals(tag)) {
          return new ViewholderIntegratedSearchLearningHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_learning_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHNEWSFILTER: {
        if ("layout/viewholder_integrated_search_news_filter_0".equals(tag)) {
          return new ViewholderIntegratedSearchNewsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_news_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKCHART: {
        if ("layout/viewholder_integrated_search_stock_chart_0".equals(tag)) {
          return new ViewholderIntegratedSearchStockChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKDIVIDENDINFO: {
        if ("layout/viewholder_integrated_search_stock_dividend_info_0".equals(tag)) {
          return new ViewholderIntegratedSearchStockDividendInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_dividend_info is invalid. Received: " + tag);
      }
      // The binding class here does not follow the layout's name. This id creates
      // FinancialSummaryBindingImpl, so renaming either the constant or the class will not show
      // the pairing by name. Keep this id, tag string and class together when editing.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKFINANCIALINFO: {
        if ("layout/viewholder_integrated_search_stock_financial_info_0".equals(tag)) {
          return new FinancialSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_financial_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKHEADER: {
        if ("layout/viewholder_integrated_search_stock_header_0".equals(tag)) {
          return new ViewholderIntegratedSearchStockHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_header is invalid. Received: " + tag);
      }
      // stock_info and stock_unlisted_stock_info are distinct layouts with distinct tags. Both
      // checks use exact equality, so neither string can satisfy the other's case.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKINFO: {
        if ("layout/viewholder_integrated_search_stock_info_0".equals(tag)) {
          return new ViewholderIntegratedSearchStockInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKITEM: {
        if ("layout/viewholder_integrated_search_stock_item_0".equals(tag)) {
          return new ViewholderIntegratedSearchStockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKMORE: {
        if ("layout/viewholder_integrated_search_stock_more_0".equals(tag)) {
          return new ViewholderIntegratedSearchStockMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_more is invalid. Received: " + tag);
      }
      // This id pairs with UnlistedStockChartBinding, not a class named after the layout. The tag
      // string is the only link between the layout and this class.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKUNLISTEDSTOCKCHART: {
        if ("layout/viewholder_integrated_search_stock_unlisted_stock_chart_0".equals(tag)) {
          return new UnlistedStockChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_unlisted_stock_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHSTOCKUNLISTEDSTOCKINFO: {
        if ("layout/viewholder_integrated_search_stock_unlisted_stock_info_0".equals(tag)) {
          return new ViewholderIntegratedSearchStockUnlistedStockInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_stock_unlisted_stock_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTAG: {
        if ("layout/viewholder_integrated_search_tag_0".equals(tag)) {
          return new ViewholderIntegratedSearchTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTHEMEHEADER: {
        if ("layout/viewholder_integrated_search_theme_header_0".equals(tag)) {
          return new ViewholderIntegratedSearchThemeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_theme_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTHEMEITEM: {
        if ("layout/viewholder_integrated_search_theme_item_0".equals(tag)) {
          return new ViewholderIntegratedSearchThemeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_theme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTHEMESTOCKITEM: {
        if ("layout/viewholder_integrated_search_theme_stock_item_0".equals(tag)) {
          return new ViewholderIntegratedSearchThemeStockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_theme_stock_item is invalid. Received: " + tag);
      }
      // This id pairs with SearchTotalMoreBindingImpl. The case body is the only place that ties
      // the total_more layout to that class.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALMORE: {
        if ("layout/viewholder_integrated_search_total_more_0".equals(tag)) {
          return new SearchTotalMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_more is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALNEWSEMPTY: {
        if ("layout/viewholder_integrated_search_total_news_empty_0".equals(tag)) {
          return new ViewholderIntegratedSearchTotalNewsEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_news_empty is invalid. Received: " + tag);
      }
      // This id pairs with SearchTotalRelatedKeywordsBindingImpl, whose name differs from the
      // layout name. Keep the pairing intact when moving cases.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALRELATEDKEYWORDS: {
        if ("layout/viewholder_integrated_search_total_related_keywords_0".equals(tag)) {
          return new SearchTotalRelatedKeywordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_related_keywords is invalid. Received: " + tag);
      }
      // The constant and tag say integrated_search_total_stock_info_summary, but the class created
      // is ViewholderTotalStockInfoSummaryBinding. The class name drops the "IntegratedSearch"
      // part.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALSTOCKINFOSUMMARY: {
        if ("layout/viewholder_integrated_search_total_stock_info_summary_0".equals(tag)) {
          return new ViewholderTotalStockInfoSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_stock_info_summary is invalid. Received: " + tag);
      }
      // The big and normal stock item layouts differ only in their suffix. Exact matching keeps
      // them apart, so a view from one cannot be given the other's binding.
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALSTOCKITEMBIG: {
        if ("layout/viewholder_integrated_search_total_stock_item_big_0".equals(tag)) {
          return new ViewholderIntegratedSearchTotalStockItemBigBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_stock_item_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALSTOCKITEMNORMAL: {
        if ("layout/viewholder_integrated_search_total_stock_item_normal_0".equals(tag)) {
          return new ViewholderIntegratedSearchTotalStockItemNormalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_stock_item_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALTHEMEITEM: {
        if ("layout/viewholder_integrated_search_total_theme_item_0".equals(tag)) {
          return new ViewholderIntegratedSearchTotalThemeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_theme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINTEGRATEDSEARCHTOTALUNLISTEDSTOCKINFOSUMMARY: {
        if ("layout/viewholder_integrated_search_total_unlisted_stock_info_summary_0".equals(tag)) {
          return new ViewholderIntegratedSearchTotalUnlistedStockInfoSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_integrated_search_total_unlisted_stock_info_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINVESTMENTCOMPANYDETAILHEADER: {
        if ("layout/viewholder_investment_company_detail_header_0".equals(tag)) {
          return new ViewholderInvestmentCompanyDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_investment_company_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINVESTMENTCOMPANYDETAILITEM: {
        if ("layout/viewholder_investment_company_detail_item_0".equals(tag)) {
          return new ViewholderInvestmentCompanyDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_investment_company_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINVESTMENTRECOMMENDATIONCALENDARHEADERDATE: {
        if ("layout/viewholder_investment_recommendation_calendar_header_date_0".equals(tag)) {
          return new ViewholderInvestmentRecommendationCalendarHeaderDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_investment_recommendation_calendar_header_date is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINVESTMENTRECOMMENDATIONCALENDARHEADERWEEK: {
        if ("layout/viewholder_investment_recommendation_calendar_header_week_0".equals(tag)) {
          return new ViewholderInvestmentRecommendationCalendarHeaderWeekBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_investment_recommendation_calendar_header_week is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINVESTMENTRECOMMENTAICHARTANALYSISSECTION: {
        if ("layout/viewholder_investment_recomment_ai_chart_analysis_section_0".equals(tag)) {
          return new ViewholderInvestmentRecommentAiChartAnalysisSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_investment_recomment_ai_chart_analysis_section is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERINVESTMENTRECOMMENTAICHARTANALYSISSTOCKITEM: {
        if ("layout/viewholder_investment_recomment_ai_chart_analysis_stock_item_0".equals(tag)) {
          return new ViewholderInvestmentRecommentAiChartAnalysisStockItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_investment_recomment_ai_chart_analysis_stock_item is invalid. Received: " + tag);
      }
      // The empty, filter, header, ranker and tab layouts form a run of ids from 581 to 585.
      // Inserting a layout into the middle would mean renumbering everything after it.
      case  LAYOUT_VIEWHOLDERLEAGUEDETAILEMPTY: {
        if ("layout/viewholder_league_detail_empty_0".equals(tag)) {
          return new ViewholderLeagueDetailEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_league_detail_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLEAGUEDETAILFILTER: {
        if ("layout/viewholder_league_detail_filter_0".equals(tag)) {
          return new ViewholderLeagueDetailFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_league_detail_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLEAGUEDETAILHEADER: {
        if ("layout/viewholder_league_detail_header_0".equals(tag)) {
          return new ViewholderLeagueDetailHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_league_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLEAGUEDETAILRANKER: {
        if ("layout/viewholder_league_detail_ranker_0".equals(tag)) {
          return new ViewholderLeagueDetailRankerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_league_detail_ranker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLEAGUEDETAILTAB: {
        if ("layout/viewholder_league_detail_tab_0".equals(tag)) {
          return new ViewholderLeagueDetailTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_league_detail_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOADFINISHGUIDE: {
        if ("layout/viewholder_load_finish_guide_0".equals(tag)) {
          return new ViewholderLoadFinishGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_load_finish_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOCKSCREENASSET: {
        if ("layout/viewholder_lock_screen_asset_0".equals(tag)) {
          return new ViewholderLockScreenAssetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_lock_screen_asset is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERLOCKSCREENFOOTER: {
        if ("layout/viewholder_lock_screen_footer_0".equals(tag)) {
          return new ViewholderLockScreenFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_lock_screen_footer is invalid. Received: " + tag);
      }
      // The constant name omits one word that the tag string contains. Match on the tag literal,
      // not on the constant's spelling, when checking this case.
      case  LAYOUT_VIEWHOLDERLOCKSCREENHOLDINGGROUPCRIX: {
        if ("layout/viewholder_lock_screen_upbit_holding_group_crix_0".equals(tag)) {
          return new ViewholderLockScreenHoldingGroupCrixBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_lock_screen_upbit_holding_group_crix is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDBANNER: {
        if ("layout/viewholder_market_trend_banner_0".equals(tag)) {
          return new ViewholderMarketTrendBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDCOUNTRYTRADINGTRENDS: {
        if ("layout/viewholder_market_trend_country_trading_trends_0".equals(tag)) {
          return new ViewholderMarketTrendCountryTradingTrendsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_country_trading_trends is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDCOUNTRYTRADINGTRENDSITEM: {
        if ("layout/viewholder_market_trend_country_trading_trends_item_0".equals(tag)) {
          return new ViewholderMarketTrendCountryTradingTrendsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_country_trading_trends_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYDATA: {
        if ("layout/viewholder_market_trend_crypto_currency_data_0".equals(tag)) {
          return new ViewholderMarketTrendCryptoCurrencyDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_crypto_currency_data is invalid. Received: " + tag);
      }
      // featured, featured_footer and featured_grid share a prefix. Each tag is compared in full,
      // so a tag for featured_grid does not match the featured case.
      case  LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYFEATURED: {
        if ("layout/viewholder_market_trend_crypto_currency_featured_0".equals(tag)) {
          return new ViewholderMarketTrendCryptoCurrencyFeaturedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_crypto_currency_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYFEATUREDFOOTER: {
        if ("layout/viewholder_market_trend_crypto_currency_featured_footer_0".equals(tag)) {
          return new ViewholderMarketTrendCryptoCurrencyFeaturedFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_crypto_currency_featured_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYFEATUREDGRID: {
        if ("layout/viewholder_market_trend_crypto_currency_featured_grid_0".equals(tag)) {
          return new ViewholderMarketTrendCryptoCurrencyFeaturedGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_crypto_currency_featured_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYSORT: {
        if ("layout/viewholder_market_trend_crypto_currency_sort_0".equals(tag)) {
          return new ViewholderMarketTrendCryptoCurrencySortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_crypto_currency_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDCRYPTOCURRENCYTAB: {
        if ("layout/viewholder_market_trend_crypto_currency_tab_0".equals(tag)) {
          return new ViewholderMarketTrendCryptoCurrencyTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_crypto_currency_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERMARKETTRENDFOREIGNINDICEITEM: {
        if ("layout/viewholder_market_trend_foreign_indice_item_0".equals(tag)) {
          return new ViewholderMarketTrendForeignIndiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_foreign_indice_item is invalid. Received: " + tag);
      }
      // This is the last case. Adding a layout means adding a constant, a case with its exact tag
      // string, and the binding class it creates, or the new id returns null.
      case  LAYOUT_VIEWHOLDERMARKETTRENDFUTUREITEM: {
        if ("layout/viewholder_market_trend_future_item_0".equals(tag)) {
          return new ViewholderMarketTrendFutureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for viewholder_market_trend_future_item is invalid. Received: " + tag);
      }
    }
    // Any layout id outside 551 to 600 falls through the switch and gets null rather than an
    // exception. A caller must treat null as "not a layout this mapper knows" and must not
    // dereference it. Only the ids listed above ever produce a binding here.
    return null;
  }

}
