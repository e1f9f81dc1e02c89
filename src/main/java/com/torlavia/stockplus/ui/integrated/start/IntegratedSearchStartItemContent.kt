/*
 * Draws each search start row by dispatching on the SearchStartItem subtype, with each case
 * handing its data to a row composable. Each case also wires callbacks that log a click through
 * the fragment's amplitudeTracker and then act. Recent and popular keyword clicks save a search
 * log through the parent view model. Deletions, clearing the history and the realtime toggle go to
 * the fragment's own view model. A history click opens the detail screen for the history's code.
 * Header banners log their click with the header title. The fragment supplies strings, the child
 * fragment manager for the confirm dialog, and the context for navigation.
 */
package com.torlavia.stockplus.ui.integrated.start

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import o.KeyboardHelper as KeyboardUtils
import common.PopularKeywordList
import common.RealtimeSearchRow
import common.RecentKeywordList
import common.SearchHistoryList
import common.SearchSectionHeader
import common.SearchStartItem
import common.trackingMarket
import common.trackingName

// Renders one row of the integrated search start list, chosen by the item's type.
internal class IntegratedSearchStartItemContent(
    private val items: List<SearchStartItem>,
    private val fragment: IntegratedSearchStartFragment,
) {
    /**
     * Item is a member extension on LazyItemScope, so it can only be called inside a lazy list
     * item block with this instance in scope, for example through with(content) { Item(index) }.
     */
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // The index must lie within 0 until items.size or the lookup throws. Any subtype without
        // its own branch falls to the else case and emits nothing.
        when (val item = items[index]) {
            is SearchStartItem.RecentKeywords -> RecentKeywordList(
                keywords = item.keywords,
                onClick = { keyword ->
                    fragment.amplitudeTracker.logClick("최근검색어_클릭", "통합검색", "최근/인기검색_최근검색", keyword = keyword)
                    IntegratedSearchViewModel.saveSearchLog(fragment.parentViewModel, keyword, ActionLogType.RECENTLY_KEYWORD)
                },
                onDeleteClick = { keyword -> fragment.viewModel.deleteRecentKeyword(keyword) },
            )

            is SearchStartItem.SearchHistory -> SearchHistoryList(
                histories = item.histories,
                onDeleteClick = {
                    // Ask for confirmation before clearing the whole history
                    val dialog = CommonPopupDialogFragment.newInstance(
                        fragment.getString(R.string.integrated_search_history_delete_all_title),
                        fragment.getString(R.string.integrated_search_history_delete_all_message),
                        fragment.getString(R.string.cancel),
                        fragment.getString(R.string.delete),
                    )
                    dialog.setOnConfirmClickListener { fragment.viewModel.clearSearchHistories() }
                    dialog.show(fragment.childFragmentManager, "history_delete_all")
                    fragment.amplitudeTracker.logDialogClick("전체삭제_클릭", "통합검색", "최근/인기검색_최근조회 종목")
                },
                onClick = { history ->
                    fragment.requireActivity().currentFocus?.clearFocus()
                    KeyboardUtils.hideKeyboard(fragment.requireActivity())
                    fragment.startActivity(DetailActivity.createIntent(fragment.requireContext(), history.code))
                    fragment.amplitudeTracker.logClick("종목_클릭", "통합검색", "최근/인기검색_최근조회 종목", history.trackingName(), keyword = history.trackingMarket())
                },
            )

            is SearchStartItem.Header -> SearchSectionHeader { banner ->
                banner.logBannerClick(StockPlusBannerHelper.Params.SEARCHPLS_HOME, item.title)
            }

            is SearchStartItem.Realtime -> RealtimeSearchRow(
                item = item,
                onHelpClick = {
                    fragment.amplitudeTracker.logClick("도움말_클릭", "통합검색", "최근/인기검색_인기검색", "실시간인기(?)")
                    val vm = fragment.viewModel
                    val realtime = vm.realtimeSearch
                    // Flip the realtime section's toggle state and refresh the list
                    if (realtime != null) {
                        // The toggle receives the negation of the current flag, so enabled true
                        // becomes false and the next click turns it back on. When no realtime
                        // section is stored, the null check skips both the toggle and the refresh.
                        vm.realtimeSearch = SearchStartItem.Realtime.toggle(realtime, !realtime.enabled)
                        // The new value is assigned to the view model before refresh() is called.
                        vm.refresh()
                    }
                },
            )

            is SearchStartItem.Popular -> PopularKeywordList(
                item = item.popularKeywords,
                onClick = { popularKeyword ->
                    fragment.amplitudeTracker.logClick("인기검색어_클릭", "통합검색", "최근/인기검색_인기검색", "${popularKeyword.rank}위", keyword = popularKeyword.keyword)
                    IntegratedSearchViewModel.saveSearchLog(fragment.parentViewModel, popularKeyword.keyword, ActionLogType.POPULAR_KEYWORD)
                },
            )

            else -> Unit
        }
    }
}
