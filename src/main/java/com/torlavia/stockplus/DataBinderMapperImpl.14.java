package com.torlavia.stockplus;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import o.AssetChangeBinding;
import o.AssetGroupListItemBinding;
import o.ClickableDummyBinding;
import o.CommunityFollowItemBinding;
import o.EmptyTextBinding;
import o.OrderBookRightDataBinding;
import o.OrderbookRightItemBinding;
import o.OrderbookRightPanelBinding;
import o.PostAttachedUrlContainerBinding;
import o.PostImageAttachmentBinding;
import o.PostItemBlindBinding;
import o.ProfileTextBinding;
import o.ProfitAccountItemBinding;
import o.SingleFrameBinding;
import o.ThemeFilterLayoutBinding;
import o.ThemeRateLayoutBinding;
import o.TitleCheckItemBinding;
import o.UserLevelBenefitBinding;
import o.UserLevelSection3Binding;
import databinding.ViewholderExchangeHoldingGroupCrixBinding;
import databinding.ViewholderExchangeHoldingGroupCrixBlockBinding;
import databinding.ViewholderMarketTrendFutureTabBinding;
import databinding.ViewholderMarketTrendFutureTopIndexBinding;
import databinding.ViewholderMarketTrendGlobalIndexBinding;
import databinding.ViewholderMarketTrendGlobalMoreBinding;
import databinding.ViewholderMarketTrendGlobalRowBinding;
import databinding.ViewholderMarketTrendGlobalSectionBinding;
import databinding.ViewholderMarketTrendGlobalTabBinding;
import databinding.ViewholderMarketTrendVolumnCollectionBinding;
import databinding.ViewholderMissionInformationWebViewBinding;
import databinding.ViewholderNewThemeItemBinding;
import databinding.ViewholderNewsScrapBinding;
import databinding.ViewholderNotificationHistoryBinding;
import databinding.ViewholderNotificationInfoBinding;
import databinding.ViewholderOnboardingStepBinding;
import databinding.ViewholderOrderbookAskItemBinding;
import databinding.ViewholderOrderbookBidItemBinding;
import databinding.ViewholderOrderbookRightDataEtfTrackingDifferenceBinding;
import databinding.ViewholderOrderbookRightDataLimitPriceBinding;
import databinding.ViewholderOrderbookRightDataPivotBinding;
import databinding.ViewholderOrderbookRightDataPriceBandBinding;
import databinding.ViewholderOrderbookRightDataTradeStateBinding;
import databinding.ViewholderOrderbookRightDataViBinding;
import databinding.ViewholderPhotoViewerBinding;
import databinding.ViewholderPlusFriendBinding;
import databinding.ViewholderPlusFriendDetailHeaderBinding;
import databinding.ViewholderPlusFriendHomeHeaderBinding;
import databinding.ViewholderPlusFriendItemBinding;
import databinding.ViewholderPopularKeywordOpenStateBinding;
import databinding.ViewholderPostContentAttachmentImageBinding;
import databinding.ViewholderPostContentAttachmentProfitBinding;
import databinding.ViewholderPostContentAttachmentUrlImageBinding;
import databinding.ViewholderPostContentBodyBinding;
import databinding.ViewholderPostContentBodyBottomBinding;
import databinding.ViewholderPostDetailChildReplyBinding;
import databinding.ViewholderPostDetailEmptyReplyBinding;
import databinding.ViewholderPostDetailLoadMoreChildReplyBinding;
import databinding.ViewholderPostDetailParentReplyBinding;
import databinding.ViewholderPostFeedBinding;
import databinding.ViewholderPostWriteStockSectionHeaderBinding;
import databinding.ViewholderPresetAlarmItemBinding;
import databinding.ViewholderPresetStockFooterBinding;
import databinding.ViewholderPresetStockItemBinding;
import databinding.ViewholderPresetStocksHeaderBinding;
import databinding.ViewholderPresetThemeHeaderBinding;
import databinding.ViewholderPresetThemeItemBinding;
import databinding.ViewholderRankerSearchResultBinding;
import databinding.ViewholderRealTimeServerTestItemBinding;
import databinding.ViewholderRecommendPopularKeywordItemBinding;
import databinding.ViewholderScrappedNewsHeaderBinding;
import databinding.ViewholderScrollableDateBinding;
import databinding.ViewholderScrollableDummyBinding;
import databinding.ViewholderSearchTotalRelatedKeywordItemBinding;
import databinding.ViewholderSecurityFirmItemBinding;
import databinding.ViewholderSecurityFirmLmportBinding;
import databinding.ViewholderSignupTermsAgreementItemBinding;
import databinding.ViewholderSimpleListDialogItemBinding;
import databinding.ViewholderSimulatedInvestmentFirmBinding;
import databinding.ViewholderSimulatedInvestmentStatusHeaderBinding;
import databinding.ViewholderSimulatedInvestmentStatusItemBinding;
import databinding.ViewholderStockItemViewHolderBinding;
import databinding.ViewholderTagItemBinding;
import databinding.ViewholderThemeDashboardBinding;
import databinding.ViewholderThemeDetailFooterBinding;
import databinding.ViewholderThemeDetailRelateTopBinding;
import databinding.ViewholderThemeDetailStockItemBinding;
import databinding.ViewholderThemeHomeRateSortBinding;
import databinding.ViewholderThemeItemBinding;
import databinding.ViewholderThemeItemDashboardBinding;
import databinding.ViewholderThemeSearchMoreBinding;
import databinding.ViewholderThemeSearchResultTopBinding;
import databinding.ViewholderTradeSecurityHeaderBinding;
import databinding.ViewholderTradeSecurityItemBinding;
import databinding.ViewholderTradingDetailItemBinding;
import databinding.ViewholderTradingSpecBinding;
import databinding.ViewholderTradingSpecHeaderBinding;
import databinding.ViewholderTradingTrendsDepositsBinding;
import databinding.ViewholderTradingTrendsInvestorItemBinding;
import databinding.ViewholderTradingTrendsInvestorTimeFrontBinding;
import databinding.ViewholderTradingTrendsOverallDetailFrontBinding;
import databinding.ViewholderTradingTrendsOverallDetailHeaderBinding;
import databinding.ViewholderTradingTrendsOverallDetailItemBinding;
import databinding.ViewholderTradingTrendsOverallDetailItemChildBinding;
import databinding.ViewholderTradingTrendsProgramTimeBinding;
import databinding.ViewholderUserHomeReturnHoldingStockBinding;
import databinding.ViewholderUserHomeReturnOpenedHeaderBinding;
import databinding.ViewholderUserHomeReturnSummaryHeaderBinding;
import databinding.ViewholderUserLevelFooterBinding;
import databinding.ViewholderUserLevelSection1BenefitBinding;
import databinding.ViewholderUserLevelSection1Binding;
import databinding.ViewholderUserLevelSection2Binding;
import databinding.ViewholderUserLevelSection3MissionBinding;
import databinding.ViewholderWidgetFavoriteAssetSmallBinding;
import databinding.ViewholderZendeskRequestAgentMessageTextBinding;
import databinding.ViewholderZendeskRequestDateBinding;
import databinding.ViewholderZendeskRequestFooterBinding;
import databinding.ViewholderZendeskRequestItemBinding;
import databinding.ViewholderZendeskRequestMyMessageTextBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each global layout resource id to a local id from 1 to 718. Ids that are not registered
     * read back as 0, so 0 means "not handled by this mapper". The initial capacity of 718 matches
     * the highest local id, so filling the table never has to grow it.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(718);

    /**
     * Builds the binding for a single inflated root view. The global LayoutId is first turned into
     * a local id, and the root's tag then has to name exactly that layout. It returns null when
     * the layout is not registered here or when the local id falls outside its group's cases. It
     * throws when the root has no tag or the tag names a different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View root, int LayoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(LayoutId);
        // A local id of 0 means the layout belongs to some other mapper, so this method falls
        // through to the final return null without reading the view's tag.
        if(localizedLayoutId > 0) {
            final Object tag = root.getTag();
            // Every root view that reaches this mapper has to carry a tag. A missing tag is
            // treated as a hard error rather than as a reason to return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local layout ids are handled in groups of 50.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return createBinding(mapper, root, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingFromTag(mapper, root, localizedLayoutId, tag);
                }
                case 2: {
                    return createBindingForLayout(mapper, root, localizedLayoutId, tag);
                }
                case 3: {
                    return inflateBindingByLayoutId(mapper, root, localizedLayoutId, tag);
                }
                case 4: {
                    return createBinding2(mapper, root, localizedLayoutId, tag);
                }
                case 5: {
                    return createLayoutBinding2(mapper, root, localizedLayoutId, tag);
                }
                case 6: {
                    return createBinding3(mapper, root, localizedLayoutId, tag);
                }
                case 7: {
                    return createBindingForLayout2(mapper, root, localizedLayoutId, tag);
                }
                case 8: {
                    return createBinding4(mapper, root, localizedLayoutId, tag);
                }
                case 9: {
                    return createTenthGroupBinding(mapper, root, localizedLayoutId, tag);
                }
                case 10: {
                    return createViewHolderBinding(mapper, root, localizedLayoutId, tag);
                }
                case 11: {
                    return createLayoutBinding(mapper, root, localizedLayoutId, tag);
                }
                // Group 12 covers local ids 601 to 650. Each case accepts only the tag
                // "layout/<layout name>_0" for its own layout. Any other tag, including one for a
                // different layout, throws IllegalArgumentException and quotes the tag that was
                // received.
                case 12: {
                    switch(localizedLayoutId) {
                        case 601: {
                            if("layout/viewholder_market_trend_future_tab_0".equals(tag)) {
                                return new ViewholderMarketTrendFutureTabBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_future_tab is invalid. Received: " + tag);
                        }
                        case 602: {
                            if("layout/viewholder_market_trend_future_top_index_0".equals(tag)) {
                                return new ViewholderMarketTrendFutureTopIndexBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_future_top_index is invalid. Received: " + tag);
                        }
                        case 603: {
                            if("layout/viewholder_market_trend_global_index_0".equals(tag)) {
                                return new ViewholderMarketTrendGlobalIndexBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_global_index is invalid. Received: " + tag);
                        }
                        case 604: {
                            if("layout/viewholder_market_trend_global_more_0".equals(tag)) {
                                return new ViewholderMarketTrendGlobalMoreBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_global_more is invalid. Received: " + tag);
                        }
                        case 605: {
                            if("layout/viewholder_market_trend_global_row_0".equals(tag)) {
                                return new ViewholderMarketTrendGlobalRowBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_global_row is invalid. Received: " + tag);
                        }
                        case 606: {
                            if("layout/viewholder_market_trend_global_section_0".equals(tag)) {
                                return new ViewholderMarketTrendGlobalSectionBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_global_section is invalid. Received: " + tag);
                        }
                        case 607: {
                            if("layout/viewholder_market_trend_global_tab_0".equals(tag)) {
                                return new ViewholderMarketTrendGlobalTabBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_global_tab is invalid. Received: " + tag);
                        }
                        case 608: {
                            if("layout/viewholder_market_trend_volumn_collection_0".equals(tag)) {
                                return new ViewholderMarketTrendVolumnCollectionBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_market_trend_volumn_collection is invalid. Received: " + tag);
                        }
                        case 609: {
                            if("layout/viewholder_mission_information_web_view_0".equals(tag)) {
                                return new ViewholderMissionInformationWebViewBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_mission_information_web_view is invalid. Received: " + tag);
                        }
                        case 610: {
                            if("layout/viewholder_new_theme_item_0".equals(tag)) {
                                return new ViewholderNewThemeItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_new_theme_item is invalid. Received: " + tag);
                        }
                        case 611: {
                            if("layout/viewholder_news_scrap_0".equals(tag)) {
                                return new ViewholderNewsScrapBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_news_scrap is invalid. Received: " + tag);
                        }
                        case 612: {
                            if("layout/viewholder_notification_history_0".equals(tag)) {
                                return new ViewholderNotificationHistoryBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_notification_history is invalid. Received: " + tag);
                        }
                        case 613: {
                            if("layout/viewholder_notification_info_0".equals(tag)) {
                                return new ViewholderNotificationInfoBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_notification_info is invalid. Received: " + tag);
                        }
                        case 614: {
                            if("layout/viewholder_onboarding_step_0".equals(tag)) {
                                return new ViewholderOnboardingStepBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_onboarding_step is invalid. Received: " + tag);
                        }
                        case 615: {
                            if("layout/viewholder_orderbook_ask_item_0".equals(tag)) {
                                return new ViewholderOrderbookAskItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_ask_item is invalid. Received: " + tag);
                        }
                        case 616: {
                            if("layout/viewholder_orderbook_bid_item_0".equals(tag)) {
                                return new ViewholderOrderbookBidItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_bid_item is invalid. Received: " + tag);
                        }
                        case 617: {
                            // The tag's layout name and the binding class built here do not share
                            // a name. Which class is built follows from the case number alone, so
                            // changing the local id assignments also changes which class each
                            // layout gets.
                            if("layout/viewholder_orderbook_right_data_52_week_0".equals(tag)) {
                                return new OrderbookRightItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_52_week is invalid. Received: " + tag);
                        }
                        case 618: {
                            if("layout/viewholder_orderbook_right_data_divider_0".equals(tag)) {
                                return new SingleFrameBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_divider is invalid. Received: " + tag);
                        }
                        case 619: {
                            if("layout/viewholder_orderbook_right_data_etf_0".equals(tag)) {
                                return new OrderbookRightPanelBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_etf is invalid. Received: " + tag);
                        }
                        case 620: {
                            if("layout/viewholder_orderbook_right_data_etf_tracking_difference_0".equals(tag)) {
                                return new ViewholderOrderbookRightDataEtfTrackingDifferenceBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_etf_tracking_difference is invalid. Received: " + tag);
                        }
                        case 621: {
                            if("layout/viewholder_orderbook_right_data_forex_0".equals(tag)) {
                                return new OrderBookRightDataBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_forex is invalid. Received: " + tag);
                        }
                        case 622: {
                            if("layout/viewholder_orderbook_right_data_limit_price_0".equals(tag)) {
                                return new ViewholderOrderbookRightDataLimitPriceBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_limit_price is invalid. Received: " + tag);
                        }
                        case 623: {
                            if("layout/viewholder_orderbook_right_data_pivot_0".equals(tag)) {
                                return new ViewholderOrderbookRightDataPivotBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_pivot is invalid. Received: " + tag);
                        }
                        case 624: {
                            if("layout/viewholder_orderbook_right_data_price_band_0".equals(tag)) {
                                return new ViewholderOrderbookRightDataPriceBandBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_price_band is invalid. Received: " + tag);
                        }
                        case 625: {
                            if("layout/viewholder_orderbook_right_data_trade_state_0".equals(tag)) {
                                return new ViewholderOrderbookRightDataTradeStateBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_trade_state is invalid. Received: " + tag);
                        }
                        case 626: {
                            if("layout/viewholder_orderbook_right_data_vi_0".equals(tag)) {
                                return new ViewholderOrderbookRightDataViBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_orderbook_right_data_vi is invalid. Received: " + tag);
                        }
                        case 627: {
                            if("layout/viewholder_photo_viewer_0".equals(tag)) {
                                return new ViewholderPhotoViewerBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_photo_viewer is invalid. Received: " + tag);
                        }
                        case 628: {
                            if("layout/viewholder_plus_friend_0".equals(tag)) {
                                return new ViewholderPlusFriendBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_plus_friend is invalid. Received: " + tag);
                        }
                        case 629: {
                            if("layout/viewholder_plus_friend_detail_header_0".equals(tag)) {
                                return new ViewholderPlusFriendDetailHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_plus_friend_detail_header is invalid. Received: " + tag);
                        }
                        case 630: {
                            if("layout/viewholder_plus_friend_home_header_0".equals(tag)) {
                                return new ViewholderPlusFriendHomeHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_plus_friend_home_header is invalid. Received: " + tag);
                        }
                        case 631: {
                            if("layout/viewholder_plus_friend_item_0".equals(tag)) {
                                return new ViewholderPlusFriendItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_plus_friend_item is invalid. Received: " + tag);
                        }
                        case 632: {
                            if("layout/viewholder_popular_keyword_open_state_0".equals(tag)) {
                                return new ViewholderPopularKeywordOpenStateBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_popular_keyword_open_state is invalid. Received: " + tag);
                        }
                        case 633: {
                            if("layout/viewholder_post_content_attachment_image_0".equals(tag)) {
                                return new ViewholderPostContentAttachmentImageBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_content_attachment_image is invalid. Received: " + tag);
                        }
                        case 634: {
                            if("layout/viewholder_post_content_attachment_profit_0".equals(tag)) {
                                return new ViewholderPostContentAttachmentProfitBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_content_attachment_profit is invalid. Received: " + tag);
                        }
                        case 635: {
                            if("layout/viewholder_post_content_attachment_url_image_0".equals(tag)) {
                                return new ViewholderPostContentAttachmentUrlImageBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_content_attachment_url_image is invalid. Received: " + tag);
                        }
                        case 636: {
                            if("layout/viewholder_post_content_body_0".equals(tag)) {
                                return new ViewholderPostContentBodyBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_content_body is invalid. Received: " + tag);
                        }
                        case 637: {
                            if("layout/viewholder_post_content_body_bottom_0".equals(tag)) {
                                return new ViewholderPostContentBodyBottomBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_content_body_bottom is invalid. Received: " + tag);
                        }
                        case 638: {
                            if("layout/viewholder_post_detail_child_reply_0".equals(tag)) {
                                return new ViewholderPostDetailChildReplyBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_detail_child_reply is invalid. Received: " + tag);
                        }
                        case 639: {
                            if("layout/viewholder_post_detail_empty_reply_0".equals(tag)) {
                                return new ViewholderPostDetailEmptyReplyBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_detail_empty_reply is invalid. Received: " + tag);
                        }
                        case 640: {
                            if("layout/viewholder_post_detail_load_more_child_reply_0".equals(tag)) {
                                return new ViewholderPostDetailLoadMoreChildReplyBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_detail_load_more_child_reply is invalid. Received: " + tag);
                        }
                        case 641: {
                            if("layout/viewholder_post_detail_load_more_parent_reply_0".equals(tag)) {
                                return new ProfileTextBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_detail_load_more_parent_reply is invalid. Received: " + tag);
                        }
                        case 642: {
                            if("layout/viewholder_post_detail_parent_reply_0".equals(tag)) {
                                return new ViewholderPostDetailParentReplyBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_detail_parent_reply is invalid. Received: " + tag);
                        }
                        case 643: {
                            if("layout/viewholder_post_detail_url_info_0".equals(tag)) {
                                return new PostAttachedUrlContainerBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_detail_url_info is invalid. Received: " + tag);
                        }
                        case 644: {
                            if("layout/viewholder_post_feed_0".equals(tag)) {
                                return new ViewholderPostFeedBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_feed is invalid. Received: " + tag);
                        }
                        case 645: {
                            if("layout/viewholder_post_feed_image_0".equals(tag)) {
                                return new PostImageAttachmentBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_feed_image is invalid. Received: " + tag);
                        }
                        case 646: {
                            if("layout/viewholder_post_list_0".equals(tag)) {
                                return new PostItemBlindBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_list is invalid. Received: " + tag);
                        }
                        case 647: {
                            if("layout/viewholder_post_report_0".equals(tag)) {
                                return new TitleCheckItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_report is invalid. Received: " + tag);
                        }
                        case 648: {
                            if("layout/viewholder_post_write_stock_section_header_0".equals(tag)) {
                                return new ViewholderPostWriteStockSectionHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_post_write_stock_section_header is invalid. Received: " + tag);
                        }
                        case 649: {
                            if("layout/viewholder_preset_alarm_item_0".equals(tag)) {
                                return new ViewholderPresetAlarmItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_preset_alarm_item is invalid. Received: " + tag);
                        }
                        case 650: {
                            if("layout/viewholder_preset_stock_footer_0".equals(tag)) {
                                return new ViewholderPresetStockFooterBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_preset_stock_footer is invalid. Received: " + tag);
                        }
                        // Only ids 601 to 650 can reach this switch, so the null default is
                        // reached only if the table holds an id with no case here.
                        default: {
                            return null;
                        }
                    }
                }
                // Group 13 covers local ids 651 to 700. It follows the same exact-tag rule as
                // group 12.
                case 13: {
                    switch(localizedLayoutId) {
                        case 651: {
                            if("layout/viewholder_preset_stock_item_0".equals(tag)) {
                                return new ViewholderPresetStockItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_preset_stock_item is invalid. Received: " + tag);
                        }
                        case 652: {
                            if("layout/viewholder_preset_stocks_header_0".equals(tag)) {
                                return new ViewholderPresetStocksHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_preset_stocks_header is invalid. Received: " + tag);
                        }
                        case 653: {
                            if("layout/viewholder_preset_theme_header_0".equals(tag)) {
                                return new ViewholderPresetThemeHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_preset_theme_header is invalid. Received: " + tag);
                        }
                        case 654: {
                            if("layout/viewholder_preset_theme_item_0".equals(tag)) {
                                return new ViewholderPresetThemeItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_preset_theme_item is invalid. Received: " + tag);
                        }
                        case 655: {
                            if("layout/viewholder_ranker_search_result_0".equals(tag)) {
                                return new ViewholderRankerSearchResultBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_ranker_search_result is invalid. Received: " + tag);
                        }
                        case 656: {
                            if("layout/viewholder_real_time_server_test_item_0".equals(tag)) {
                                return new ViewholderRealTimeServerTestItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_real_time_server_test_item is invalid. Received: " + tag);
                        }
                        case 657: {
                            if("layout/viewholder_recommend_popular_keyword_item_0".equals(tag)) {
                                return new ViewholderRecommendPopularKeywordItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_recommend_popular_keyword_item is invalid. Received: " + tag);
                        }
                        case 658: {
                            if("layout/viewholder_scrapped_news_header_0".equals(tag)) {
                                return new ViewholderScrappedNewsHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_scrapped_news_header is invalid. Received: " + tag);
                        }
                        case 659: {
                            if("layout/viewholder_scrollable_date_0".equals(tag)) {
                                return new ViewholderScrollableDateBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_scrollable_date is invalid. Received: " + tag);
                        }
                        case 660: {
                            if("layout/viewholder_scrollable_dummy_0".equals(tag)) {
                                return new ViewholderScrollableDummyBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_scrollable_dummy is invalid. Received: " + tag);
                        }
                        case 661: {
                            if("layout/viewholder_search_total_related_keyword_item_0".equals(tag)) {
                                return new ViewholderSearchTotalRelatedKeywordItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_search_total_related_keyword_item is invalid. Received: " + tag);
                        }
                        case 662: {
                            if("layout/viewholder_security_firm_item_0".equals(tag)) {
                                return new ViewholderSecurityFirmItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_security_firm_item is invalid. Received: " + tag);
                        }
                        case 663: {
                            if("layout/viewholder_security_firm_lmport_0".equals(tag)) {
                                return new ViewholderSecurityFirmLmportBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_security_firm_lmport is invalid. Received: " + tag);
                        }
                        case 664: {
                            if("layout/viewholder_signup_terms_agreement_item_0".equals(tag)) {
                                return new ViewholderSignupTermsAgreementItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_signup_terms_agreement_item is invalid. Received: " + tag);
                        }
                        case 665: {
                            if("layout/viewholder_simple_list_dialog_item_0".equals(tag)) {
                                return new ViewholderSimpleListDialogItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_simple_list_dialog_item is invalid. Received: " + tag);
                        }
                        case 666: {
                            if("layout/viewholder_simulated_investment_firm_0".equals(tag)) {
                                return new ViewholderSimulatedInvestmentFirmBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_simulated_investment_firm is invalid. Received: " + tag);
                        }
                        case 667: {
                            if("layout/viewholder_simulated_investment_status_header_0".equals(tag)) {
                                return new ViewholderSimulatedInvestmentStatusHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_simulated_investment_status_header is invalid. Received: " + tag);
                        }
                        case 668: {
                            if("layout/viewholder_simulated_investment_status_item_0".equals(tag)) {
                                return new ViewholderSimulatedInvestmentStatusItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_simulated_investment_status_item is invalid. Received: " + tag);
                        }
                        case 669: {
                            if("layout/viewholder_stock_item_view_holder_0".equals(tag)) {
                                return new ViewholderStockItemViewHolderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_stock_item_view_holder is invalid. Received: " + tag);
                        }
                        case 670: {
                            if("layout/viewholder_tag_item_0".equals(tag)) {
                                return new ViewholderTagItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_tag_item is invalid. Received: " + tag);
                        }
                        case 671: {
                            if("layout/viewholder_theme_dashboard_0".equals(tag)) {
                                return new ViewholderThemeDashboardBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_dashboard is invalid. Received: " + tag);
                        }
                        case 672: {
                            if("layout/viewholder_theme_detail_footer_0".equals(tag)) {
                                return new ViewholderThemeDetailFooterBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_detail_footer is invalid. Received: " + tag);
                        }
                        case 673: {
                            if("layout/viewholder_theme_detail_relate_top_0".equals(tag)) {
                                return new ViewholderThemeDetailRelateTopBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_detail_relate_top is invalid. Received: " + tag);
                        }
                        case 674: {
                            if("layout/viewholder_theme_detail_stock_item_0".equals(tag)) {
                                return new ViewholderThemeDetailStockItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_detail_stock_item is invalid. Received: " + tag);
                        }
                        case 675: {
                            // As in the other groups, the class built for this tag comes from the
                            // case alone and does not follow the layout name.
                            if("layout/viewholder_theme_detail_stock_top_info_0".equals(tag)) {
                                return new ThemeRateLayoutBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_detail_stock_top_info is invalid. Received: " + tag);
                        }
                        case 676: {
                            if("layout/viewholder_theme_home_rate_sort_0".equals(tag)) {
                                return new ViewholderThemeHomeRateSortBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_home_rate_sort is invalid. Received: " + tag);
                        }
                        case 677: {
                            if("layout/viewholder_theme_home_viewcount_filter_0".equals(tag)) {
                                return new ThemeFilterLayoutBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_home_viewcount_filter is invalid. Received: " + tag);
                        }
                        case 678: {
                            if("layout/viewholder_theme_item_0".equals(tag)) {
                                return new ViewholderThemeItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_item is invalid. Received: " + tag);
                        }
                        case 679: {
                            if("layout/viewholder_theme_item_dashboard_0".equals(tag)) {
                                return new ViewholderThemeItemDashboardBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_item_dashboard is invalid. Received: " + tag);
                        }
                        case 680: {
                            if("layout/viewholder_theme_search_more_0".equals(tag)) {
                                return new ViewholderThemeSearchMoreBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_search_more is invalid. Received: " + tag);
                        }
                        case 681: {
                            if("layout/viewholder_theme_search_result_top_0".equals(tag)) {
                                return new ViewholderThemeSearchResultTopBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_theme_search_result_top is invalid. Received: " + tag);
                        }
                        case 682: {
                            if("layout/viewholder_trade_security_header_0".equals(tag)) {
                                return new ViewholderTradeSecurityHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trade_security_header is invalid. Received: " + tag);
                        }
                        case 683: {
                            if("layout/viewholder_trade_security_item_0".equals(tag)) {
                                return new ViewholderTradeSecurityItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trade_security_item is invalid. Received: " + tag);
                        }
                        case 684: {
                            if("layout/viewholder_trading_detail_item_0".equals(tag)) {
                                return new ViewholderTradingDetailItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_detail_item is invalid. Received: " + tag);
                        }
                        case 685: {
                            if("layout/viewholder_trading_spec_0".equals(tag)) {
                                return new ViewholderTradingSpecBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_spec is invalid. Received: " + tag);
                        }
                        case 686: {
                            if("layout/viewholder_trading_spec_header_0".equals(tag)) {
                                return new ViewholderTradingSpecHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_spec_header is invalid. Received: " + tag);
                        }
                        case 687: {
                            if("layout/viewholder_trading_trends_deposits_0".equals(tag)) {
                                return new ViewholderTradingTrendsDepositsBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_deposits is invalid. Received: " + tag);
                        }
                        case 688: {
                            if("layout/viewholder_trading_trends_investor_item_0".equals(tag)) {
                                return new ViewholderTradingTrendsInvestorItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_investor_item is invalid. Received: " + tag);
                        }
                        case 689: {
                            if("layout/viewholder_trading_trends_investor_time_front_0".equals(tag)) {
                                return new ViewholderTradingTrendsInvestorTimeFrontBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_investor_time_front is invalid. Received: " + tag);
                        }
                        case 690: {
                            if("layout/viewholder_trading_trends_overall_detail_front_0".equals(tag)) {
                                return new ViewholderTradingTrendsOverallDetailFrontBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_overall_detail_front is invalid. Received: " + tag);
                        }
                        case 691: {
                            if("layout/viewholder_trading_trends_overall_detail_header_0".equals(tag)) {
                                return new ViewholderTradingTrendsOverallDetailHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_overall_detail_header is invalid. Received: " + tag);
                        }
                        case 692: {
                            if("layout/viewholder_trading_trends_overall_detail_item_0".equals(tag)) {
                                return new ViewholderTradingTrendsOverallDetailItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_overall_detail_item is invalid. Received: " + tag);
                        }
                        case 693: {
                            if("layout/viewholder_trading_trends_overall_detail_item_child_0".equals(tag)) {
                                return new ViewholderTradingTrendsOverallDetailItemChildBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_overall_detail_item_child is invalid. Received: " + tag);
                        }
                        case 694: {
                            if("layout/viewholder_trading_trends_program_time_0".equals(tag)) {
                                return new ViewholderTradingTrendsProgramTimeBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_trading_trends_program_time is invalid. Received: " + tag);
                        }
                        case 695: {
                            if("layout/viewholder_upbit_holding_group_crix_0".equals(tag)) {
                                return new ViewholderExchangeHoldingGroupCrixBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_upbit_holding_group_crix is invalid. Received: " + tag);
                        }
                        case 696: {
                            if("layout/viewholder_upbit_holding_group_crix_block_0".equals(tag)) {
                                return new ViewholderExchangeHoldingGroupCrixBlockBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_upbit_holding_group_crix_block is invalid. Received: " + tag);
                        }
                        case 697: {
                            if("layout/viewholder_upbit_holding_group_dashboard_0".equals(tag)) {
                                return new ProfitAccountItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_upbit_holding_group_dashboard is invalid. Received: " + tag);
                        }
                        case 698: {
                            if("layout/viewholder_upbit_holding_group_header_0".equals(tag)) {
                                return new AssetGroupListItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_upbit_holding_group_header is invalid. Received: " + tag);
                        }
                        case 699: {
                            if("layout/viewholder_user_home_return_closed_header_0".equals(tag)) {
                                return new EmptyTextBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_home_return_closed_header is invalid. Received: " + tag);
                        }
                        case 700: {
                            if("layout/viewholder_user_home_return_holding_stock_0".equals(tag)) {
                                return new ViewholderUserHomeReturnHoldingStockBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_home_return_holding_stock is invalid. Received: " + tag);
                        }
                        // Only ids 651 to 700 can reach this switch, so the null default is
                        // reached only if the table holds an id with no case here.
                        default: {
                            return null;
                        }
                    }
                }
                // Group 14 covers local ids 701 to 718. The table's size of 718 makes 718 the
                // highest local id, so no case is needed beyond it.
                case 14: {
                    switch(localizedLayoutId) {
                        case 701: {
                            if("layout/viewholder_user_home_return_opened_header_0".equals(tag)) {
                                return new ViewholderUserHomeReturnOpenedHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_home_return_opened_header is invalid. Received: " + tag);
                        }
                        case 702: {
                            if("layout/viewholder_user_home_return_summary_header_0".equals(tag)) {
                                return new ViewholderUserHomeReturnSummaryHeaderBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_home_return_summary_header is invalid. Received: " + tag);
                        }
                        case 703: {
                            if("layout/viewholder_user_level_footer_0".equals(tag)) {
                                return new ViewholderUserLevelFooterBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_level_footer is invalid. Received: " + tag);
                        }
                        case 704: {
                            if("layout/viewholder_user_level_section_1_0".equals(tag)) {
                                return new ViewholderUserLevelSection1Binding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_level_section_1 is invalid. Received: " + tag);
                        }
                        case 705: {
                            if("layout/viewholder_user_level_section_1_benefit_0".equals(tag)) {
                                return new ViewholderUserLevelSection1BenefitBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_level_section_1_benefit is invalid. Received: " + tag);
                        }
                        case 706: {
                            if("layout/viewholder_user_level_section_2_0".equals(tag)) {
                                return new ViewholderUserLevelSection2Binding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_level_section_2 is invalid. Received: " + tag);
                        }
                        case 707: {
                            if("layout/viewholder_user_level_section_2_benefit_0".equals(tag)) {
                                return new UserLevelBenefitBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_level_section_2_benefit is invalid. Received: " + tag);
                        }
                        case 708: {
                            if("layout/viewholder_user_level_section_3_0".equals(tag)) {
                                return new UserLevelSection3Binding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_level_section_3 is invalid. Received: " + tag);
                        }
                        case 709: {
                            if("layout/viewholder_user_level_section_3_mission_0".equals(tag)) {
                                return new ViewholderUserLevelSection3MissionBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_user_level_section_3_mission is invalid. Received: " + tag);
                        }
                        case 710: {
                            if("layout/viewholder_widget_favorite_asset_large_0".equals(tag)) {
                                return new AssetChangeBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_widget_favorite_asset_large is invalid. Received: " + tag);
                        }
                        case 711: {
                            if("layout/viewholder_widget_favorite_asset_small_0".equals(tag)) {
                                return new ViewholderWidgetFavoriteAssetSmallBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_widget_favorite_asset_small is invalid. Received: " + tag);
                        }
                        case 712: {
                            if("layout/viewholder_zendesk_request_agent_message_attachment_0".equals(tag)) {
                                return new ClickableDummyBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_zendesk_request_agent_message_attachment is invalid. Received: " + tag);
                        }
                        case 713: {
                            if("layout/viewholder_zendesk_request_agent_message_text_0".equals(tag)) {
                                return new ViewholderZendeskRequestAgentMessageTextBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_zendesk_request_agent_message_text is invalid. Received: " + tag);
                        }
                        case 714: {
                            if("layout/viewholder_zendesk_request_date_0".equals(tag)) {
                                return new ViewholderZendeskRequestDateBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_zendesk_request_date is invalid. Received: " + tag);
                        }
                        case 715: {
                            if("layout/viewholder_zendesk_request_footer_0".equals(tag)) {
                                return new ViewholderZendeskRequestFooterBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_zendesk_request_footer is invalid. Received: " + tag);
                        }
                        case 716: {
                            if("layout/viewholder_zendesk_request_item_0".equals(tag)) {
                                return new ViewholderZendeskRequestItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_zendesk_request_item is invalid. Received: " + tag);
                        }
                        case 717: {
                            if("layout/viewholder_zendesk_request_my_message_attachment_0".equals(tag)) {
                                return new CommunityFollowItemBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_zendesk_request_my_message_attachment is invalid. Received: " + tag);
                        }
                        case 718: {
                            if("layout/viewholder_zendesk_request_my_message_text_0".equals(tag)) {
                                return new ViewholderZendeskRequestMyMessageTextBinding(mapper, root);
                            }
                            throw new IllegalArgumentException("The tag for viewholder_zendesk_request_my_message_text is invalid. Received: " + tag);
                        }
                        // Ids 719 to 750 would also divide into group 14. They have no case here,
                        // so they return null.
                        default: {
                            return null;
                        }
                    }
                }
            }
        }
        // This is reached when the layout is unregistered or its group has no branch. Callers get
        // null here rather than an exception.
        return null;
    }

    /**
     * This overload takes a layout that is inflated as several root views. A null or empty array
     * returns null before the table is read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] roots,
            int LayoutId) {
        if(roots == null || roots.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(LayoutId);
        // Only the first root's tag is examined. When the layout is registered here and that root
        // has no tag, the call throws, as the single-view overload does.
        if(localizedLayoutId > 0) {
            final Object tag = roots[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Gives the global layout id for a tag string such as "layout/viewholder_tag_item_0". A null
     * tag returns 0 without a lookup, and a tag with no entry also returns 0. So 0 is the only
     * "unknown" result, matching how the table above reports unknown ids.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.IDS_BY_TAG.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a local binding-field id into its name through BrIdLookup. The result is whatever that
     * lookup holds for localId, and it is passed back unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdLookup.NAMES.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers for the library modules this module depends on, so their layouts can be
     * resolved as well. The list starts with the base adapters mapper, followed by the module
     * mappers. The capacity of 6 matches the six entries added. Every call builds new mapper
     * instances.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.torlavia.core.DataBinderMapperImpl());
        result.add(new com.torlavia.stockplus.core.common.DataBinderMapperImpl());
        result.add(new com.torlavia.stockplus.designsystem.DataBinderMapperImpl());
        result.add(new com.torlavia.stockplus.feature.web.DataBinderMapperImpl());
        result.add(new com.torlavia.trading.DataBinderMapperImpl());
        return result;
    }
}
