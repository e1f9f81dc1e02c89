/*
 * Renders each UI state onto the fragment's bindings and adapters. While a state is loading, only
 * the empty-state view changes. Once loading ends, the collector stops the refresh spinner, sets
 * the title, splits deals into pages, shows any banners, updates the floating button and submits
 * the list items.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import androidx.core.view.isVisible
import com.torlavia.stockplus.util.StockPlusBannerHelper
import common.TitleModel
import common.parseAs
import kotlinx.coroutines.flow.FlowCollector

/**
 * 화면 상태를 받아서 화면에 맞게 렌더링하는 collector
 */
internal class MetricFlowCollector(private val fragment: InvestmentRecommendationFragment) :
    FlowCollector<InvestmentRecommendationViewModel.UiState> {
    override suspend fun emit(value: InvestmentRecommendationViewModel.UiState) {
        with(fragment) {
            with(value) {
                with(fragment.binding) {
                    // A loading state changes nothing else, so the earlier content stays on screen
                    // until a finished state arrives.
                    emptyState.root.isVisible = isLoading
                    if (!isLoading) {
                        refreshLayout.isRefreshing = false

                        titleText.text =
                            adapter.formatTitle(
                                titleSource.parseAs<TitleModel>()
                            )

                        if (deals.isNotEmpty()) {
                            dealsLayout.isVisible = true
                            if (deals.size > 5) {
                                // For example, 12 deals give pages of 5, 5 and 2, so pageCount
                                // becomes 3.
                                val listOfDeals = deals.chunked(5)
                                counter.pageCount = listOfDeals.size
                                pageAdapter.updatePages(listOfDeals)

                                // Every rendered state sends the pager back to the first page
                                // without animation.
                                pager.setCurrentItem(0, false)
                            } else {
                                // Five or fewer deals fit on one page, so the counter shows 1.
                                counter.pageCount = 1
                                pageAdapter.updatePages(listOf(deals))
                                pager.setCurrentItem(0, false)
                            }
                            // The indicator gets the whole deal list, not the chunked pages.
                            indicatorAdapter.updateItems(deals)
                            updateIndicator()
                        } else {
                            dealsLayout.isVisible = false
                        }

                        // A null banner, null groups or an empty group list skip this call, and
                        // any banner shown earlier is left as it is.
                        if (banner?.bannerGroups?.isNotEmpty() == true) {
                            StockPlusBannerHelper.showBanner(
                                requireActivity(),
                                banner?.bannerGroups.orEmpty(),
                                StockPlusBannerHelper.Params.DIGGING_HOME_PRODUCT,
                                binding.bannerLayout
                            )
                        }

                        // A null floating button leaves the button's current visibility and
                        // content unchanged.
                        floatingButton?.let {
                            binding.btnTopViewFloating.run {
                                isVisible = it.isVisible
                                setContent(it.content)
                            }
                        }
                        listAdapter.submitList(items)
                    }
                }
            }
        }
    }
}
