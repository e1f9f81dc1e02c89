package com.torlavia.stockplus;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Binding mapper that resolves a layout tag string to its generated R.layout id. Lookups go
 * through the static map in LayoutIdLookup, so a layout missing from that map cannot be resolved
 * by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource keys to their R.layout ids.
  static final class LayoutIdLookup {
    /**
     * Shared static table from tag key to R.layout id. Its initial capacity of 719 is rounded up
     * by HashMap to a power of two, 1024 buckets. With the default load factor of 0.75, the table
     * rehashes only once it holds more than 768 entries (1024 × 0.75 = 768). Growing the
     * registered set past that point still works but costs one resize. HashMap is not
     * synchronized, so every put must finish before any other thread reads the map.
     */
    static final HashMap<String, Integer> layouts = new HashMap<>(719);

    // Registers the viewholder layouts.
    private static void putViewholderLayouts() {
      // For a concrete case, the resource viewholder_detail_summary_asset_list_item is registered
      // under the key "layout/viewholder_detail_summary_asset_list_item_0". Every entry below
      // follows this exact pattern.
      layouts.put("layout/viewholder_detail_summary_asset_list_item_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_asset_list_item);
      layouts.put("layout/viewholder_detail_summary_company_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_company);
      layouts.put("layout/viewholder_detail_summary_dividend_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_dividend);
      layouts.put("layout/viewholder_detail_summary_finance_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_finance);
      // The keys of this entry and the next two share a prefix but are separate strings. A lookup
      // matches the whole key, never a prefix, so the header key does not match header_more_data
      // or header_tag.
      layouts.put("layout/viewholder_detail_summary_header_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_header);
      layouts.put("layout/viewholder_detail_summary_header_more_data_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_header_more_data);
      layouts.put("layout/viewholder_detail_summary_header_tag_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_header_tag);
      layouts.put("layout/viewholder_detail_summary_invest_opinion_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_invest_opinion);
      layouts.put("layout/viewholder_detail_summary_theme_0", com.torlavia.stockplus.R.layout.viewholder_detail_summary_theme);
      layouts.put("layout/viewholder_detail_trader_footer_0", com.torlavia.stockplus.R.layout.viewholder_detail_trader_footer);
      layouts.put("layout/viewholder_detail_trader_header_0", com.torlavia.stockplus.R.layout.viewholder_detail_trader_header);
      layouts.put("layout/viewholder_detail_trader_item_0", com.torlavia.stockplus.R.layout.viewholder_detail_trader_item);
      layouts.put("layout/viewholder_dividend_history_header_0", com.torlavia.stockplus.R.layout.viewholder_dividend_history_header);
      layouts.put("layout/viewholder_dividend_history_item_0", com.torlavia.stockplus.R.layout.viewholder_dividend_history_item);
      layouts.put("layout/viewholder_empty_footer_0", com.torlavia.stockplus.R.layout.viewholder_empty_footer);
      layouts.put("layout/viewholder_exit_ks_ad_item_0", com.torlavia.stockplus.R.layout.viewholder_exit_ks_ad_item);
      layouts.put("layout/viewholder_exit_tnk_ad_item_0", com.torlavia.stockplus.R.layout.viewholder_exit_tnk_ad_item);
      layouts.put("layout/viewholder_expire_firm_0", com.torlavia.stockplus.R.layout.viewholder_expire_firm);
      layouts.put("layout/viewholder_favorite_asset_group_add_block_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_add_block);
      layouts.put("layout/viewholder_favorite_asset_group_feed_empty_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_feed_empty);
      layouts.put("layout/viewholder_favorite_asset_group_feed_header_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_feed_header);
      layouts.put("layout/viewholder_favorite_asset_group_feed_sort_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_feed_sort);
      layouts.put("layout/viewholder_favorite_asset_group_header_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_header);
      layouts.put("layout/viewholder_favorite_asset_group_holding_group_banner_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_holding_group_banner);
      layouts.put("layout/viewholder_favorite_asset_group_profit_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_profit);
      layouts.put("layout/viewholder_favorite_asset_group_stock_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_stock);
      layouts.put("layout/viewholder_favorite_asset_group_stock_block_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_group_stock_block);
      layouts.put("layout/viewholder_favorite_asset_menu_divider_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_menu_divider);
      layouts.put("layout/viewholder_favorite_asset_menu_item_0", com.torlavia.stockplus.R.layout.viewholder_favorite_asset_menu_item);
      layouts.put("layout/viewholder_favorite_average_calc_item_0", com.torlavia.stockplus.R.layout.viewholder_favorite_average_calc_item);
      layouts.put("layout/viewholder_favorite_stock_import_item_0", com.torlavia.stockplus.R.layout.viewholder_favorite_stock_import_item);
      layouts.put("layout/viewholder_fundamental_detail_factor_comment_0", com.torlavia.stockplus.R.layout.viewholder_fundamental_detail_factor_comment);
      layouts.put("layout/viewholder_fundamental_sector_ranking_0", com.torlavia.stockplus.R.layout.viewholder_fundamental_sector_ranking);
      layouts.put("layout/viewholder_fundamental_sector_ranking_header_0", com.torlavia.stockplus.R.layout.viewholder_fundamental_sector_ranking_header);
      layouts.put("layout/viewholder_future_tick_trade_0", com.torlavia.stockplus.R.layout.viewholder_future_tick_trade);
      layouts.put("layout/viewholder_holding_stock_0", com.torlavia.stockplus.R.layout.viewholder_holding_stock);
      layouts.put("layout/viewholder_holding_summary_0", com.torlavia.stockplus.R.layout.viewholder_holding_summary);
      layouts.put("layout/viewholder_import_holdingstock_benefit_0", com.torlavia.stockplus.R.layout.viewholder_import_holdingstock_benefit);
      layouts.put("layout/viewholder_integrated_search_ai_keyword_footer_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_footer);
      layouts.put("layout/viewholder_integrated_search_ai_keyword_header_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_header);
      layouts.put("layout/viewholder_integrated_search_ai_keyword_related_keyword_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_keyword);
      // Keys that end in a longer tail, such as "_total_chip_0", are still complete and separate.
      // Only the final "_0" is the suffix, and the rest is the resource name as it stands.
      layouts.put("layout/viewholder_integrated_search_ai_keyword_related_keyword_total_chip_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_keyword_total_chip);
      layouts.put("layout/viewholder_integrated_search_ai_keyword_related_stock_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_stock);
      layouts.put("layout/viewholder_integrated_search_ai_keyword_related_stock_item_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_ai_keyword_related_stock_item);
      layouts.put("layout/viewholder_integrated_search_auto_complete_divider_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_auto_complete_divider);
      layouts.put("layout/viewholder_integrated_search_auto_complete_keyword_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_auto_complete_keyword);
      layouts.put("layout/viewholder_integrated_search_auto_complete_stock_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_auto_complete_stock);
      layouts.put("layout/viewholder_integrated_search_chip_group_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_chip_group);
      layouts.put("layout/viewholder_integrated_search_community_header_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_community_header);
      layouts.put("layout/viewholder_integrated_search_disclosure_header_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_disclosure_header);
      layouts.put("layout/viewholder_integrated_search_dummy_footer_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_dummy_footer);
      layouts.put("layout/viewholder_integrated_search_learning_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_learning);
      layouts.put("layout/viewholder_integrated_search_learning_header_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_learning_header);
      layouts.put("layout/viewholder_integrated_search_news_filter_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_news_filter);
      layouts.put("layout/viewholder_integrated_search_stock_chart_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_chart);
      layouts.put("layout/viewholder_integrated_search_stock_dividend_info_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_dividend_info);
      layouts.put("layout/viewholder_integrated_search_stock_financial_info_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_financial_info);
      layouts.put("layout/viewholder_integrated_search_stock_header_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_header);
      layouts.put("layout/viewholder_integrated_search_stock_info_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_info);
      layouts.put("layout/viewholder_integrated_search_stock_item_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_item);
      layouts.put("layout/viewholder_integrated_search_stock_more_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_more);
      layouts.put("layout/viewholder_integrated_search_stock_unlisted_stock_chart_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_unlisted_stock_chart);
      layouts.put("layout/viewholder_integrated_search_stock_unlisted_stock_info_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_stock_unlisted_stock_info);
      layouts.put("layout/viewholder_integrated_search_tag_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_tag);
      layouts.put("layout/viewholder_integrated_search_theme_header_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_theme_header);
      layouts.put("layout/viewholder_integrated_search_theme_item_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_theme_item);
      layouts.put("layout/viewholder_integrated_search_theme_stock_item_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_theme_stock_item);
      layouts.put("layout/viewholder_integrated_search_total_more_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_more);
      layouts.put("layout/viewholder_integrated_search_total_news_empty_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_news_empty);
      layouts.put("layout/viewholder_integrated_search_total_related_keywords_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_related_keywords);
      layouts.put("layout/viewholder_integrated_search_total_stock_info_summary_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_stock_info_summary);
      // The _big and _normal variants are separate resources, each with its own key and id.
      // Renaming one of them requires changing both its key and its R.layout reference.
      layouts.put("layout/viewholder_integrated_search_total_stock_item_big_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_stock_item_big);
      layouts.put("layout/viewholder_integrated_search_total_stock_item_normal_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_stock_item_normal);
      layouts.put("layout/viewholder_integrated_search_total_theme_item_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_theme_item);
      layouts.put("layout/viewholder_integrated_search_total_unlisted_stock_info_summary_0", com.torlavia.stockplus.R.layout.viewholder_integrated_search_total_unlisted_stock_info_summary);
      layouts.put("layout/viewholder_investment_company_detail_header_0", com.torlavia.stockplus.R.layout.viewholder_investment_company_detail_header);
      layouts.put("layout/viewholder_investment_company_detail_item_0", com.torlavia.stockplus.R.layout.viewholder_investment_company_detail_item);
      layouts.put("layout/viewholder_investment_recommendation_calendar_header_date_0", com.torlavia.stockplus.R.layout.viewholder_investment_recommendation_calendar_header_date);
      layouts.put("layout/viewholder_investment_recommendation_calendar_header_week_0", com.torlavia.stockplus.R.layout.viewholder_investment_recommendation_calendar_header_week);
      layouts.put("layout/viewholder_investment_recomment_ai_chart_analysis_section_0", com.torlavia.stockplus.R.layout.viewholder_investment_recomment_ai_chart_analysis_section);
      layouts.put("layout/viewholder_investment_recomment_ai_chart_analysis_stock_item_0", com.torlavia.stockplus.R.layout.viewholder_investment_recomment_ai_chart_analysis_stock_item);
      layouts.put("layout/viewholder_league_detail_empty_0", com.torlavia.stockplus.R.layout.viewholder_league_detail_empty);
      layouts.put("layout/viewholder_league_detail_filter_0", com.torlavia.stockplus.R.layout.viewholder_league_detail_filter);
      layouts.put("layout/viewholder_league_detail_header_0", com.torlavia.stockplus.R.layout.viewholder_league_detail_header);
      layouts.put("layout/viewholder_league_detail_ranker_0", com.torlavia.stockplus.R.layout.viewholder_league_detail_ranker);
      layouts.put("layout/viewholder_league_detail_tab_0", com.torlavia.stockplus.R.layout.viewholder_league_detail_tab);
      layouts.put("layout/viewholder_load_finish_guide_0", com.torlavia.stockplus.R.layout.viewholder_load_finish_guide);
      layouts.put("layout/viewholder_lock_screen_asset_0", com.torlavia.stockplus.R.layout.viewholder_lock_screen_asset);
      layouts.put("layout/viewholder_lock_screen_footer_0", com.torlavia.stockplus.R.layout.viewholder_lock_screen_footer);
      layouts.put("layout/viewholder_lock_screen_upbit_holding_group_crix_0", com.torlavia.stockplus.R.layout.viewholder_lock_screen_upbit_holding_group_crix);
      layouts.put("layout/viewholder_market_trend_banner_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_banner);
      layouts.put("layout/viewholder_market_trend_country_trading_trends_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_country_trading_trends);
      layouts.put("layout/viewholder_market_trend_country_trading_trends_item_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_country_trading_trends_item);
      layouts.put("layout/viewholder_market_trend_crypto_currency_data_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_data);
      layouts.put("layout/viewholder_market_trend_crypto_currency_featured_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_featured);
      layouts.put("layout/viewholder_market_trend_crypto_currency_featured_footer_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_featured_footer);
      layouts.put("layout/viewholder_market_trend_crypto_currency_featured_grid_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_featured_grid);
      layouts.put("layout/viewholder_market_trend_crypto_currency_sort_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_sort);
      layouts.put("layout/viewholder_market_trend_crypto_currency_tab_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_crypto_currency_tab);
      layouts.put("layout/viewholder_market_trend_foreign_indice_item_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_foreign_indice_item);
      layouts.put("layout/viewholder_market_trend_future_item_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_future_item);
      layouts.put("layout/viewholder_market_trend_future_tab_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_future_tab);
      layouts.put("layout/viewholder_market_trend_future_top_index_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_future_top_index);
      layouts.put("layout/viewholder_market_trend_global_index_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_global_index);
      layouts.put("layout/viewholder_market_trend_global_more_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_global_more);
      layouts.put("layout/viewholder_market_trend_global_row_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_global_row);
      layouts.put("layout/viewholder_market_trend_global_section_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_global_section);
      layouts.put("layout/viewholder_market_trend_global_tab_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_global_tab);
      layouts.put("layout/viewholder_market_trend_volumn_collection_0", com.torlavia.stockplus.R.layout.viewholder_market_trend_volumn_collection);
      layouts.put("layout/viewholder_mission_information_web_view_0", com.torlavia.stockplus.R.layout.viewholder_mission_information_web_view);
      layouts.put("layout/viewholder_new_theme_item_0", com.torlavia.stockplus.R.layout.viewholder_new_theme_item);
      layouts.put("layout/viewholder_news_scrap_0", com.torlavia.stockplus.R.layout.viewholder_news_scrap);
      layouts.put("layout/viewholder_notification_history_0", com.torlavia.stockplus.R.layout.viewholder_notification_history);
      layouts.put("layout/viewholder_notification_info_0", com.torlavia.stockplus.R.layout.viewholder_notification_info);
      layouts.put("layout/viewholder_onboarding_step_0", com.torlavia.stockplus.R.layout.viewholder_onboarding_step);
      layouts.put("layout/viewholder_orderbook_ask_item_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_ask_item);
      layouts.put("layout/viewholder_orderbook_bid_item_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_bid_item);
      // The digits in "right_data_52_week" belong to the resource name. Only the final "_0" is the
      // suffix. Taking the number before the suffix as a layout index would give 52, which is
      // wrong here.
      layouts.put("layout/viewholder_orderbook_right_data_52_week_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_52_week);
      layouts.put("layout/viewholder_orderbook_right_data_divider_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_divider);
      layouts.put("layout/viewholder_orderbook_right_data_etf_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_etf);
      layouts.put("layout/viewholder_orderbook_right_data_etf_tracking_difference_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_etf_tracking_difference);
      layouts.put("layout/viewholder_orderbook_right_data_forex_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_forex);
      layouts.put("layout/viewholder_orderbook_right_data_limit_price_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_limit_price);
      layouts.put("layout/viewholder_orderbook_right_data_pivot_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_pivot);
      layouts.put("layout/viewholder_orderbook_right_data_price_band_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_price_band);
      layouts.put("layout/viewholder_orderbook_right_data_trade_state_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_trade_state);
      layouts.put("layout/viewholder_orderbook_right_data_vi_0", com.torlavia.stockplus.R.layout.viewholder_orderbook_right_data_vi);
      layouts.put("layout/viewholder_photo_viewer_0", com.torlavia.stockplus.R.layout.viewholder_photo_viewer);
      layouts.put("layout/viewholder_plus_friend_0", com.torlavia.stockplus.R.layout.viewholder_plus_friend);
      layouts.put("layout/viewholder_plus_friend_detail_header_0", com.torlavia.stockplus.R.layout.viewholder_plus_friend_detail_header);
      layouts.put("layout/viewholder_plus_friend_home_header_0", com.torlavia.stockplus.R.layout.viewholder_plus_friend_home_header);
      layouts.put("layout/viewholder_plus_friend_item_0", com.torlavia.stockplus.R.layout.viewholder_plus_friend_item);
      layouts.put("layout/viewholder_popular_keyword_open_state_0", com.torlavia.stockplus.R.layout.viewholder_popular_keyword_open_state);
      layouts.put("layout/viewholder_post_content_attachment_image_0", com.torlavia.stockplus.R.layout.viewholder_post_content_attachment_image);
      layouts.put("layout/viewholder_post_content_attachment_profit_0", com.torlavia.stockplus.R.layout.viewholder_post_content_attachment_profit);
      layouts.put("layout/viewholder_post_content_attachment_url_image_0", com.torlavia.stockplus.R.layout.viewholder_post_content_attachment_url_image);
      layouts.put("layout/viewholder_post_content_body_0", com.torlavia.stockplus.R.layout.viewholder_post_content_body);
      layouts.put("layout/viewholder_post_content_body_bottom_0", com.torlavia.stockplus.R.layout.viewholder_post_content_body_bottom);
      layouts.put("layout/viewholder_post_detail_child_reply_0", com.torlavia.stockplus.R.layout.viewholder_post_detail_child_reply);
      layouts.put("layout/viewholder_post_detail_empty_reply_0", com.torlavia.stockplus.R.layout.viewholder_post_detail_empty_reply);
      layouts.put("layout/viewholder_post_detail_load_more_child_reply_0", com.torlavia.stockplus.R.layout.viewholder_post_detail_load_more_child_reply);
      layouts.put("layout/viewholder_post_detail_load_more_parent_reply_0", com.torlavia.stockplus.R.layout.viewholder_post_detail_load_more_parent_reply);
      layouts.put("layout/viewholder_post_detail_parent_reply_0", com.torlavia.stockplus.R.layout.viewholder_post_detail_parent_reply);
      layouts.put("layout/viewholder_post_detail_url_info_0", com.torlavia.stockplus.R.layout.viewholder_post_detail_url_info);
      layouts.put("layout/viewholder_post_feed_0", com.torlavia.stockplus.R.layout.viewholder_post_feed);
      layouts.put("layout/viewholder_post_feed_image_0", com.torlavia.stockplus.R.layout.viewholder_post_feed_image);
      layouts.put("layout/viewholder_post_list_0", com.torlavia.stockplus.R.layout.viewholder_post_list);
      layouts.put("layout/viewholder_post_report_0", com.torlavia.stockplus.R.layout.viewholder_post_report);
      layouts.put("layout/viewholder_post_write_stock_section_header_0", com.torlavia.stockplus.R.layout.viewholder_post_write_stock_section_header);
      layouts.put("layout/viewholder_preset_alarm_item_0", com.torlavia.stockplus.R.layout.viewholder_preset_alarm_item);
      layouts.put("layout/viewholder_preset_stock_footer_0", com.torlavia.stockplus.R.layout.viewholder_preset_stock_footer);
      layouts.put("layout/viewholder_preset_stock_item_0", com.torlavia.stockplus.R.layout.viewholder_preset_stock_item);
      layouts.put("layout/viewholder_preset_stocks_header_0", com.torlavia.stockplus.R.layout.viewholder_preset_stocks_header);
      layouts.put("layout/viewholder_preset_theme_header_0", com.torlavia.stockplus.R.layout.viewholder_preset_theme_header);
      layouts.put("layout/viewholder_preset_theme_item_0", com.torlavia.stockplus.R.layout.viewholder_preset_theme_item);
      layouts.put("layout/viewholder_ranker_search_result_0", com.torlavia.stockplus.R.layout.viewholder_ranker_search_result);
      layouts.put("layout/viewholder_real_time_server_test_item_0", com.torlavia.stockplus.R.layout.viewholder_real_time_server_test_item);
      layouts.put("layout/viewholder_recommend_popular_keyword_item_0", com.torlavia.stockplus.R.layout.viewholder_recommend_popular_keyword_item);
      layouts.put("layout/viewholder_scrapped_news_header_0", com.torlavia.stockplus.R.layout.viewholder_scrapped_news_header);
      layouts.put("layout/viewholder_scrollable_date_0", com.torlavia.stockplus.R.layout.viewholder_scrollable_date);
      layouts.put("layout/viewholder_scrollable_dummy_0", com.torlavia.stockplus.R.layout.viewholder_scrollable_dummy);
      layouts.put("layout/viewholder_search_total_related_keyword_item_0", com.torlavia.stockplus.R.layout.viewholder_search_total_related_keyword_item);
      layouts.put("layout/viewholder_security_firm_item_0", com.torlavia.stockplus.R.layout.viewholder_security_firm_item);
      // The key uses the resource name exactly as spelled. Changing the spelling in the key alone
      // would cause a mismatch with the R.layout field and make the tag unresolvable.
      layouts.put("layout/viewholder_security_firm_lmport_0", com.torlavia.stockplus.R.layout.viewholder_security_firm_lmport);
      layouts.put("layout/viewholder_signup_terms_agreement_item_0", com.torlavia.stockplus.R.layout.viewholder_signup_terms_agreement_item);
      layouts.put("layout/viewholder_simple_list_dialog_item_0", com.torlavia.stockplus.R.layout.viewholder_simple_list_dialog_item);
      layouts.put("layout/viewholder_simulated_investment_firm_0", com.torlavia.stockplus.R.layout.viewholder_simulated_investment_firm);
      layouts.put("layout/viewholder_simulated_investment_status_header_0", com.torlavia.stockplus.R.layout.viewholder_simulated_investment_status_header);
      layouts.put("layout/viewholder_simulated_investment_status_item_0", com.torlavia.stockplus.R.layout.viewholder_simulated_investment_status_item);
      layouts.put("layout/viewholder_stock_item_view_holder_0", com.torlavia.stockplus.R.layout.viewholder_stock_item_view_holder);
      layouts.put("layout/viewholder_tag_item_0", com.torlavia.stockplus.R.layout.viewholder_tag_item);
      layouts.put("layout/viewholder_theme_dashboard_0", com.torlavia.stockplus.R.layout.viewholder_theme_dashboard);
      layouts.put("layout/viewholder_theme_detail_footer_0", com.torlavia.stockplus.R.layout.viewholder_theme_detail_footer);
      layouts.put("layout/viewholder_theme_detail_relate_top_0", com.torlavia.stockplus.R.layout.viewholder_theme_detail_relate_top);
      layouts.put("layout/viewholder_theme_detail_stock_item_0", com.torlavia.stockplus.R.layout.viewholder_theme_detail_stock_item);
      layouts.put("layout/viewholder_theme_detail_stock_top_info_0", com.torlavia.stockplus.R.layout.viewholder_theme_detail_stock_top_info);
      layouts.put("layout/viewholder_theme_home_rate_sort_0", com.torlavia.stockplus.R.layout.viewholder_theme_home_rate_sort);
      layouts.put("layout/viewholder_theme_home_viewcount_filter_0", com.torlavia.stockplus.R.layout.viewholder_theme_home_viewcount_filter);
      layouts.put("layout/viewholder_theme_item_0", com.torlavia.stockplus.R.layout.viewholder_theme_item);
      layouts.put("layout/viewholder_theme_item_dashboard_0", com.torlavia.stockplus.R.layout.viewholder_theme_item_dashboard);
      layouts.put("layout/viewholder_theme_search_more_0", com.torlavia.stockplus.R.layout.viewholder_theme_search_more);
      layouts.put("layout/viewholder_theme_search_result_top_0", com.torlavia.stockplus.R.layout.viewholder_theme_search_result_top);
      layouts.put("layout/viewholder_trade_security_header_0", com.torlavia.stockplus.R.layout.viewholder_trade_security_header);
      layouts.put("layout/viewholder_trade_security_item_0", com.torlavia.stockplus.R.layout.viewholder_trade_security_item);
      layouts.put("layout/viewholder_trading_detail_item_0", com.torlavia.stockplus.R.layout.viewholder_trading_detail_item);
      layouts.put("layout/viewholder_trading_spec_0", com.torlavia.stockplus.R.layout.viewholder_trading_spec);
      layouts.put("layout/viewholder_trading_spec_header_0", com.torlavia.stockplus.R.layout.viewholder_trading_spec_header);
      layouts.put("layout/viewholder_trading_trends_deposits_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_deposits);
      layouts.put("layout/viewholder_trading_trends_investor_item_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_investor_item);
      layouts.put("layout/viewholder_trading_trends_investor_time_front_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_investor_time_front);
      layouts.put("layout/viewholder_trading_trends_overall_detail_front_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_front);
      layouts.put("layout/viewholder_trading_trends_overall_detail_header_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_header);
      layouts.put("layout/viewholder_trading_trends_overall_detail_item_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_item);
      layouts.put("layout/viewholder_trading_trends_overall_detail_item_child_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_overall_detail_item_child);
      layouts.put("layout/viewholder_trading_trends_program_time_0", com.torlavia.stockplus.R.layout.viewholder_trading_trends_program_time);
      layouts.put("layout/viewholder_upbit_holding_group_crix_0", com.torlavia.stockplus.R.layout.viewholder_upbit_holding_group_crix);
      layouts.put("layout/viewholder_upbit_holding_group_crix_block_0", com.torlavia.stockplus.R.layout.viewholder_upbit_holding_group_crix_block);
      layouts.put("layout/viewholder_upbit_holding_group_dashboard_0", com.torlavia.stockplus.R.layout.viewholder_upbit_holding_group_dashboard);
      layouts.put("layout/viewholder_upbit_holding_group_header_0", com.torlavia.stockplus.R.layout.viewholder_upbit_holding_group_header);
      layouts.put("layout/viewholder_user_home_return_closed_header_0", com.torlavia.stockplus.R.layout.viewholder_user_home_return_closed_header);
      layouts.put("layout/viewholder_user_home_return_holding_stock_0", com.torlavia.stockplus.R.layout.viewholder_user_home_return_holding_stock);
      layouts.put("layout/viewholder_user_home_return_opened_header_0", com.torlavia.stockplus.R.layout.viewholder_user_home_return_opened_header);
      layouts.put("layout/viewholder_user_home_return_summary_header_0", com.torlavia.stockplus.R.layout.viewholder_user_home_return_summary_header);
      layouts.put("layout/viewholder_user_level_footer_0", com.torlavia.stockplus.R.layout.viewholder_user_level_footer);
      // The name ends with "_1", and the appended "_0" makes the key "…section_1_0". The "_1" and
      // "_0" are not two suffixes: "_1" is part of the resource name. The same holds for sections
      // 2 and 3 below.
      layouts.put("layout/viewholder_user_level_section_1_0", com.torlavia.stockplus.R.layout.viewholder_user_level_section_1);
      // The benefit variant of section 1 has its own key and id. It does not share an entry with
      // the plain section 1 layout, even though both names start with the same text.
      layouts.put("layout/viewholder_user_level_section_1_benefit_0", com.torlavia.stockplus.R.layout.viewholder_user_level_section_1_benefit);
      layouts.put("layout/viewholder_user_level_section_2_0", com.torlavia.stockplus.R.layout.viewholder_user_level_section_2);
      layouts.put("layout/viewholder_user_level_section_2_benefit_0", com.torlavia.stockplus.R.layout.viewholder_user_level_section_2_benefit);
      layouts.put("layout/viewholder_user_level_section_3_0", com.torlavia.stockplus.R.layout.viewholder_user_level_section_3);
      layouts.put("layout/viewholder_user_level_section_3_mission_0", com.torlavia.stockplus.R.layout.viewholder_user_level_section_3_mission);
      // Large and small widget layouts are separate resources with separate keys. A lookup for one
      // never returns the other's id.
      layouts.put("layout/viewholder_widget_favorite_asset_large_0", com.torlavia.stockplus.R.layout.viewholder_widget_favorite_asset_large);
      layouts.put("layout/viewholder_widget_favorite_asset_small_0", com.torlavia.stockplus.R.layout.viewholder_widget_favorite_asset_small);
      layouts.put("layout/viewholder_zendesk_request_agent_message_attachment_0", com.torlavia.stockplus.R.layout.viewholder_zendesk_request_agent_message_attachment);
      layouts.put("layout/viewholder_zendesk_request_agent_message_text_0", com.torlavia.stockplus.R.layout.viewholder_zendesk_request_agent_message_text);
      layouts.put("layout/viewholder_zendesk_request_date_0", com.torlavia.stockplus.R.layout.viewholder_zendesk_request_date);
      layouts.put("layout/viewholder_zendesk_request_footer_0", com.torlavia.stockplus.R.layout.viewholder_zendesk_request_footer);
      layouts.put("layout/viewholder_zendesk_request_item_0", com.torlavia.stockplus.R.layout.viewholder_zendesk_request_item);
      layouts.put("layout/viewholder_zendesk_request_my_message_attachment_0", com.torlavia.stockplus.R.layout.viewholder_zendesk_request_my_message_attachment);
      // This is the last viewholder entry. A new viewholder layout needs its own put here in the
      // same key format. Without it, the lookup returns null for that tag.
      layouts.put("layout/viewholder_zendesk_request_my_message_text_0", com.torlavia.stockplus.R.layout.viewholder_zendesk_request_my_message_text);
    }
  }
}
