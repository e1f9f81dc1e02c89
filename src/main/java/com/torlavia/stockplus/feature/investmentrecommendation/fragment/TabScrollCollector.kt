/*
 * Scrolls the fragment's scroll view smoothly back to the top when the investment-recommend tab is
 * selected. Every other tab event is ignored.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 *탭 스크롤 최상단 처리
 */
internal class TabScrollCollector(
    private val fragment: InvestmentRecommendationFragment
) : FlowCollector<MainViewModel.TabEvent> {
    override suspend fun emit(value: MainViewModel.TabEvent) {
        val event = value
        if (event is MainViewModel.TabEvent.OnSelectTab && event.tab == MainViewModel.Tab.INVESTMENT_RECOMMEND) {
            fragment.binding.scrollView.smoothScrollTo(0, 0)
        }
    }
}
