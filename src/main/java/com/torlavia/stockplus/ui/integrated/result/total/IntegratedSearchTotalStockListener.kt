/*
 * Handles clicks on learning-content items and their news tags in the search results. A content
 * click logs an event, then hands navigation to the shared navigator, along with the fragment's
 * scope and session. A news-tag click opens the detail screen for the item's code. It then logs
 * the tag click with the item's date split into date and time strings.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import common.DateFormatter
import realtime.SearchItemNavigator
import realtime.SearchStockListener

class IntegratedSearchTotalStockListener(private val fragment: IntegratedSearchTotalFragment) : SearchStockListener {
    override fun onStockItemClick(item: SearchResultItem.StockItem) {
        // Only the LIVE type gets the first label; every other type, including null, gets the
        // second.
        val learnsType = if (item.type == SearchLearnsResponse.LearnType.LIVE) "투자친구" else "학습"
        // The logged code is the item name with all spaces removed, e.g. "A B C" becomes "ABC".
        fragment.amplitudeTracker.logEvent(
            category = "컨텐츠_클릭",
            action = "통합검색",
            label = "전체탭_학습영역",
            name = learnsType,
            code = item.name.replace(" ", ""),
            contentId = item.id?.toString()
        )
        // lifecycleScope is cancelled when the fragment is destroyed, so navigation work started
        // here stops with it.
        SearchItemNavigator.navigate(
            item = item,
            context = fragment.requireContext(),
            scope = fragment.lifecycleScope,
            session = fragment.zendeskUtils
        )
    }

    override fun onNewsItemClick(item: SearchResultItem.NewsItem) {
        // Items without a code return here, so nothing opens and nothing is logged.
        val code = item.code ?: return
        fragment.startActivity(DetailActivity.createIntent(fragment.requireContext(), code))

        // When date is null, both the name and time fields are logged as null.
        val date = item.date
        fragment.amplitudeTracker.logEvent(
            category = "종목태그_클릭",
            action = "통합검색",
            label = "전체탭_학습영역",
            name = date?.let(DateFormatter::toDateString),
            code = null,
            contentId = item.id?.toString(),
            time = date?.let(DateFormatter::toTimeString)
        )
    }
}
