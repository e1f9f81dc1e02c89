package com.torlavia.stockplus;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps generated layout resource ids to the int index each layout is known by in this mapper.
 * Layout ids come from R and can change between builds, so callers compare the stored index, not
 * the raw resource id. The index values assigned here are fixed numbers in this file and must stay
 * unique across every entry in the mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to binding layout indices
  private static final SparseIntArray layoutIdsPart3 = new SparseIntArray(718);

  /**
   * Fills layoutIdsPart3 with indices 501 through 718, one per layout, in the same order as the
   * layout names sort. That is 218 entries. The map was presized to 718, so these puts never grow
   * its backing arrays. Run it once before any lookup. SparseIntArray.get returns 0 for a key that
   * was never put, so a lookup that runs too early cannot be told apart from an unknown layout.
   * The method adds entries and never clears, so running it again rewrites the same pairs and
   * leaves the map unchanged.
   */
  private static void registerLayoutIdsPart3() {
    // The first index here is 501, not 1, so these values do not clash with indices assigned
    // elsewhere in the mapper. Inserting a new layout in the middle of this run means renumbering
    // every entry after it. Any code that compares against the old numbers has to move in step.
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_company, 501);
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_dividend, 502);
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_finance, 503);
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_header, 504);
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_header_more_data, 505);
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_header_tag, 506);
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_invest_opinion, 507);
    layoutIdsPart3.put(R.layout.viewholder_detail_summary_theme, 508);
    layoutIdsPart3.put(R.layout.viewholder_detail_trader_footer, 509);
    layoutIdsPart3.put(R.layout.viewholder_detail_trader_header, 510);
    layoutIdsPart3.put(R.layout.viewholder_detail_trader_item, 511);
    layoutIdsPart3.put(R.layout.viewholder_dividend_history_header, 512);
    layoutIdsPart3.put(R.layout.viewholder_dividend_history_item, 513);
    // SparseIntArray.put replaces the value when the key is already present. If two layout names
    // ever resolved to the same resource id, the later line would win silently and the earlier
    // layout would lose its index.
    layoutIdsPart3.put(R.layout.viewholder_empty_footer, 514);
    layoutIdsPart3.put(R.layout.viewholder_exit_ks_ad_item, 515);
    layoutIdsPart3.put(R.layout.viewholder_exit_tnk_ad_item, 516);
    layoutIdsPart3.put(R.layout.viewholder_expire_firm, 517);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_add_block, 518);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_feed_empty, 519);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_feed_header, 520);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_feed_sort, 521);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_header, 522);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_holding_group_banner, 523);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_profit, 524);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_stock, 525);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_group_stock_block, 526);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_menu_divider, 527);
    layoutIdsPart3.put(R.layout.viewholder_favorite_asset_menu_item, 528);
    layoutIdsPart3.put(R.layout.viewholder_favorite_average_calc_item, 529);
    layoutIdsPart3.put(R.layout.viewholder_favorite_stock_import_item, 530);
    layoutIdsPart3.put(R.layout.viewholder_fundamental_detail_factor_comment, 531);
    layoutIdsPart3.put(R.layout.viewholder_fundamental_sector_ranking, 532);
    layoutIdsPart3.put(R.layout.viewholder_fundamental_sector_ranking_header, 533);
    layoutIdsPart3.put(R.layout.viewholder_future_tick_trade, 534);
    layoutIdsPart3.put(R.layout.viewholder_holding_stock, 535);
    layoutIdsPart3.put(R.layout.viewholder_holding_summary, 536);
    layoutIdsPart3.put(R.layout.viewholder_import_holdingstock_benefit, 537);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_ai_keyword_footer, 538);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_ai_keyword_header, 539);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_ai_keyword_related_keyword, 540);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_ai_keyword_related_keyword_total_chip, 541);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_ai_keyword_related_stock, 542);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_ai_keyword_related_stock_item, 543);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_auto_complete_divider, 544);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_auto_complete_keyword, 545);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_auto_complete_stock, 546);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_chip_group, 547);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_community_header, 548);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_disclosure_header, 549);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_dummy_footer, 550);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_learning, 551);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_learning_header, 552);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_news_filter, 553);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_chart, 554);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_dividend_info, 555);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_financial_info, 556);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_header, 557);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_info, 558);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_item, 559);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_more, 560);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_unlisted_stock_chart, 561);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_stock_unlisted_stock_info, 562);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_tag, 563);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_theme_header, 564);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_theme_item, 565);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_theme_stock_item, 566);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_more, 567);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_news_empty, 568);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_related_keywords, 569);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_stock_info_summary, 570);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_stock_item_big, 571);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_stock_item_normal, 572);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_theme_item, 573);
    layoutIdsPart3.put(R.layout.viewholder_integrated_search_total_unlisted_stock_info_summary, 574);
    layoutIdsPart3.put(R.layout.viewholder_investment_company_detail_header, 575);
    layoutIdsPart3.put(R.layout.viewholder_investment_company_detail_item, 576);
    layoutIdsPart3.put(R.layout.viewholder_investment_recommendation_calendar_header_date, 577);
    layoutIdsPart3.put(R.layout.viewholder_investment_recommendation_calendar_header_week, 578);
    layoutIdsPart3.put(R.layout.viewholder_investment_recomment_ai_chart_analysis_section, 579);
    layoutIdsPart3.put(R.layout.viewholder_investment_recomment_ai_chart_analysis_stock_item, 580);
    layoutIdsPart3.put(R.layout.viewholder_league_detail_empty, 581);
    layoutIdsPart3.put(R.layout.viewholder_league_detail_filter, 582);
    layoutIdsPart3.put(R.layout.viewholder_league_detail_header, 583);
    layoutIdsPart3.put(R.layout.viewholder_league_detail_ranker, 584);
    layoutIdsPart3.put(R.layout.viewholder_league_detail_tab, 585);
    layoutIdsPart3.put(R.layout.viewholder_load_finish_guide, 586);
    layoutIdsPart3.put(R.layout.viewholder_lock_screen_asset, 587);
    layoutIdsPart3.put(R.layout.viewholder_lock_screen_footer, 588);
    layoutIdsPart3.put(R.layout.viewholder_lock_screen_upbit_holding_group_crix, 589);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_banner, 590);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_country_trading_trends, 591);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_country_trading_trends_item, 592);
    // Keys are kept sorted internally and found by binary search, so the order of these puts does
    // not affect lookups. Puts that arrive out of key order only cost extra array shifting while
    // the map is filled.
    layoutIdsPart3.put(R.layout.viewholder_market_trend_crypto_currency_data, 593);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_crypto_currency_featured, 594);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_crypto_currency_featured_footer, 595);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_crypto_currency_featured_grid, 596);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_crypto_currency_sort, 597);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_crypto_currency_tab, 598);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_foreign_indice_item, 599);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_future_item, 600);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_future_tab, 601);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_future_top_index, 602);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_global_index, 603);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_global_more, 604);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_global_row, 605);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_global_section, 606);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_global_tab, 607);
    layoutIdsPart3.put(R.layout.viewholder_market_trend_volumn_collection, 608);
    layoutIdsPart3.put(R.layout.viewholder_mission_information_web_view, 609);
    layoutIdsPart3.put(R.layout.viewholder_new_theme_item, 610);
    layoutIdsPart3.put(R.layout.viewholder_news_scrap, 611);
    layoutIdsPart3.put(R.layout.viewholder_notification_history, 612);
    layoutIdsPart3.put(R.layout.viewholder_notification_info, 613);
    layoutIdsPart3.put(R.layout.viewholder_onboarding_step, 614);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_ask_item, 615);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_bid_item, 616);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_52_week, 617);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_divider, 618);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_etf, 619);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_etf_tracking_difference, 620);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_forex, 621);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_limit_price, 622);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_pivot, 623);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_price_band, 624);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_trade_state, 625);
    layoutIdsPart3.put(R.layout.viewholder_orderbook_right_data_vi, 626);
    layoutIdsPart3.put(R.layout.viewholder_photo_viewer, 627);
    layoutIdsPart3.put(R.layout.viewholder_plus_friend, 628);
    layoutIdsPart3.put(R.layout.viewholder_plus_friend_detail_header, 629);
    layoutIdsPart3.put(R.layout.viewholder_plus_friend_home_header, 630);
    layoutIdsPart3.put(R.layout.viewholder_plus_friend_item, 631);
    layoutIdsPart3.put(R.layout.viewholder_popular_keyword_open_state, 632);
    layoutIdsPart3.put(R.layout.viewholder_post_content_attachment_image, 633);
    layoutIdsPart3.put(R.layout.viewholder_post_content_attachment_profit, 634);
    layoutIdsPart3.put(R.layout.viewholder_post_content_attachment_url_image, 635);
    layoutIdsPart3.put(R.layout.viewholder_post_content_body, 636);
    layoutIdsPart3.put(R.layout.viewholder_post_content_body_bottom, 637);
    layoutIdsPart3.put(R.layout.viewholder_post_detail_child_reply, 638);
    layoutIdsPart3.put(R.layout.viewholder_post_detail_empty_reply, 639);
    layoutIdsPart3.put(R.layout.viewholder_post_detail_load_more_child_reply, 640);
    layoutIdsPart3.put(R.layout.viewholder_post_detail_load_more_parent_reply, 641);
    layoutIdsPart3.put(R.layout.viewholder_post_detail_parent_reply, 642);
    layoutIdsPart3.put(R.layout.viewholder_post_detail_url_info, 643);
    layoutIdsPart3.put(R.layout.viewholder_post_feed, 644);
    layoutIdsPart3.put(R.layout.viewholder_post_feed_image, 645);
    layoutIdsPart3.put(R.layout.viewholder_post_list, 646);
    layoutIdsPart3.put(R.layout.viewholder_post_report, 647);
    layoutIdsPart3.put(R.layout.viewholder_post_write_stock_section_header, 648);
    layoutIdsPart3.put(R.layout.viewholder_preset_alarm_item, 649);
    layoutIdsPart3.put(R.layout.viewholder_preset_stock_footer, 650);
    layoutIdsPart3.put(R.layout.viewholder_preset_stock_item, 651);
    layoutIdsPart3.put(R.layout.viewholder_preset_stocks_header, 652);
    layoutIdsPart3.put(R.layout.viewholder_preset_theme_header, 653);
    layoutIdsPart3.put(R.layout.viewholder_preset_theme_item, 654);
    layoutIdsPart3.put(R.layout.viewholder_ranker_search_result, 655);
    layoutIdsPart3.put(R.layout.viewholder_real_time_server_test_item, 656);
    layoutIdsPart3.put(R.layout.viewholder_recommend_popular_keyword_item, 657);
    layoutIdsPart3.put(R.layout.viewholder_scrapped_news_header, 658);
    layoutIdsPart3.put(R.layout.viewholder_scrollable_date, 659);
    layoutIdsPart3.put(R.layout.viewholder_scrollable_dummy, 660);
    layoutIdsPart3.put(R.layout.viewholder_search_total_related_keyword_item, 661);
    layoutIdsPart3.put(R.layout.viewholder_security_firm_item, 662);
    // The layout name is used exactly as it appears in R. Renaming the resource file means
    // changing this reference as well, or the build fails at this line.
    layoutIdsPart3.put(R.layout.viewholder_security_firm_lmport, 663);
    layoutIdsPart3.put(R.layout.viewholder_signup_terms_agreement_item, 664);
    layoutIdsPart3.put(R.layout.viewholder_simple_list_dialog_item, 665);
    layoutIdsPart3.put(R.layout.viewholder_simulated_investment_firm, 666);
    layoutIdsPart3.put(R.layout.viewholder_simulated_investment_status_header, 667);
    layoutIdsPart3.put(R.layout.viewholder_simulated_investment_status_item, 668);
    layoutIdsPart3.put(R.layout.viewholder_stock_item_view_holder, 669);
    layoutIdsPart3.put(R.layout.viewholder_tag_item, 670);
    layoutIdsPart3.put(R.layout.viewholder_theme_dashboard, 671);
    layoutIdsPart3.put(R.layout.viewholder_theme_detail_footer, 672);
    layoutIdsPart3.put(R.layout.viewholder_theme_detail_relate_top, 673);
    layoutIdsPart3.put(R.layout.viewholder_theme_detail_stock_item, 674);
    layoutIdsPart3.put(R.layout.viewholder_theme_detail_stock_top_info, 675);
    layoutIdsPart3.put(R.layout.viewholder_theme_home_rate_sort, 676);
    layoutIdsPart3.put(R.layout.viewholder_theme_home_viewcount_filter, 677);
    layoutIdsPart3.put(R.layout.viewholder_theme_item, 678);
    layoutIdsPart3.put(R.layout.viewholder_theme_item_dashboard, 679);
    layoutIdsPart3.put(R.layout.viewholder_theme_search_more, 680);
    layoutIdsPart3.put(R.layout.viewholder_theme_search_result_top, 681);
    layoutIdsPart3.put(R.layout.viewholder_trade_security_header, 682);
    layoutIdsPart3.put(R.layout.viewholder_trade_security_item, 683);
    layoutIdsPart3.put(R.layout.viewholder_trading_detail_item, 684);
    layoutIdsPart3.put(R.layout.viewholder_trading_spec, 685);
    layoutIdsPart3.put(R.layout.viewholder_trading_spec_header, 686);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_deposits, 687);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_investor_item, 688);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_investor_time_front, 689);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_overall_detail_front, 690);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_overall_detail_header, 691);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_overall_detail_item, 692);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_overall_detail_item_child, 693);
    layoutIdsPart3.put(R.layout.viewholder_trading_trends_program_time, 694);
    layoutIdsPart3.put(R.layout.viewholder_upbit_holding_group_crix, 695);
    layoutIdsPart3.put(R.layout.viewholder_upbit_holding_group_crix_block, 696);
    layoutIdsPart3.put(R.layout.viewholder_upbit_holding_group_dashboard, 697);
    layoutIdsPart3.put(R.layout.viewholder_upbit_holding_group_header, 698);
    layoutIdsPart3.put(R.layout.viewholder_user_home_return_closed_header, 699);
    layoutIdsPart3.put(R.layout.viewholder_user_home_return_holding_stock, 700);
    layoutIdsPart3.put(R.layout.viewholder_user_home_return_opened_header, 701);
    layoutIdsPart3.put(R.layout.viewholder_user_home_return_summary_header, 702);
    layoutIdsPart3.put(R.layout.viewholder_user_level_footer, 703);
    layoutIdsPart3.put(R.layout.viewholder_user_level_section_1, 704);
    layoutIdsPart3.put(R.layout.viewholder_user_level_section_1_benefit, 705);
    layoutIdsPart3.put(R.layout.viewholder_user_level_section_2, 706);
    layoutIdsPart3.put(R.layout.viewholder_user_level_section_2_benefit, 707);
    layoutIdsPart3.put(R.layout.viewholder_user_level_section_3, 708);
    layoutIdsPart3.put(R.layout.viewholder_user_level_section_3_mission, 709);
    layoutIdsPart3.put(R.layout.viewholder_widget_favorite_asset_large, 710);
    layoutIdsPart3.put(R.layout.viewholder_widget_favorite_asset_small, 711);
    layoutIdsPart3.put(R.layout.viewholder_zendesk_request_agent_message_attachment, 712);
    layoutIdsPart3.put(R.layout.viewholder_zendesk_request_agent_message_text, 713);
    layoutIdsPart3.put(R.layout.viewholder_zendesk_request_date, 714);
    layoutIdsPart3.put(R.layout.viewholder_zendesk_request_footer, 715);
    layoutIdsPart3.put(R.layout.viewholder_zendesk_request_item, 716);
    layoutIdsPart3.put(R.layout.viewholder_zendesk_request_my_message_attachment, 717);
    // The last index, 718, equals the capacity passed to the SparseIntArray constructor. A layout
    // added after this line takes index 719 and pushes the map past its initial size.
    // SparseIntArray then grows its arrays on that put, which still works but loses the benefit of
    // presizing. Raise the constructor argument together with the new index to keep the two in
    // step.
    layoutIdsPart3.put(R.layout.viewholder_zendesk_request_my_message_text, 718);
  }

}
