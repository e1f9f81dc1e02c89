/*
 * Renders the detail news screen from a debounced stream of NewsUiState while the fragment's
 * lifecycle is at least CREATED. Each state sets the pull-to-refresh indicator, the disclosure
 * category chip row, the progress bar, and whether an overlay scroll view shows the empty or error
 * message above the news list. The chip row and the list scroll only when the category filter asks
 * for it, and the chip scroll waits so that layout can settle. Alongside each emitted state, the
 * code also reads filterViewModel's filter type and newsViewModel's current items.
 */
package com.torlavia.stockplus.ui.detail.news

import android.graphics.Rect
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.network.type.NewsFilterType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import o.Dimens
import o.NewsUiState
import o.postDelayedOnLifecycle

internal suspend fun DetailNewsFragment.observeCustomInfoIndex(
    flow: StateFlow<NewsUiState>,
    filterDebounceDelayMillis: Long
) {
    // repeatOnLifecycle cancels collection when the lifecycle falls below CREATED and restarts it
    // on return; because the source is a StateFlow, a restart receives the latest state again.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        // debounce drops any state that is replaced within filterDebounceDelayMillis, so a quick
        // run of filter changes renders only the last one.
        flow.debounce(filterDebounceDelayMillis).collect { newsUiState ->

            if (!newsUiState.isLoading) {
                binding.swipeRefresh.isRefreshing = false
                binding.categoryLayout.run {
                    val isDisclosureFilter = filterViewModel.filterType == NewsFilterType.DISCLOSURE
                    visibility = if (isDisclosureFilter && (newsUiState.categoryFilter != null)) {
                        VISIBLE
                    } else {
                        GONE
                    }
                }
                newsUiState.categoryFilter?.let {
                    // Categories with a count of zero get no chip; counts of 3, 0 and 5 give two
                    // chip names.
                    val categoryNames = it.categories.filter { it.count > 0}.map { it.name }
                    binding.categoryLayout.visibility = if (categoryNames.isNotEmpty()) VISIBLE else GONE
                    binding.categoryChips.run {
                        items = categoryNames
                        selectedIndex = it.selectedIndex
                        if (it.shouldScroll) {
                            getChip(it.selectedIndex)?.also { targetChip ->
                                // Bring the selected chip into view once the layout has settled
                                (binding.scrollAnchor).postDelayedOnLifecycle(250L) {
                                    // The delayed block can run after the fragment is hidden or
                                    // detached, so it returns without scrolling in that case.
                                    if (!isVisible || context == null) return@postDelayedOnLifecycle
                                    val visibleRect = Rect()
                                    val chipRect = Rect()
                                    val margin = Dimens.dpToPx(24f)
                                    binding.categoryChips.getGlobalVisibleRect(visibleRect)
                                    targetChip.getGlobalVisibleRect(chipRect)
                                    // The chip's screen rectangle is made relative to the chip row
                                    // and widened by the margin on every side, so space is left
                                    // around the chip. For example, a chip left edge of 300 and a
                                    // row left edge of 20 with a 24px margin give 256. The true
                                    // argument asks for an immediate scroll.
                                    targetChip.requestRectangleOnScreen(
                                        Rect(
                                            chipRect.left - visibleRect.left - margin,
                                            chipRect.top - visibleRect.top - margin,
                                            chipRect.right - visibleRect.left + margin,
                                            chipRect.bottom - visibleRect.top + margin
                                        ), true
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The spinner stays hidden during pull-to-refresh because the swipe indicator already
            // shows loading there.
            binding.progressBar.visibility =
                if (newsUiState.isLoading && !binding.swipeRefresh.isRefreshing) VISIBLE else GONE

            if (!newsUiState.isError && !newsUiState.isEmpty) {
                binding.scrollView.visibility = GONE
                binding.newsList.visibility = VISIBLE
                // 아이템(list) 비교을 백그라운드 쓰레드에서 계산한후 변화되는 포지션을 감지하여 전달
                binding.swipeRefresh.isEnabled = true
                // Scrolling to the top happens in the commit callback, after the new list has been
                // applied, so position 0 belongs to the new items.
                newsAdapter.submitList(newsUiState.news) {
                    if (newsUiState.categoryFilter?.shouldScroll == true) {
                        binding.newsList.scrollToPosition(0)
                    }
                }
            } else {
                // The list stays visible and receives the possibly empty items, while the scroll
                // view is drawn over it.
                binding.newsList.visibility = VISIBLE
                newsAdapter.submitList(newsUiState.news)
                binding.scrollView.visibility = VISIBLE
                val topMarginPx =
                    if (filterViewModel.filterType == NewsFilterType.NEWS) {
                        // For the news filter, the top margin depends on the item count in
                        // newsViewModel's state: 46dp for exactly one item, 36dp otherwise. Other
                        // filters get no margin.
                        if (newsViewModel.newsState.value.items.size == 1) Dimens.dpToPx(46f) else Dimens.dpToPx(36f)
                    } else {
                        0
                    }
                binding.scrollView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = topMarginPx
                }
                // Pull-to-refresh stays off while the empty or error view is shown.
                binding.swipeRefresh.isEnabled = false
                binding.emptyText.run {
                    visibility = if (newsUiState.isEmpty) VISIBLE else GONE
                }
                binding.errorView.visibility = if (newsUiState.isError) VISIBLE else GONE

                if (newsUiState.isEmpty) {
                    binding.emptyText.run {
                        val isDisclosureEmpty = filterViewModel.filterType == NewsFilterType.DISCLOSURE
                        text = when {
                            isDisclosureEmpty -> {
                                when (val categoryFilter = newsUiState.categoryFilter) {
                                    null -> {
                                        binding.categoryLayout.visibility = GONE
                                        getString(R.string.news_disclosure_empty)
                                    }
                                    else -> {
                                        // The message names the selected category unless that
                                        // category is ALL or no category has items; in that case
                                        // the generic disclosure message appears and the chip row
                                        // is hidden.
                                        val categoryType = categoryFilter.categories[categoryFilter.selectedIndex]
                                        val hasCategories = categoryFilter.categories.any { category -> category.count > 0}
                                        val emptyWithoutCategories = categoryType.type == DisclosureCategory.ALL || !hasCategories
                                        if(!emptyWithoutCategories) {
                                            getString(
                                                R.string.news_disclosure_empty_category,
                                                categoryType.name
                                            )
                                        } else {
                                            binding.categoryLayout.visibility = GONE
                                            getString(R.string.news_disclosure_empty)
                                        }
                                    }
                                }
                            }
                            else -> getString(R.string.favorite_asset_feed_news_empty_news)
                        }
                    }
                }
            }
        }
    }
}
