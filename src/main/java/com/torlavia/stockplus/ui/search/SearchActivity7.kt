/*
 * Sets the badge count on each tab whose custom view is a TabBadgeView, matching tabs to the view
 * model's tabs by index.
 */
package com.torlavia.stockplus.ui.search

import common.TabBadgeView
import common.TabCount

/**
 * 검색어가 있을 때만 탭별 검색 결과 수를 배지에 표시
 */
internal class SearchActivity7(val activity: SearchActivity, val viewModel: SearchViewModel) : Function1<Map<SearchTab, TabCount?>, Unit> {

    override fun invoke(tabCountMap: Map<SearchTab, TabCount?>) {
        (0 until activity.binding.tabLayout.tabCount)
            .map { activity.binding.tabLayout.getTabAt(it) }
            .forEachIndexed { index, tab ->
                (tab?.customView as? TabBadgeView)?.let {
                    // A blank keyword shows 0. A missing index, a missing map entry or a null
                    // count also falls back to 0.
                    val count = if (viewModel.keyword.value.isNotBlank())
                        activity.viewModel.tabs.getOrNull(index)?.tab?.let { tabCountMap[it] }?.count ?: 0
                    else 0
                    it.setCount(count = count)
                }
            }
    }
}
