/*
 * Handles taps in the keyword section of the integrated search total tab. Each callback first logs
 * an event through the fragment's amplitudeTracker and then may act: a keyword tap hands the
 * keyword to the search view model, help taps show a popup, a stock tap opens the detail screen,
 * and expand or fold taps only log. This class keeps only the fragment reference, and all other
 * state lives in the fragment and its view model.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.KeywordSectionListener
import common.LogFormatter
import common.PopUp
import common.dpToPx

class TotalKeywordListener(
    private val fragment: IntegratedSearchTotalFragment,
) : KeywordSectionListener {
    /**
     * The keyword is stored in pendingKeyword before Reset is written to keywordStateFlow. That
     * way, a collector reacting to the Reset value already finds the new keyword in place.
     */
    override fun onKeywordClick(keyword: String) {
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "키워드_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_AI키워드영역_연관키워드",
            targetName = keyword,
        )

        val searchViewModel = fragment.searchViewModelOf()
        searchViewModel.pendingKeyword = keyword
        searchViewModel.keywordStateFlow.value = SearchResultItem.Reset()
    }

    /**
     * requireContext throws IllegalStateException if the fragment is not attached. The popup is
     * shown against the tapped view, with offsets of 0 and 7 dp converted to pixels.
     */
    override fun onHelpRelatedStocksClick(view: View) {
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "도움말_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_AI키워드영역_연관종목",
            actionName = "연관종목(?)",
        )

        PopUp(
            context = fragment.requireContext(),
            message = fragment.getString(R.string.integrated_search_related_stocks_help),
        ).showAsDropDown(view, 0, 7f.dpToPx())
    }

    /**
     * This works the same way as the related-stocks help, but uses the related-keyword help string
     * and its own action name.
     */
    override fun onHelpRelatedKeywordsClick(view: View) {
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "도움말_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_AI키워드영역_연관키워드",
            actionName = "연관키워드(?)",
        )

        PopUp(
            context = fragment.requireContext(),
            message = fragment.getString(R.string.integrated_search_related_keyword_help),
        ).showAsDropDown(view, 0, 7f.dpToPx())
    }

    /**
     * The log names come from LogFormatter applied to the stock. The detail screen receives the
     * stock's raw value.
     */
    override fun onStockClick(item: SearchResultItem.StockItemTotal) {
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "종목_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_AI키워드영역_연관종목",
            actionName = LogFormatter.formatStart(item.stock),
            targetName = LogFormatter.formatEnd(item.stock),
        )

        fragment.startActivity(DetailActivity.createIntent(fragment.requireContext(), item.stock.rawValue()))
    }

    /**
     * This only logs the event and changes no view or state. onFoldClick below does the same for
     * folding.
     */
    override fun onDetailClick() {
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "더보기/상세보기_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_AI키워드영역_연관키워드",
            actionName = "펼치기",
        )
    }

    override fun onFoldClick() {
        fragment.amplitudeTracker.trackDetailedEvent(
            eventName = "더보기/상세보기_클릭",
            sectionName = "통합검색",
            subSectionName = "전체탭_AI키워드영역_연관키워드",
            actionName = "접기",
        )
    }
}
