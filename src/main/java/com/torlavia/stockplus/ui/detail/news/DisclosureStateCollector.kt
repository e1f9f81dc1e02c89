/*
 * Handles disclosure states collected from a flow. A loaded state opens a bottom sheet that lists
 * the categories with their counts, and a scroll-to-top state moves the news list back to its
 * first row. Picking a category that is not already selected passes it to the news view model and
 * logs a click.
 */
package com.torlavia.stockplus.ui.detail.news

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CardSelectBottomSheet
import kotlinx.coroutines.flow.FlowCollector
import shared.DisclosureState

class DisclosureStateCollector<T>(private val fragment: DetailNewsFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    when (value) {
      is DisclosureState.Loaded -> {
        // Items are built in the same order as the categories, so an item's index maps back to its
        // category; categories with a zero count appear disabled.
        val list = value.categories.map { category ->
          CardSelectBottomSheet.Item(
            label = "${category.name} (${category.count})",
            isSelected = category.type == value.selectedItem.type,
            isEnabled = category.count > 0,
          )
        }
        CardSelectBottomSheet.newInstance(
          title = fragment.getString(R.string.disclosure_type_title),
          subtitle = fragment.getString(R.string.disclosure_type_subtitle),
          items = list,
        ) { item ->
          if (item.isSelected) return@newInstance
          // The already-selected item returns early above, so only a real change reaches the view
          // model and the tracker.
          val index = list.indexOf(item)
          // getOrNull skips the call when the index is out of range, for example -1 when indexOf
          // finds no match.
          value.categories.getOrNull(index)?.let { category ->
            fragment.newsViewModel.selectCategory(category)
            fragment.amplitudeTracker.trackClick(
              "그룹/탭_클릭",
              "종목상세",
              "뉴스/공시_카테고리 바텀시트",
              category.name,
              pageName = fragment.newsViewModel.pageName(),
            )
          }
        }.show(fragment.childFragmentManager, null)
      }
      is DisclosureState.ScrollToTop -> {
        fragment.binding.newsList.scrollToPosition(0)
      }
    }
  }
}
