/*
 * Reacts to a tapped AI-related keyword by logging an analytics click event and then starting a
 * new search for that keyword.
 */
package com.torlavia.stockplus.ui.integrated.result

import com.torlavia.stockplus.network.entities.search.ActionLogType

import o.KeywordSelectListener

internal class KeywordSelectHandler(
    private val fragment: IntegratedSearchResultFragment,
) : KeywordSelectListener {
    override fun onKeywordClick(keyword: String) {
        // The tab label is taken from the pager's current page, so the event records which tab was
        // showing; logging happens before the search starts.
        fragment.amplitudeTracker.trackSearchClick(
            category = "키워드_클릭",
            page = "통합검색",
            subPage = "상단AI연관키워드",
            tabInfo = IntegratedSearchResultFragment.tabLabel(fragment.binding.viewPager.currentItem),
            action = keyword,
        )
        // AI_KEYWORD records where this search came from in the action log.
        fragment.resultViewModel.search(keyword, ActionLogType.AI_KEYWORD)
    }
}
